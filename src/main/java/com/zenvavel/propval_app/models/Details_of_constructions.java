/*
 * Holds one construction line as four strings, CONSTRUCTION, COMPLETED, TOTAL and WEIGHTAGE. Gson
 * fills them from keys of the same names, and they are read and replaced through plain accessors.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details_of_constructions {

    /**
     * All four values stay text, so any sum or ratio built from COMPLETED, TOTAL or WEIGHTAGE must
     * parse them first. A missing key leaves its field null.
     */
    @SerializedName("CONSTRUCTION")
    @Expose
    String CONSTRUCTION;

    @SerializedName("COMPLETED")
    @Expose
    String COMPLETED;

    @SerializedName("TOTAL")
    @Expose
    String TOTAL;

    @SerializedName("WEIGHTAGE")
    @Expose
    String WEIGHTAGE;

    public String getWEIGHTAGE() {
        return WEIGHTAGE;
    }

    public void setWEIGHTAGE(String WEIGHTAGE) {
        this.WEIGHTAGE = WEIGHTAGE;
    }

    public String getCONSTRUCTION() {
        return CONSTRUCTION;
    }

    public void setCONSTRUCTION(String CONSTRUCTION) {
        this.CONSTRUCTION = CONSTRUCTION;
    }

    public String getCOMPLETED() {
        return COMPLETED;
    }

    public void setCOMPLETED(String COMPLETED) {
        this.COMPLETED = COMPLETED;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }
}
