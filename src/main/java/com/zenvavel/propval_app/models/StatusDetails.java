/*
 * Pairs a VKID with a status string through plain accessors, and both fields stay null until set.
 */
package com.zenvavel.propval_app.models;

public class StatusDetails {

    String VKID;
    String STATUS;

    public String getVKID() {
        return VKID;
    }

    public void setVKID(String VKID) {
        this.VKID = VKID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
