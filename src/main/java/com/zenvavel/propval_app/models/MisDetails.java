/*
 * Carries one record of request, applicant and property-address data as twenty-nine String fields
 * mapped to JSON with Gson. Each @SerializedName repeats its field's own name, which pins the JSON
 * key so that renaming a Java field or setting a FieldNamingPolicy on the Gson instance does not
 * change it. Gson fills and reads the fields directly by reflection. Other code goes through the
 * getters and setters, which only copy values in and out without any checks.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

public class MisDetails {


    /**
     * Gson writes this field by reflection rather than through setFILE_REFNO, so logic added to a
     * setter would not run when a record is deserialized; a key missing from the JSON leaves its
     * field null.
     */
    @SerializedName("FILE_REFNO")
    String FILE_REFNO;
    @SerializedName("BRANCH_CODE_RM")
    String BRANCH_CODE_RM;
    @SerializedName("INSTITUTION_TYPE")
    String INSTITUTION_TYPE;

    @SerializedName("INSTITUTION_NAME")
    String INSTITUTION_NAME;


    @SerializedName("CAS")
    String CAS;
    @SerializedName("LOAN_TYPE_PRODUCT")
    String LOAN_TYPE_PRODUCT;
    /**
     * Dates are kept as the raw text received, so no date format is enforced and nothing in this
     * class parses or compares them.
     */
    @SerializedName("DATE_OF_REQUEST")
    String DATE_OF_REQUEST;

    @SerializedName("DATE_OF_VISIT")
    String DATE_OF_VISIT;
    @SerializedName("NAME_OFTHE_APPLICANT")
    String NAME_OFTHE_APPLICANT;
    @SerializedName("NAMEOF_CONTACT_PERSON")
    String NAMEOF_CONTACT_PERSON;
    /**
     * Storing this as a String keeps leading zeros and formatting characters exactly as sent; a
     * JSON number under this key is also accepted by Gson's String adapter and kept as its literal
     * text.
     */
    @SerializedName("MOBILE_NUMBER")
    String MOBILE_NUMBER;
    /**
     * The requested and the valued address are two independent fields; nothing here copies one
     * into the other or keeps them in step.
     */
    @SerializedName("REQUEST_ADDRESSOFTHE_PROPERTY")
    String REQUEST_ADDRESSOFTHE_PROPERTY;
    @SerializedName("VALUED_ADDRESSOFTHE_PROPERTY")
    String VALUED_ADDRESSOFTHE_PROPERTY;

    /**
     * These structured address parts are set independently of the two full address strings above,
     * and this class never builds one from the other.
     */
    @SerializedName("FLATNO_UNITNO")
    String FLATNO_UNITNO;
    @SerializedName("SOCIETY_BUILDING_NAME")
    String SOCIETY_BUILDING_NAME;
    @SerializedName("FLOOR_WING")
    String FLOOR_WING;
    @SerializedName("SECTOR_COLONY_AREA")
    String SECTOR_COLONY_AREA;
    @SerializedName("PLOT_NO")
    String PLOT_NO;
    @SerializedName("ROAD_OTHER")
    String ROAD_OTHER;
    @SerializedName("LOCATION")
    String LOCATION;
    @SerializedName("LANDMARK")
    String LANDMARK;
    @SerializedName("DISTRICT")
    String DISTRICT;
    @SerializedName("CITY")
    String CITY;
    @SerializedName("CTS_SURVEYNO_VILLAGE")
    String CTS_SURVEYNO_VILLAGE;
    @SerializedName("WARD_NAME_NO")
    String WARD_NAME_NO;
    /**
     * PINCODE and SUGGESTED_PINCODE are separate values with no check that either is present,
     * numeric or equal to the other.
     */
    @SerializedName("PINCODE")
    String PINCODE;
    @SerializedName("SUGGESTED_PINCODE")
    String SUGGESTED_PINCODE;
    @SerializedName("CVID_PAST")
    String CVID_PAST;
    /**
     * Kept as text rather than a boolean, so whatever value the JSON carries under this key is
     * stored as sent.
     */
    @SerializedName("VALUATION_DONE")
    String VALUATION_DONE;

    public String getINSTITUTION_NAME() {
        return INSTITUTION_NAME;
    }

    public void setINSTITUTION_NAME(String INSTITUTION_NAME) {
        this.INSTITUTION_NAME = INSTITUTION_NAME;
    }

    public String getINSTITUTION_TYPE() {
        return INSTITUTION_TYPE;
    }

    public void setINSTITUTION_TYPE(String INSTITUTION_TYPE) {
        this.INSTITUTION_TYPE = INSTITUTION_TYPE;
    }

    public String getBRANCH_CODE_RM() {
        return BRANCH_CODE_RM;
    }

    public void setBRANCH_CODE_RM(String BRANCH_CODE_RM) {
        this.BRANCH_CODE_RM = BRANCH_CODE_RM;
    }

    public String getFILE_REFNO() {
        return FILE_REFNO;
    }

    public void setFILE_REFNO(String FILE_REFNO) {
        this.FILE_REFNO = FILE_REFNO;
    }

    public String getCAS() {
        return CAS;
    }

    public void setCAS(String CAS) {
        this.CAS = CAS;
    }

    public String getLOAN_TYPE_PRODUCT() {
        return LOAN_TYPE_PRODUCT;
    }

    public void setLOAN_TYPE_PRODUCT(String LOAN_TYPE_PRODUCT) {
        this.LOAN_TYPE_PRODUCT = LOAN_TYPE_PRODUCT;
    }

    public String getDATE_OF_REQUEST() {
        return DATE_OF_REQUEST;
    }

    public void setDATE_OF_REQUEST(String DATE_OF_REQUEST) {
        this.DATE_OF_REQUEST = DATE_OF_REQUEST;
    }

    public String getDATE_OF_VISIT() {
        return DATE_OF_VISIT;
    }

    public void setDATE_OF_VISIT(String DATE_OF_VISIT) {
        this.DATE_OF_VISIT = DATE_OF_VISIT;
    }

    public String getNAME_OFTHE_APPLICANT() {
        return NAME_OFTHE_APPLICANT;
    }

    public void setNAME_OFTHE_APPLICANT(String NAME_OFTHE_APPLICANT) {
        this.NAME_OFTHE_APPLICANT = NAME_OFTHE_APPLICANT;
    }

    public String getNAMEOF_CONTACT_PERSON() {
        return NAMEOF_CONTACT_PERSON;
    }

    public void setNAMEOF_CONTACT_PERSON(String NAMEOF_CONTACT_PERSON) {
        this.NAMEOF_CONTACT_PERSON = NAMEOF_CONTACT_PERSON;
    }

    public String getMOBILE_NUMBER() {
        return MOBILE_NUMBER;
    }

    public void setMOBILE_NUMBER(String MOBILE_NUMBER) {
        this.MOBILE_NUMBER = MOBILE_NUMBER;
    }

    public String getREQUEST_ADDRESSOFTHE_PROPERTY() {
        return REQUEST_ADDRESSOFTHE_PROPERTY;
    }

    public void setREQUEST_ADDRESSOFTHE_PROPERTY(String REQUEST_ADDRESSOFTHE_PROPERTY) {
        this.REQUEST_ADDRESSOFTHE_PROPERTY = REQUEST_ADDRESSOFTHE_PROPERTY;
    }

    public String getVALUED_ADDRESSOFTHE_PROPERTY() {
        return VALUED_ADDRESSOFTHE_PROPERTY;
    }

    public void setVALUED_ADDRESSOFTHE_PROPERTY(String VALUED_ADDRESSOFTHE_PROPERTY) {
        this.VALUED_ADDRESSOFTHE_PROPERTY = VALUED_ADDRESSOFTHE_PROPERTY;
    }

    public String getFLATNO_UNITNO() {
        return FLATNO_UNITNO;
    }

    public void setFLATNO_UNITNO(String FLATNO_UNITNO) {
        this.FLATNO_UNITNO = FLATNO_UNITNO;
    }

    public String getSOCIETY_BUILDING_NAME() {
        return SOCIETY_BUILDING_NAME;
    }

    public void setSOCIETY_BUILDING_NAME(String SOCIETY_BUILDING_NAME) {
        this.SOCIETY_BUILDING_NAME = SOCIETY_BUILDING_NAME;
    }

    public String getFLOOR_WING() {
        return FLOOR_WING;
    }

    public void setFLOOR_WING(String FLOOR_WING) {
        this.FLOOR_WING = FLOOR_WING;
    }

    public String getSECTOR_COLONY_AREA() {
        return SECTOR_COLONY_AREA;
    }

    public void setSECTOR_COLONY_AREA(String SECTOR_COLONY_AREA) {
        this.SECTOR_COLONY_AREA = SECTOR_COLONY_AREA;
    }

    public String getPLOT_NO() {
        return PLOT_NO;
    }

    public void setPLOT_NO(String PLOT_NO) {
        this.PLOT_NO = PLOT_NO;
    }

    public String getROAD_OTHER() {
        return ROAD_OTHER;
    }

    public void setROAD_OTHER(String ROAD_OTHER) {
        this.ROAD_OTHER = ROAD_OTHER;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getLANDMARK() {
        return LANDMARK;
    }

    public void setLANDMARK(String LANDMARK) {
        this.LANDMARK = LANDMARK;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getCTS_SURVEYNO_VILLAGE() {
        return CTS_SURVEYNO_VILLAGE;
    }

    public void setCTS_SURVEYNO_VILLAGE(String CTS_SURVEYNO_VILLAGE) {
        this.CTS_SURVEYNO_VILLAGE = CTS_SURVEYNO_VILLAGE;
    }

    public String getWARD_NAME_NO() {
        return WARD_NAME_NO;
    }

    public void setWARD_NAME_NO(String WARD_NAME_NO) {
        this.WARD_NAME_NO = WARD_NAME_NO;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public String getSUGGESTED_PINCODE() {
        return SUGGESTED_PINCODE;
    }

    public void setSUGGESTED_PINCODE(String SUGGESTED_PINCODE) {
        this.SUGGESTED_PINCODE = SUGGESTED_PINCODE;
    }

    public String getVALUATION_DONE() {
        return VALUATION_DONE;
    }

    public void setVALUATION_DONE(String VALUATION_DONE) {
        this.VALUATION_DONE = VALUATION_DONE;
    }

    public String getCVID_PAST() {
        return CVID_PAST;
    }

    public void setCVID_PAST(String CVID_PAST) {
        this.CVID_PAST = CVID_PAST;
    }

    /**
     * When an instance is serialized with default Gson settings, any field still null, such as an
     * unset CITY, is left out of the JSON output rather than written as null.
     */
    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }
}
