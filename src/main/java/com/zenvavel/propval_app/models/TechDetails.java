/*
 * Holds a property's address and identification details as string fields, each with a getter and
 * setter that store and return the value unchanged. Fields are declared at several points between
 * the accessors, but their position has no effect. No field has a default, so each reads null
 * until set.
 */
package com.zenvavel.propval_app.models;

public class TechDetails {
    /**
     * No field carries an annotation. If a reflection-based mapper such as Gson with default
     * naming fills this class, the field names themselves are the keys and must match the payload
     * exactly.
     */
    String CITY;

    String DISTRICT;
    String ROAD;
    String SOCIETY;
    String SECTOR;
    String WARD_NO;
    String LANDMARK;
    /**
     * SUGG_PINCODE is kept apart from PINCODE, and neither setter touches the other, so the two
     * can hold different values at once.
     */
    String SUGG_PINCODE;

    String STATUS;
    /**
     * VAL_DONE_EARLIER is a string like every other field here, so a yes/no answer is stored as
     * whatever text was set, not as a boolean.
     */
    String VAL_DONE_EARLIER;

    public String getVAL_DONE_EARLIER() {
        return VAL_DONE_EARLIER;
    }

    public void setVAL_DONE_EARLIER(String VAL_DONE_EARLIER) {
        this.VAL_DONE_EARLIER = VAL_DONE_EARLIER;
    }

    /**
     * These accessors appear before the field is declared, which Java allows for instance fields
     * used inside methods. The same holds for CV_NO, FLAT_NO, FLOOR, PLOT_NO, LOCATION, PINCODE,
     * CTS_NO and CREATED_AT.
     */
    public String getVALUED_ADDRESSOFTHE_PROPERTY() {
        return VALUED_ADDRESSOFTHE_PROPERTY;
    }

    public void setVALUED_ADDRESSOFTHE_PROPERTY(String VALUED_ADDRESSOFTHE_PROPERTY) {
        this.VALUED_ADDRESSOFTHE_PROPERTY = VALUED_ADDRESSOFTHE_PROPERTY;
    }

    String VALUED_ADDRESSOFTHE_PROPERTY;

    public String getCV_NO() {
        return CV_NO;
    }

    public void setCV_NO(String CV_NO) {
        this.CV_NO = CV_NO;
    }

    public String getFLAT_NO() {
        return FLAT_NO;
    }

    public void setFLAT_NO(String FLAT_NO) {
        this.FLAT_NO = FLAT_NO;
    }

    public String getFLOOR() {
        return FLOOR;
    }

    public void setFLOOR(String FLOOR) {
        this.FLOOR = FLOOR;
    }


    public String getSUGG_PINCODE() {
        return SUGG_PINCODE;
    }

    public void setSUGG_PINCODE(String SUGG_PINCODE) {
        this.SUGG_PINCODE = SUGG_PINCODE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    String CV_NO;
    String FLAT_NO;
    String FLOOR;

    public String getSOCIETY() {
        return SOCIETY;
    }

    public void setSOCIETY(String SOCIETY) {
        this.SOCIETY = SOCIETY;
    }

    public String getPLOT_NO() {
        return PLOT_NO;
    }

    public void setPLOT_NO(String PLOT_NO) {
        this.PLOT_NO = PLOT_NO;
    }

    public String getSECTOR() {
        return SECTOR;
    }

    public void setSECTOR(String SECTOR) {
        this.SECTOR = SECTOR;
    }


    String PLOT_NO;

    public String getROAD() {
        return ROAD;
    }

    public void setROAD(String ROAD) {
        this.ROAD = ROAD;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getLANDMARK() {
        return LANDMARK;
    }

    public void setLANDMARK(String LANDMARK) {
        this.LANDMARK = LANDMARK;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public String getCTS_NO() {
        return CTS_NO;
    }

    public void setCTS_NO(String CTS_NO) {
        this.CTS_NO = CTS_NO;
    }

    public String getWARD_NO() {
        return WARD_NO;
    }

    public void setWARD_NO(String WARD_NO) {
        this.WARD_NO = WARD_NO;
    }

    String LOCATION;

    String PINCODE;
    String CTS_NO;

    String CREATED_AT;
}
