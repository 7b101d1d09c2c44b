/*
 * Holds one record of on-site inspection findings for a property as a flat set of text fields,
 * which Gson fills from JSON and callers read back through getter and setter pairs. Each annotated
 * field takes its value from the JSON key named in its @SerializedName. The two unannotated
 * fields, CREATED_AT and STATUS, are matched by field name under Gson's default naming. No field
 * has a default, so a key missing from the payload leaves its field null, and no accessor checks
 * or converts what it stores.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

public class PhysicalInspectionDetails2 {

    /**
     * Every field is a String, including counts, areas and money values. Gson's string adapter
     * turns a JSON number such as 3 or a boolean such as true into the text "3" or "true". Callers
     * that need arithmetic must parse these values themselves and handle null or non-numeric text.
     */
    @SerializedName("AVAILABLE_AMENITIES")
    String AVAILABLE_AMENITIES;
    @SerializedName("CARPET_AREA_MEASURED")
    String CARPET_AREA_MEASURED;
    @SerializedName("COMMERCIAL_USAGE_DETAILS")
    String COMMERCIAL_USAGE_DETAILS;
    @SerializedName("CONSTRUCTION_PLAN_DETAILS")
    String CONSTRUCTION_PLAN_DETAILS;

    @SerializedName("CONSTRUCTION_TYPE")
    String CONSTRUCTION_TYPE;

    String CREATED_AT;

    @SerializedName("DETAIL_OFCONSTRUCTION")
    String DETAIL_OFCONSTRUCTION;

    @SerializedName("DOOR")
    String DOOR;

    @SerializedName("ENGINEERS_REMARK")
    String ENGINEERS_REMARK;

    /**
     * The JSON key is the singular "EXTERIOR", while the field and its accessors use the plural
     * EXTERIORS. Only the annotation links the two, so removing it would leave this field null on
     * every parse.
     */
    @SerializedName("EXTERIOR")
    String EXTERIORS;

    @SerializedName("FACTORS_VALUATION")
    String FACTORS_VALUATION;

    @SerializedName("FITTINGS")
    String FITTINGS;

    @SerializedName("FLOORINGS")
    String FLOORINGS;

    /**
     * Key and field name match exactly here and in most fields below, so the annotation only pins
     * the key, and the field can be renamed without changing what it parses.
     */
    @SerializedName("FLOOR_INCASE_INDEPENDENT_UNIT")
    String FLOOR_INCASE_INDEPENDENT_UNIT;

    @SerializedName("INDEPENDENT_UNIT_ACCESS")
    String INDEPENDENT_UNIT_ACCESS;

    @SerializedName("INTERIOR")
    String INTERIOR;

    @SerializedName("MAINTENANCE_LEVEL")
    String MAINTENANCE_LEVEL;

    @SerializedName("NAME_REPORTED_OWNER")
    String NAME_REPORTED_OWNER;

    @SerializedName("NO_CAR_PARK")
    String NO_CAR_PARK;

    /**
     * NO_OF_FLOORS and NO_OF_STOREYS are separate keys stored independently, and nothing here
     * keeps them consistent with each other.
     */
    @SerializedName("NO_OF_FLOORS")
    String NO_OF_FLOORS;


    @SerializedName("NO_OF_LIFTS")
    String NO_OF_LIFTS;

    @SerializedName("NO_OF_STOREYS")
    String NO_OF_STOREYS;

    @SerializedName("OTHER_UPPER_FLOOR_ACCOMMODATION")
    String OTHER_UPPER_FLOOR_ACCOMMODATION;

    @SerializedName("PROPERTY_ACCOMMODATION")
    String PROPERTY_ACCOMMODATION;

    @SerializedName("PROPERTY_AGE")
    String PROPERTY_AGE;

    @SerializedName("PROPERTY_STATUS")
    String PROPERTY_STATUS;

    @SerializedName("PROPERTY_TYPE")
    String PROPERTY_TYPE;

    @SerializedName("PROPERTY_USAGE")
    String PROPERTY_USAGE;

    @SerializedName("PROPERTY_VIEW_REMARKS")
    String PROPERTY_VIEW_REMARKS;

    /**
     * RATE_PER_SQFT and CARPET_AREA_MEASURED arrive as separate strings, and this class derives
     * nothing from them. A product such as area "850" times rate "4000" = 3400000 must be computed
     * by the caller after parsing both.
     */
    @SerializedName("RATE_PER_SQFT")
    String RATE_PER_SQFT;

    @SerializedName("RENTAL_PER_MONTH")
    String RENTAL_PER_MONTH;

    @SerializedName("RESIDUAL_AGE")
    String RESIDUAL_AGE;

    @SerializedName("SITE_PLOT_DEMARCATED")
    String SITE_PLOT_DEMARCATED;

    @SerializedName("STAGE_CAL")
    String STAGE_CAL;

    /**
     * Like CREATED_AT, STATUS has no annotation and binds to the key "STATUS" by its field name.
     */
    String STATUS;

    @SerializedName("UNITS_FLOOR_POSITION")
    String UNITS_FLOOR_POSITION;

    @SerializedName("VIOLATION_OBSERVED")
    String VIOLATION_OBSERVED;

    @SerializedName("WINDOW")
    String WINDOW;

    @SerializedName("WINGS_NUMBER_SOCIETY")
    String WINGS_NUMBER_SOCIETY;

    /**
     * Each of the 39 fields has exactly one getter and one setter, in an order unrelated to the
     * field order. Getters return the stored reference as is, possibly null. Setters overwrite
     * without validation, so null or empty text can be stored.
     */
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

    public String getPROPERTY_STATUS() {
        return PROPERTY_STATUS;
    }

    public void setPROPERTY_STATUS(String PROPERTY_STATUS) {
        this.PROPERTY_STATUS = PROPERTY_STATUS;
    }

    public String getPROPERTY_TYPE() {
        return PROPERTY_TYPE;
    }

    public void setPROPERTY_TYPE(String PROPERTY_TYPE) {
        this.PROPERTY_TYPE = PROPERTY_TYPE;
    }

    public String getPROPERTY_USAGE() {
        return PROPERTY_USAGE;
    }

    public void setPROPERTY_USAGE(String PROPERTY_USAGE) {
        this.PROPERTY_USAGE = PROPERTY_USAGE;
    }

    public String getCONSTRUCTION_PLAN_DETAILS() {
        return CONSTRUCTION_PLAN_DETAILS;
    }

    public void setCONSTRUCTION_PLAN_DETAILS(String CONSTRUCTION_PLAN_DETAILS) {
        this.CONSTRUCTION_PLAN_DETAILS = CONSTRUCTION_PLAN_DETAILS;
    }

    public String getVIOLATION_OBSERVED() {
        return VIOLATION_OBSERVED;
    }

    public void setVIOLATION_OBSERVED(String VIOLATION_OBSERVED) {
        this.VIOLATION_OBSERVED = VIOLATION_OBSERVED;
    }

    public String getCOMMERCIAL_USAGE_DETAILS() {
        return COMMERCIAL_USAGE_DETAILS;
    }

    public void setCOMMERCIAL_USAGE_DETAILS(String COMMERCIAL_USAGE_DETAILS) {
        this.COMMERCIAL_USAGE_DETAILS = COMMERCIAL_USAGE_DETAILS;
    }

    public String getINDEPENDENT_UNIT_ACCESS() {
        return INDEPENDENT_UNIT_ACCESS;
    }

    public void setINDEPENDENT_UNIT_ACCESS(String INDEPENDENT_UNIT_ACCESS) {
        this.INDEPENDENT_UNIT_ACCESS = INDEPENDENT_UNIT_ACCESS;
    }

    public String getSITE_PLOT_DEMARCATED() {
        return SITE_PLOT_DEMARCATED;
    }

    public void setSITE_PLOT_DEMARCATED(String SITE_PLOT_DEMARCATED) {
        this.SITE_PLOT_DEMARCATED = SITE_PLOT_DEMARCATED;
    }

    /**
     * FLOOR_INCASE_INDEPENDENT_UNIT and UNITS_FLOOR_POSITION are separate keys. Both may hold
     * values at once, and no accessor chooses between them.
     */
    public String getFLOOR_INCASE_INDEPENDENT_UNIT() {
        return FLOOR_INCASE_INDEPENDENT_UNIT;
    }

    public void setFLOOR_INCASE_INDEPENDENT_UNIT(String FLOOR_INCASE_INDEPENDENT_UNIT) {
        this.FLOOR_INCASE_INDEPENDENT_UNIT = FLOOR_INCASE_INDEPENDENT_UNIT;
    }

    public String getUNITS_FLOOR_POSITION() {
        return UNITS_FLOOR_POSITION;
    }

    public void setUNITS_FLOOR_POSITION(String UNITS_FLOOR_POSITION) {
        this.UNITS_FLOOR_POSITION = UNITS_FLOOR_POSITION;
    }

    public String getPROPERTY_VIEW_REMARKS() {
        return PROPERTY_VIEW_REMARKS;
    }

    public void setPROPERTY_VIEW_REMARKS(String PROPERTY_VIEW_REMARKS) {
        this.PROPERTY_VIEW_REMARKS = PROPERTY_VIEW_REMARKS;
    }

    public String getPROPERTY_ACCOMMODATION() {
        return PROPERTY_ACCOMMODATION;
    }

    public void setPROPERTY_ACCOMMODATION(String PROPERTY_ACCOMMODATION) {
        this.PROPERTY_ACCOMMODATION = PROPERTY_ACCOMMODATION;
    }

    public String getAVAILABLE_AMENITIES() {
        return AVAILABLE_AMENITIES;
    }

    public void setAVAILABLE_AMENITIES(String AVAILABLE_AMENITIES) {
        this.AVAILABLE_AMENITIES = AVAILABLE_AMENITIES;
    }

    public String getCONSTRUCTION_TYPE() {
        return CONSTRUCTION_TYPE;
    }

    public void setCONSTRUCTION_TYPE(String CONSTRUCTION_TYPE) {
        this.CONSTRUCTION_TYPE = CONSTRUCTION_TYPE;
    }

    public String getWINGS_NUMBER_SOCIETY() {
        return WINGS_NUMBER_SOCIETY;
    }

    public void setWINGS_NUMBER_SOCIETY(String WINGS_NUMBER_SOCIETY) {
        this.WINGS_NUMBER_SOCIETY = WINGS_NUMBER_SOCIETY;
    }

    public String getNO_OF_STOREYS() {
        return NO_OF_STOREYS;
    }

    public void setNO_OF_STOREYS(String NO_OF_STOREYS) {
        this.NO_OF_STOREYS = NO_OF_STOREYS;
    }

    public String getNO_OF_FLOORS() {
        return NO_OF_FLOORS;
    }

    public void setNO_OF_FLOORS(String NO_OF_FLOORS) {
        this.NO_OF_FLOORS = NO_OF_FLOORS;
    }

    public String getNO_OF_LIFTS() {
        return NO_OF_LIFTS;
    }

    public void setNO_OF_LIFTS(String NO_OF_LIFTS) {
        this.NO_OF_LIFTS = NO_OF_LIFTS;
    }

    public String getOTHER_UPPER_FLOOR_ACCOMMODATION() {
        return OTHER_UPPER_FLOOR_ACCOMMODATION;
    }

    public void setOTHER_UPPER_FLOOR_ACCOMMODATION(String OTHER_UPPER_FLOOR_ACCOMMODATION) {
        this.OTHER_UPPER_FLOOR_ACCOMMODATION = OTHER_UPPER_FLOOR_ACCOMMODATION;
    }

    /**
     * The accessors keep the plural EXTERIORS name while the payload key stays "EXTERIOR", so code
     * and JSON refer to this value by different names.
     */
    public String getEXTERIORS() {
        return EXTERIORS;
    }

    public void setEXTERIORS(String EXTERIORS) {
        this.EXTERIORS = EXTERIORS;
    }

    public String getINTERIOR() {
        return INTERIOR;
    }

    public void setINTERIOR(String INTERIOR) {
        this.INTERIOR = INTERIOR;
    }

    public String getFLOORINGS() {
        return FLOORINGS;
    }

    public void setFLOORINGS(String FLOORINGS) {
        this.FLOORINGS = FLOORINGS;
    }

    public String getFACTORS_VALUATION() {
        return FACTORS_VALUATION;
    }

    public void setFACTORS_VALUATION(String FACTORS_VALUATION) {
        this.FACTORS_VALUATION = FACTORS_VALUATION;
    }

    public String getNAME_REPORTED_OWNER() {
        return NAME_REPORTED_OWNER;
    }

    public void setNAME_REPORTED_OWNER(String NAME_REPORTED_OWNER) {
        this.NAME_REPORTED_OWNER = NAME_REPORTED_OWNER;
    }

    public String getFITTINGS() {
        return FITTINGS;
    }

    public void setFITTINGS(String FITTINGS) {
        this.FITTINGS = FITTINGS;
    }

    public String getDOOR() {
        return DOOR;
    }

    public void setDOOR(String DOOR) {
        this.DOOR = DOOR;
    }

    public String getWINDOW() {
        return WINDOW;
    }

    public void setWINDOW(String WINDOW) {
        this.WINDOW = WINDOW;
    }

    public String getMAINTENANCE_LEVEL() {
        return MAINTENANCE_LEVEL;
    }

    public void setMAINTENANCE_LEVEL(String MAINTENANCE_LEVEL) {
        this.MAINTENANCE_LEVEL = MAINTENANCE_LEVEL;
    }

    /**
     * PROPERTY_AGE and RESIDUAL_AGE are stored independently, and neither setter updates the
     * other.
     */
    public String getPROPERTY_AGE() {
        return PROPERTY_AGE;
    }

    public void setPROPERTY_AGE(String PROPERTY_AGE) {
        this.PROPERTY_AGE = PROPERTY_AGE;
    }

    public String getRESIDUAL_AGE() {
        return RESIDUAL_AGE;
    }

    public void setRESIDUAL_AGE(String RESIDUAL_AGE) {
        this.RESIDUAL_AGE = RESIDUAL_AGE;
    }

    /**
     * Returns the measured carpet area exactly as received, as text, with no unit handling or
     * number parsing.
     */
    public String getCARPET_AREA_MEASURED() {
        return CARPET_AREA_MEASURED;
    }

    public void setCARPET_AREA_MEASURED(String CARPET_AREA_MEASURED) {
        this.CARPET_AREA_MEASURED = CARPET_AREA_MEASURED;
    }

    public String getRATE_PER_SQFT() {
        return RATE_PER_SQFT;
    }

    public void setRATE_PER_SQFT(String RATE_PER_SQFT) {
        this.RATE_PER_SQFT = RATE_PER_SQFT;
    }

    public String getNO_CAR_PARK() {
        return NO_CAR_PARK;
    }

    public void setNO_CAR_PARK(String NO_CAR_PARK) {
        this.NO_CAR_PARK = NO_CAR_PARK;
    }

    /**
     * The monthly rent is returned as text. A yearly figure needs parsing first, so "15000"
     * becomes 15000 × 12 = 180000.
     */
    public String getRENTAL_PER_MONTH() {
        return RENTAL_PER_MONTH;
    }

    public void setRENTAL_PER_MONTH(String RENTAL_PER_MONTH) {
        this.RENTAL_PER_MONTH = RENTAL_PER_MONTH;
    }

    public String getENGINEERS_REMARK() {
        return ENGINEERS_REMARK;
    }

    public void setENGINEERS_REMARK(String ENGINEERS_REMARK) {
        this.ENGINEERS_REMARK = ENGINEERS_REMARK;
    }

    public String getSTAGE_CAL() {
        return STAGE_CAL;
    }

    public void setSTAGE_CAL(String STAGE_CAL) {
        this.STAGE_CAL = STAGE_CAL;
    }

    public String getDETAIL_OFCONSTRUCTION() {
        return DETAIL_OFCONSTRUCTION;
    }

    public void setDETAIL_OFCONSTRUCTION(String DETAIL_OFCONSTRUCTION) {
        this.DETAIL_OFCONSTRUCTION = DETAIL_OFCONSTRUCTION;
    }
}
