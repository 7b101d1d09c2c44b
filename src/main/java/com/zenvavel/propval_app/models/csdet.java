/*
 * Holds one set of case-status values parsed by Gson. Each field's JSON key comes from its
 * SerializedName, so the field and getter names ending in 1 do not match the keys the server
 * sends. There is no constructor logic and no shared state, and any missing key leaves its field
 * null.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class csdet {

    @SerializedName("RECEPTION")
            @Expose
    String RECEPTION1;

    @SerializedName("SENIOR_MANAGER")
            @Expose
    String SENIOR_MANAGER1;


    @SerializedName("ENGINEER")
            @Expose
    String ENGINEER1;

    @SerializedName("TECHNICAL_MANAGER")
            @Expose
    String TECHNICAL_MANAGER;

    @SerializedName("STATUS_TYPE")
            @Expose
    String STATUS_TYPE1;


    @SerializedName("CASE_STATUS")
            @Expose
    String CASE_STATUS1;

    public String getRECEPTION1() {
        return RECEPTION1;
    }

    public void setRECEPTION1(String RECEPTION1) {
        this.RECEPTION1 = RECEPTION1;
    }

    public String getSENIOR_MANAGER1() {
        return SENIOR_MANAGER1;
    }

    public void setSENIOR_MANAGER1(String SENIOR_MANAGER1) {
        this.SENIOR_MANAGER1 = SENIOR_MANAGER1;
    }

    public String getENGINEER1() {
        return ENGINEER1;
    }

    public void setENGINEER1(String ENGINEER1) {
        this.ENGINEER1 = ENGINEER1;
    }

    public String getSTATUS_TYPE1() {
        return STATUS_TYPE1;
    }

    public void setSTATUS_TYPE1(String STATUS_TYPE1) {
        this.STATUS_TYPE1 = STATUS_TYPE1;
    }

    public String getCASE_STATUS1() {
        return CASE_STATUS1;
    }

    public void setCASE_STATUS1(String CASE_STATUS1) {
        this.CASE_STATUS1 = CASE_STATUS1;
    }

    public String getTECHNICAL_MANAGER() {
        return TECHNICAL_MANAGER;
    }

    public void setTECHNICAL_MANAGER(String TECHNICAL_MANAGER) {
        this.TECHNICAL_MANAGER = TECHNICAL_MANAGER;
    }
}
