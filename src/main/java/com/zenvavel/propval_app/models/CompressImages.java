/*
 * Holds one image record as five String fields, each with a getter and setter, and Gson reads or
 * writes each field under the upper-case key in its annotation. A field that a query or response
 * leaves unset stays null.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

/**
 * One local image row (compress_image, drawing_images or map_images). Some DatabaseHelper
 * queries fill only VKID, or VKID and IMAGE.
 */
public class CompressImages {

    @SerializedName("VKID")
    String VKID;

    @SerializedName("NAME")
    String NAME;

    @SerializedName("IMAGE")
    String IMAGE;

    @SerializedName("SEQUENCE")
    String SEQUENCE;

    @SerializedName("ROTATE")
    String ROTATE;

    /**
     * A getter returns null for any column that a partial DatabaseHelper query did not fill, such
     * as NAME when only VKID was read.
     */
    public String getVKID() {
        return VKID;
    }

    public void setVKID(String VKID) {
        this.VKID = VKID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getSEQUENCE() {
        return SEQUENCE;
    }

    public void setSEQUENCE(String SEQUENCE) {
        this.SEQUENCE = SEQUENCE;
    }

    public String getROTATE() {
        return ROTATE;
    }

    public void setROTATE(String ROTATE) {
        this.ROTATE = ROTATE;
    }
}
