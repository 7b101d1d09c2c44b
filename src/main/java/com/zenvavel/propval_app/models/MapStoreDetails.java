/*
 * Holds one stored map as seven String fields, each keyed for Gson by its upper-case name.
 * Coordinates, zoom and image text are kept exactly as the strings given, with no parsing or range
 * checks, so any numeric use must convert them.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

/**
 * One stored map of a case, read from the map_store table by DatabaseHelper.getAllMapStore.
 */
public class MapStoreDetails {

    @SerializedName("LATITUDE")
    String LATITUDE;

    @SerializedName("LONGITUDE")
    String LONGITUDE;

    /**
     * LAT and LON are separate from LATITUDE and LONGITUDE, and nothing in the class copies one
     * pair into the other.
     */
    @SerializedName("LAT")
    String LAT;

    @SerializedName("LON")
    String LON;

    @SerializedName("ZOOM")
    String ZOOM;

    @SerializedName("IMG_SRC")
    String IMG_SRC;

    @SerializedName("IMG_NAME")
    String IMG_NAME;

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLAT() {
        return LAT;
    }

    public void setLAT(String LAT) {
        this.LAT = LAT;
    }

    public String getLON() {
        return LON;
    }

    public void setLON(String LON) {
        this.LON = LON;
    }

    public void setZOOM(String ZOOM) {
        this.ZOOM = ZOOM;
    }

    public String getIMG_SRC() {
        return IMG_SRC;
    }

    public void setIMG_SRC(String IMG_SRC) {
        this.IMG_SRC = IMG_SRC;
    }

    public void setIMG_NAME(String IMG_NAME) {
        this.IMG_NAME = IMG_NAME;
    }
}
