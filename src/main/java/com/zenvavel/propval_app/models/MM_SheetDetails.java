/*
 * Holds one row of sheet details as seven text values with plain getters and setters; nothing is
 * parsed, checked or derived, so AREA is not computed from LENGTH and WIDTH here, and any field
 * never set stays null.
 */
package com.zenvavel.propval_app.models;

public class MM_SheetDetails {

    /**
     * These fields have package access, so code in this package can read or write them directly
     * without going through the accessors.
     */
    String NAME;

    String TYPE;

    String GROUP_HEAD;

    String LENGTH;

    String SEQUENCE;
    String WIDTH;
    String AREA;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getGROUP_HEAD() {
        return GROUP_HEAD;
    }

    public void setGROUP_HEAD(String GROUP_HEAD) {
        this.GROUP_HEAD = GROUP_HEAD;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getLENGTH() {
        return LENGTH;
    }

    public void setLENGTH(String LENGTH) {
        this.LENGTH = LENGTH;
    }

    public String getSEQUENCE() {
        return SEQUENCE;
    }

    public void setSEQUENCE(String SEQUENCE) {
        this.SEQUENCE = SEQUENCE;
    }

    public String getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(String WIDTH) {
        this.WIDTH = WIDTH;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }
}
