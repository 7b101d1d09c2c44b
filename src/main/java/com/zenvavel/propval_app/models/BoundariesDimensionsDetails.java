/*
 * Carries one row of boundary, dimension and MOS values as strings, each given both as per site
 * and as per deed, plus a DIRECTION value. Gson fills the fields from JSON keys spelled exactly
 * like the field names. The accessors only read or replace the stored strings and check nothing.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoundariesDimensionsDetails {

    /**
     * Values stay strings, so any numbers in the dimension fields are neither parsed nor
     * unit-checked here, and callers must parse them before doing arithmetic.
     */
    @SerializedName("DIRECTION")
    @Expose
    String DIRECTION;

    @SerializedName("BOUNDARIES_AS_PER_SITE")
    @Expose
    String BOUNDARIES_AS_PER_SITE;

    @SerializedName("BOUNDARIES_AS_PER_DEED")
    @Expose
    String BOUNDARIES_AS_PER_DEED;

    @SerializedName("DIMENSION_AS_PER_SITE")
    @Expose
    String DIMENSION_AS_PER_SITE;

    @SerializedName("DIMENSION_AS_PER_DEED")
    @Expose
    String DIMENSION_AS_PER_DEED;

    @SerializedName("MOS_AS_PER_SITE")
    @Expose
    String MOS_AS_PER_SITE;

    @SerializedName("MOS_AS_PER_DEED")
    @Expose
    String MOS_AS_PER_DEED;

    public String getDIRECTION() {
        return DIRECTION;
    }

    public void setDIRECTION(String DIRECTION) {
        this.DIRECTION = DIRECTION;
    }

    public String getBOUNDARIES_AS_PER_SITE() {
        return BOUNDARIES_AS_PER_SITE;
    }

    public void setBOUNDARIES_AS_PER_SITE(String BOUNDARIES_AS_PER_SITE) {
        this.BOUNDARIES_AS_PER_SITE = BOUNDARIES_AS_PER_SITE;
    }

    public String getBOUNDARIES_AS_PER_DEED() {
        return BOUNDARIES_AS_PER_DEED;
    }

    public void setBOUNDARIES_AS_PER_DEED(String BOUNDARIES_AS_PER_DEED) {
        this.BOUNDARIES_AS_PER_DEED = BOUNDARIES_AS_PER_DEED;
    }

    public String getDIMENSION_AS_PER_SITE() {
        return DIMENSION_AS_PER_SITE;
    }

    public void setDIMENSION_AS_PER_SITE(String DIMENSION_AS_PER_SITE) {
        this.DIMENSION_AS_PER_SITE = DIMENSION_AS_PER_SITE;
    }

    public String getDIMENSION_AS_PER_DEED() {
        return DIMENSION_AS_PER_DEED;
    }

    public void setDIMENSION_AS_PER_DEED(String DIMENSION_AS_PER_DEED) {
        this.DIMENSION_AS_PER_DEED = DIMENSION_AS_PER_DEED;
    }

    public String getMOS_AS_PER_SITE() {
        return MOS_AS_PER_SITE;
    }

    public void setMOS_AS_PER_SITE(String MOS_AS_PER_SITE) {
        this.MOS_AS_PER_SITE = MOS_AS_PER_SITE;
    }

    public String getMOS_AS_PER_DEED() {
        return MOS_AS_PER_DEED;
    }

    public void setMOS_AS_PER_DEED(String MOS_AS_PER_DEED) {
        this.MOS_AS_PER_DEED = MOS_AS_PER_DEED;
    }
}
