package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

/**
 * One drop-down entry. Filled by Gson from alldropdown and by DatabaseHelper from the drop_downs
 * table (DROP_ID, DROP_CODE, DROP_NAME).
 */
public class DropDownDetails {

    @SerializedName("ID")
    String ID;

    @SerializedName("CODE")
    String CODE;

    @SerializedName("NAME")
    String NAME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
