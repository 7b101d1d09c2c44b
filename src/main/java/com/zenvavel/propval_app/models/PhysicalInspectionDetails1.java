/*
 * Holds one record of site-inspection answers as plain strings and moves it between JSON and app
 * code through Gson. Each annotated field is read from, or written to, the JSON key named in its
 * annotation. Getters and setters read or replace one value at a time. An object comes either from
 * the no-argument constructor, which Gson or a caller fills afterwards, or from the 25-argument
 * constructor, which sets every annotated field in one call. STATUS and CREATED_AT are set only by
 * their setters or by deserialization. No method checks or converts its input, so nulls and empty
 * strings pass through unchanged.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

/**
 * Fields have package access, so other code in com.zenvavel.propval_app.models can read or change
 * them directly, bypassing the getters and setters.
 */
public class PhysicalInspectionDetails1 {

    /**
     * Each SerializedName value here spells the same text as its field, so renaming a Java field
     * alone keeps the JSON key. Editing the annotation string changes which key Gson reads and
     * writes for that field.
     */
    @SerializedName("PROPERTY_AREA_LOCALITY")
    String PROPERTY_AREA_LOCALITY;
    @SerializedName("ZONEAS_PER_CITY")
    String ZONEAS_PER_CITY;
    @SerializedName("NEIGHBOURHOOD_TYPE")
    String NEIGHBOURHOOD_TYPE;
    @SerializedName("MARKETABILITY")
    String MARKETABILITY;
    @SerializedName("CONNECTIVITY")
    String CONNECTIVITY;
    @SerializedName("ACCESSIBILITY")
    String ACCESSIBILITY;
    @SerializedName("INFRASTRUCTURE_SURROUNDING_AREA")
    String INFRASTRUCTURE_SURROUNDING_AREA;
    @SerializedName("WALKING_DISTANCE")
    String WALKING_DISTANCE;
    @SerializedName("NEAREST_HOSPITAL")
    String NEAREST_HOSPITAL;
    @SerializedName("NEAREST_BUS_STOP")
    String NEAREST_BUS_STOP;
    @SerializedName("CONDITION_WIDTH_APPROACH_ROAD")
    String CONDITION_WIDTH_APPROACH_ROAD;
    @SerializedName("PROXIMITY_AMENITIES")
    String PROXIMITY_AMENITIES;
    @SerializedName("LOCATION_PROPERTY")
    String LOCATION_PROPERTY;
    @SerializedName("DISTANCE_FROM_BANK")
    String DISTANCE_FROM_BANK;
    @SerializedName("BOUNDARIES_MATCHING")
    String BOUNDARIES_MATCHING;
    /**
     * Gson fills this field only from a JSON key spelled exactly PERSON_METATSITE. The getter and
     * setter share that spelling, so renaming one part means renaming all three and the annotation
     * together.
     */
    @SerializedName("PERSON_METATSITE")
    String PERSON_METATSITE;
    @SerializedName("RELATION_PERSON_MET_CUSTOMER")
    String RELATION_PERSON_MET_CUSTOMER;
    @SerializedName("NAME_SOCIETY_BOARD")
    String NAME_SOCIETY_BOARD;
    @SerializedName("NAME_DOOR_UNIT")
    String NAME_DOOR_UNIT;
    @SerializedName("PROPERTY_OCCUPIED_VACANT")
    String PROPERTY_OCCUPIED_VACANT;
    @SerializedName("CONTACT_PERSON_SITE")
    String CONTACT_PERSON_SITE;
    @SerializedName("NAME_REPORTED_OWNER_SITE")
    String NAME_REPORTED_OWNER_SITE;
    @SerializedName("RELATION_PERSON_OCCUPANT_CUSTOMER")
    String RELATION_PERSON_OCCUPANT_CUSTOMER;
    @SerializedName("OCCUPIED_SINCE")
    String OCCUPIED_SINCE;
    @SerializedName("NAME_OCCUPANT")
    String NAME_OCCUPANT;

    /**
     * These two fields carry no annotation, so Gson falls back to the field names themselves,
     * which under its default naming policy gives the keys STATUS and CREATED_AT. Neither is a
     * constructor parameter, so a record built with the full constructor leaves both null until
     * their setters run.
     */
    String STATUS, CREATED_AT;

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments given in the wrong
     * order. Callers must pass values in exactly this sequence, which follows the field
     * declarations from PROPERTY_AREA_LOCALITY to NAME_OCCUPANT. Each argument is stored as given,
     * null included.
     */
    public PhysicalInspectionDetails1(String PROPERTY_AREA_LOCALITY, String ZONEAS_PER_CITY, String NEIGHBOURHOOD_TYPE,
                                      String MARKETABILITY, String CONNECTIVITY, String ACCESSIBILITY, String INFRASTRUCTURE_SURROUNDING_AREA,
                                      String WALKING_DISTANCE, String NEAREST_HOSPITAL, String NEAREST_BUS_STOP, String CONDITION_WIDTH_APPROACH_ROAD,
                                      String PROXIMITY_AMENITIES, String LOCATION_PROPERTY, String DISTANCE_FROM_BANK, String BOUNDARIES_MATCHING,
                                      String PERSON_METATSITE, String RELATION_PERSON_MET_CUSTOMER, String NAME_SOCIETY_BOARD, String NAME_DOOR_UNIT,
                                      String PROPERTY_OCCUPIED_VACANT, String CONTACT_PERSON_SITE, String NAME_REPORTED_OWNER_SITE,
                                      String RELATION_PERSON_OCCUPANT_CUSTOMER, String OCCUPIED_SINCE, String NAME_OCCUPANT) {

        // The this. prefix is required because each parameter shadows the field of the same name.
        // Without it the parameter would be assigned to itself and the field would stay null.
        this.PROPERTY_AREA_LOCALITY = PROPERTY_AREA_LOCALITY;
        this.ZONEAS_PER_CITY = ZONEAS_PER_CITY;
        this.NEIGHBOURHOOD_TYPE = NEIGHBOURHOOD_TYPE;
        this.MARKETABILITY = MARKETABILITY;
        this.CONNECTIVITY = CONNECTIVITY;
        this.ACCESSIBILITY = ACCESSIBILITY;
        this.INFRASTRUCTURE_SURROUNDING_AREA = INFRASTRUCTURE_SURROUNDING_AREA;
        this.WALKING_DISTANCE = WALKING_DISTANCE;
        this.NEAREST_HOSPITAL = NEAREST_HOSPITAL;
        this.NEAREST_BUS_STOP = NEAREST_BUS_STOP;
        this.CONDITION_WIDTH_APPROACH_ROAD = CONDITION_WIDTH_APPROACH_ROAD;
        this.PROXIMITY_AMENITIES = PROXIMITY_AMENITIES;
        this.LOCATION_PROPERTY = LOCATION_PROPERTY;
        this.DISTANCE_FROM_BANK = DISTANCE_FROM_BANK;
        this.BOUNDARIES_MATCHING = BOUNDARIES_MATCHING;
        this.PERSON_METATSITE = PERSON_METATSITE;
        this.RELATION_PERSON_MET_CUSTOMER = RELATION_PERSON_MET_CUSTOMER;
        this.NAME_SOCIETY_BOARD = NAME_SOCIETY_BOARD;
        this.NAME_DOOR_UNIT = NAME_DOOR_UNIT;
        this.PROPERTY_OCCUPIED_VACANT = PROPERTY_OCCUPIED_VACANT;
        this.CONTACT_PERSON_SITE = CONTACT_PERSON_SITE;
        this.NAME_REPORTED_OWNER_SITE = NAME_REPORTED_OWNER_SITE;
        this.RELATION_PERSON_OCCUPANT_CUSTOMER = RELATION_PERSON_OCCUPANT_CUSTOMER;
        this.OCCUPIED_SINCE = OCCUPIED_SINCE;
        this.NAME_OCCUPANT = NAME_OCCUPANT;
    }

    /**
     * Leaves every field null. Gson can create the object through this constructor and then set
     * only the fields whose keys appear in the JSON; any key that is absent leaves its field null.
     */
    public PhysicalInspectionDetails1() {
    }

    /**
     * STATUS has no constructor argument, so this returns null for a fresh record unless setSTATUS
     * ran or the parsed JSON carried a STATUS key.
     */
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * The accessors from here on each read or replace one field with no trimming, checking or
     * conversion. Distances, names and yes-or-no answers are therefore kept exactly as the text
     * that arrived.
     */
    public String getPROPERTY_AREA_LOCALITY() {
        return PROPERTY_AREA_LOCALITY;
    }

    public void setPROPERTY_AREA_LOCALITY(String PROPERTY_AREA_LOCALITY) {
        this.PROPERTY_AREA_LOCALITY = PROPERTY_AREA_LOCALITY;
    }

    public String getZONEAS_PER_CITY() {
        return ZONEAS_PER_CITY;
    }

    public void setZONEAS_PER_CITY(String ZONEAS_PER_CITY) {
        this.ZONEAS_PER_CITY = ZONEAS_PER_CITY;
    }

    public String getNEIGHBOURHOOD_TYPE() {
        return NEIGHBOURHOOD_TYPE;
    }

    public void setNEIGHBOURHOOD_TYPE(String NEIGHBOURHOOD_TYPE) {
        this.NEIGHBOURHOOD_TYPE = NEIGHBOURHOOD_TYPE;
    }

    public String getMARKETABILITY() {
        return MARKETABILITY;
    }

    public void setMARKETABILITY(String MARKETABILITY) {
        this.MARKETABILITY = MARKETABILITY;
    }

    public String getCONNECTIVITY() {
        return CONNECTIVITY;
    }

    public void setCONNECTIVITY(String CONNECTIVITY) {
        this.CONNECTIVITY = CONNECTIVITY;
    }

    public String getACCESSIBILITY() {
        return ACCESSIBILITY;
    }

    public void setACCESSIBILITY(String ACCESSIBILITY) {
        this.ACCESSIBILITY = ACCESSIBILITY;
    }

    public String getINFRASTRUCTURE_SURROUNDING_AREA() {
        return INFRASTRUCTURE_SURROUNDING_AREA;
    }

    public void setINFRASTRUCTURE_SURROUNDING_AREA(String INFRASTRUCTURE_SURROUNDING_AREA) {
        this.INFRASTRUCTURE_SURROUNDING_AREA = INFRASTRUCTURE_SURROUNDING_AREA;
    }

    public String getWALKING_DISTANCE() {
        return WALKING_DISTANCE;
    }

    public void setWALKING_DISTANCE(String WALKING_DISTANCE) {
        this.WALKING_DISTANCE = WALKING_DISTANCE;
    }

    public String getNEAREST_HOSPITAL() {
        return NEAREST_HOSPITAL;
    }

    public void setNEAREST_HOSPITAL(String NEAREST_HOSPITAL) {
        this.NEAREST_HOSPITAL = NEAREST_HOSPITAL;
    }

    public String getNEAREST_BUS_STOP() {
        return NEAREST_BUS_STOP;
    }

    public void setNEAREST_BUS_STOP(String NEAREST_BUS_STOP) {
        this.NEAREST_BUS_STOP = NEAREST_BUS_STOP;
    }

    public String getCONDITION_WIDTH_APPROACH_ROAD() {
        return CONDITION_WIDTH_APPROACH_ROAD;
    }

    public void setCONDITION_WIDTH_APPROACH_ROAD(String CONDITION_WIDTH_APPROACH_ROAD) {
        this.CONDITION_WIDTH_APPROACH_ROAD = CONDITION_WIDTH_APPROACH_ROAD;
    }

    public String getPROXIMITY_AMENITIES() {
        return PROXIMITY_AMENITIES;
    }

    public void setPROXIMITY_AMENITIES(String PROXIMITY_AMENITIES) {
        this.PROXIMITY_AMENITIES = PROXIMITY_AMENITIES;
    }

    public String getLOCATION_PROPERTY() {
        return LOCATION_PROPERTY;
    }

    public void setLOCATION_PROPERTY(String LOCATION_PROPERTY) {
        this.LOCATION_PROPERTY = LOCATION_PROPERTY;
    }

    /**
     * DISTANCE_FROM_BANK is text, not a number. A value such as 2 km stays as those characters,
     * and any arithmetic on it is left to the caller.
     */
    public String getDISTANCE_FROM_BANK() {
        return DISTANCE_FROM_BANK;
    }

    public void setDISTANCE_FROM_BANK(String DISTANCE_FROM_BANK) {
        this.DISTANCE_FROM_BANK = DISTANCE_FROM_BANK;
    }

    public String getBOUNDARIES_MATCHING() {
        return BOUNDARIES_MATCHING;
    }

    public void setBOUNDARIES_MATCHING(String BOUNDARIES_MATCHING) {
        this.BOUNDARIES_MATCHING = BOUNDARIES_MATCHING;
    }

    public String getPERSON_METATSITE() {
        return PERSON_METATSITE;
    }

    public void setPERSON_METATSITE(String PERSON_METATSITE) {
        this.PERSON_METATSITE = PERSON_METATSITE;
    }

    public String getRELATION_PERSON_MET_CUSTOMER() {
        return RELATION_PERSON_MET_CUSTOMER;
    }

    public void setRELATION_PERSON_MET_CUSTOMER(String RELATION_PERSON_MET_CUSTOMER) {
        this.RELATION_PERSON_MET_CUSTOMER = RELATION_PERSON_MET_CUSTOMER;
    }

    public String getNAME_SOCIETY_BOARD() {
        return NAME_SOCIETY_BOARD;
    }

    public void setNAME_SOCIETY_BOARD(String NAME_SOCIETY_BOARD) {
        this.NAME_SOCIETY_BOARD = NAME_SOCIETY_BOARD;
    }

    public String getNAME_DOOR_UNIT() {
        return NAME_DOOR_UNIT;
    }

    public void setNAME_DOOR_UNIT(String NAME_DOOR_UNIT) {
        this.NAME_DOOR_UNIT = NAME_DOOR_UNIT;
    }

    public String getPROPERTY_OCCUPIED_VACANT() {
        return PROPERTY_OCCUPIED_VACANT;
    }

    /**
     * PROPERTY_OCCUPIED_VACANT accepts any string, because no fixed set of answers is enforced
     * here.
     */
    public void setPROPERTY_OCCUPIED_VACANT(String PROPERTY_OCCUPIED_VACANT) {
        this.PROPERTY_OCCUPIED_VACANT = PROPERTY_OCCUPIED_VACANT;
    }

    public String getCONTACT_PERSON_SITE() {
        return CONTACT_PERSON_SITE;
    }

    public void setCONTACT_PERSON_SITE(String CONTACT_PERSON_SITE) {
        this.CONTACT_PERSON_SITE = CONTACT_PERSON_SITE;
    }

    public String getNAME_REPORTED_OWNER_SITE() {
        return NAME_REPORTED_OWNER_SITE;
    }

    public void setNAME_REPORTED_OWNER_SITE(String NAME_REPORTED_OWNER_SITE) {
        this.NAME_REPORTED_OWNER_SITE = NAME_REPORTED_OWNER_SITE;
    }

    public String getRELATION_PERSON_OCCUPANT_CUSTOMER() {
        return RELATION_PERSON_OCCUPANT_CUSTOMER;
    }

    public void setRELATION_PERSON_OCCUPANT_CUSTOMER(String RELATION_PERSON_OCCUPANT_CUSTOMER) {
        this.RELATION_PERSON_OCCUPANT_CUSTOMER = RELATION_PERSON_OCCUPANT_CUSTOMER;
    }

    /**
     * OCCUPIED_SINCE is kept as text, so any date parsing or formatting is left to the caller; a
     * malformed value is stored without complaint.
     */
    public String getOCCUPIED_SINCE() {
        return OCCUPIED_SINCE;
    }

    public void setOCCUPIED_SINCE(String OCCUPIED_SINCE) {
        this.OCCUPIED_SINCE = OCCUPIED_SINCE;
    }

    public String getNAME_OCCUPANT() {
        return NAME_OCCUPANT;
    }

    public void setNAME_OCCUPANT(String NAME_OCCUPANT) {
        this.NAME_OCCUPANT = NAME_OCCUPANT;
    }

    /**
     * CREATED_AT, like STATUS, is filled only by this pair of accessors or by Gson, never by the
     * full constructor.
     */
    public String getCREATED_AT() {
        return CREATED_AT;
    }

    /**
     * Replaces the stored value outright; passing null clears it, and Gson by default then leaves
     * the key out when serializing.
     */
    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }
}
