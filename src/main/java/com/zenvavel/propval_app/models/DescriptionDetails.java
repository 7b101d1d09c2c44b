/*
 * Wraps one DESCRIPTION string, mapped by Gson from the matching JSON key, with a getter and
 * setter and no checks.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescriptionDetails {
    @SerializedName("DESCRIPTION")
    @Expose
    String DESCRIPTION;

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }
}
