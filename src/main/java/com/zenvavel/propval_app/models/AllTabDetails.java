/*
 * Holds a single VKID string with a plain getter and setter.
 */
package com.zenvavel.propval_app.models;

public class AllTabDetails {

    String VKID;

    public String getVKID() {
        return VKID;
    }

    public void setVKID(String VKID) {
        this.VKID = VKID;
    }
}
