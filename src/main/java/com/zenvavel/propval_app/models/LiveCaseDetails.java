/*
 * Carries one case record of 25 string fields, ranging from identifiers and contact numbers to
 * address, status and schedule values, which Gson fills from JSON keys named like the fields. It
 * implements Parcelable so a record can be passed between Android components. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Getters and setters do no checks, and two constructors build a
 * record either empty or from all values at once.
 */
package com.zenvavel.propval_app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveCaseDetails implements Parcelable {

    @SerializedName("VKID")
    String VKID;

    @SerializedName("INSTITUTION_TYPE")
    String INSTITUTION_TYPE;

    @SerializedName("NAME")
    String NAME;

    @SerializedName("REQUEST_DATE")
    String REQUEST_DATE;

    @SerializedName("SCHEDULED_DATE")
    String SCHEDULED_DATE;

    @SerializedName("FILE_REFNO")
    String FILE_REFNO;

    @SerializedName("BORROWER_NAME")
    String BORROWER_NAME;

    @SerializedName("CONTACT_PERSON")
    String CONTACT_PERSON;

    @SerializedName("MOBILE_NO_1")
    String MOBILE_NO_1;

    @SerializedName("MOBILE_NO_2")
    String MOBILE_NO_2;

    @SerializedName("MOBILE_NO_3")
    String MOBILE_NO_3;

    @SerializedName("LANDLINE_NO_1")
    String LANDLINE_NO_1;

    @SerializedName("LANDLINE_NO_2")
    String LANDLINE_NO_2;

    @SerializedName("LOAN_TYPE")
    String LOAN_TYPE;

    @SerializedName("PROPERTY_ADDRESS")
    String PROPERTY_ADDRESS;

    @SerializedName("CASE_STATUS")
    String CASE_STATUS;

    /**
     * Flag-like values such as PRIORITY_FLAG stay strings, so callers compare text rather than
     * booleans.
     */
    @SerializedName("PRIORITY_FLAG")
    String PRIORITY_FLAG;

    @SerializedName("LOCATION_NAME")
    String LOCATION_NAME;

    @SerializedName("SPL_INSTRUCTION")
    String SPL_INSTRUCTION;

    @SerializedName("ENG_DATE")
    String ENG_DATE;

    @SerializedName("ENG_TIME")
    String ENG_TIME;

    @SerializedName("CALL_STATUS")
    String CALL_STATUS;

    @SerializedName("INST_DESC")
    String INST_DESC;

    @SerializedName("CAS_NO")
    String CAS_NO;

    /**
     * SUBMIT_STATUS_DATE is declared last and is also written and read last in the parcel,
     * although the all-values constructor takes it between ENG_DATE and ENG_TIME.
     */
    @SerializedName("SUBMIT_STATUS_DATE")
    String SUBMIT_STATUS_DATE;

    /**
     * The accessors below return or replace the raw strings; none of them trims text, parses dates
     * or checks phone formats.
     */
    public String getSUBMIT_STATUS_DATE() {
        return SUBMIT_STATUS_DATE;
    }

    public void setSUBMIT_STATUS_DATE(String SUBMIT_STATUS_DATE) {
        this.SUBMIT_STATUS_DATE = SUBMIT_STATUS_DATE;
    }

    public String getINST_DESC() {
        return INST_DESC;
    }

    public void setINST_DESC(String INST_DESC) {
        this.INST_DESC = INST_DESC;
    }

    public String getCAS_NO() {
        return CAS_NO;
    }

    public void setCAS_NO(String CAS_NO) {
        this.CAS_NO = CAS_NO;
    }

    public String getCALL_STATUS() {
        return CALL_STATUS;
    }

    public void setCALL_STATUS(String CALL_STATUS) {
        this.CALL_STATUS = CALL_STATUS;
    }

    public String getENG_DATE() {
        return ENG_DATE;
    }

    public void setENG_DATE(String ENG_DATE) {
        this.ENG_DATE = ENG_DATE;
    }

    public String getENG_TIME() {
        return ENG_TIME;
    }

    public void setENG_TIME(String ENG_TIME) {
        this.ENG_TIME = ENG_TIME;
    }

    public String getSPL_INSTRUCTION() {
        return SPL_INSTRUCTION;
    }

    public void setSPL_INSTRUCTION(String SPL_INSTRUCTION) {
        this.SPL_INSTRUCTION = SPL_INSTRUCTION;
    }

    public String getVKID() {
        return VKID;
    }

    public void setVKID(String VKID) {
        this.VKID = VKID;
    }

    public String getINSTITUTION_TYPE() {
        return INSTITUTION_TYPE;
    }

    public void setINSTITUTION_TYPE(String INSTITUTION_TYPE) {
        this.INSTITUTION_TYPE = INSTITUTION_TYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getREQUEST_DATE() {
        return REQUEST_DATE;
    }

    public void setREQUEST_DATE(String REQUEST_DATE) {
        this.REQUEST_DATE = REQUEST_DATE;
    }

    public String getSCHEDULED_DATE() {
        return SCHEDULED_DATE;
    }

    public void setSCHEDULED_DATE(String SCHEDULED_DATE) {
        this.SCHEDULED_DATE = SCHEDULED_DATE;
    }

    public String getFILE_REFNO() {
        return FILE_REFNO;
    }

    public void setFILE_REFNO(String FILE_REFNO) {
        this.FILE_REFNO = FILE_REFNO;
    }

    public String getBORROWER_NAME() {
        return BORROWER_NAME;
    }

    public void setBORROWER_NAME(String BORROWER_NAME) {
        this.BORROWER_NAME = BORROWER_NAME;
    }

    public String getCONTACT_PERSON() {
        return CONTACT_PERSON;
    }

    public void setCONTACT_PERSON(String CONTACT_PERSON) {
        this.CONTACT_PERSON = CONTACT_PERSON;
    }

    public String getMOBILE_NO_1() {
        return MOBILE_NO_1;
    }

    public void setMOBILE_NO_1(String MOBILE_NO_1) {
        this.MOBILE_NO_1 = MOBILE_NO_1;
    }

    public String getMOBILE_NO_2() {
        return MOBILE_NO_2;
    }

    public void setMOBILE_NO_2(String MOBILE_NO_2) {
        this.MOBILE_NO_2 = MOBILE_NO_2;
    }

    public String getMOBILE_NO_3() {
        return MOBILE_NO_3;
    }

    public void setMOBILE_NO_3(String MOBILE_NO_3) {
        this.MOBILE_NO_3 = MOBILE_NO_3;
    }

    public String getLANDLINE_NO_1() {
        return LANDLINE_NO_1;
    }

    public void setLANDLINE_NO_1(String LANDLINE_NO_1) {
        this.LANDLINE_NO_1 = LANDLINE_NO_1;
    }

    public String getLANDLINE_NO_2() {
        return LANDLINE_NO_2;
    }

    public void setLANDLINE_NO_2(String LANDLINE_NO_2) {
        this.LANDLINE_NO_2 = LANDLINE_NO_2;
    }

    public String getLOAN_TYPE() {
        return LOAN_TYPE;
    }

    public void setLOAN_TYPE(String LOAN_TYPE) {
        this.LOAN_TYPE = LOAN_TYPE;
    }

    public String getPROPERTY_ADDRESS() {
        return PROPERTY_ADDRESS;
    }

    public void setPROPERTY_ADDRESS(String PROPERTY_ADDRESS) {
        this.PROPERTY_ADDRESS = PROPERTY_ADDRESS;
    }

    public String getCASE_STATUS() {
        return CASE_STATUS;
    }

    public void setCASE_STATUS(String CASE_STATUS) {
        this.CASE_STATUS = CASE_STATUS;
    }

    public String getPRIORITY_FLAG() {
        return PRIORITY_FLAG;
    }

    public void setPRIORITY_FLAG(String PRIORITY_FLAG) {
        this.PRIORITY_FLAG = PRIORITY_FLAG;
    }

    public String getLOCATION_NAME() {
        return LOCATION_NAME;
    }

    public void setLOCATION_NAME(String LOCATION_NAME) {
        this.LOCATION_NAME = LOCATION_NAME;
    }


    /**
     * Leaves every field null. Gson can build instances through this constructor, and callers can
     * then fill the record through the setters.
     */
    public LiveCaseDetails() {
    }

    /**
     * Parameters are positional and all strings, so the compiler cannot catch a swapped pair.
     * Their order runs ENG_DATE, SUBMIT_STATUS_DATE, ENG_TIME, which differs from the field and
     * parcel order, where SUBMIT_STATUS_DATE comes last. For example, a caller listing values in
     * field order puts the ENG_TIME value in slot 21, where it is stored as SUBMIT_STATUS_DATE,
     * and each later value shifts the same way, up to the submit date in slot 25 landing in
     * CAS_NO.
     */
    public LiveCaseDetails(String VKID, String INSTITUTION_TYPE, String NAME, String REQUEST_DATE, String SCHEDULED_DATE, String FILE_REFNO, String BORROWER_NAME, String CONTACT_PERSON, String MOBILE_NO_1, String MOBILE_NO_2, String MOBILE_NO_3, String LANDLINE_NO_1, String LANDLINE_NO_2, String LOAN_TYPE, String PROPERTY_ADDRESS, String CASE_STATUS, String PRIORITY_FLAG, String LOCATION_NAME, String SPL_INSTRUCTION, String ENG_DATE, String SUBMIT_STATUS_DATE, String ENG_TIME, String CALL_STATUS, String INST_DESC, String CAS_NO) {
        this.VKID = VKID;
        this.INSTITUTION_TYPE = INSTITUTION_TYPE;
        this.NAME = NAME;
        this.REQUEST_DATE = REQUEST_DATE;
        this.SCHEDULED_DATE = SCHEDULED_DATE;
        this.FILE_REFNO = FILE_REFNO;
        this.BORROWER_NAME = BORROWER_NAME;
        this.CONTACT_PERSON = CONTACT_PERSON;
        this.MOBILE_NO_1 = MOBILE_NO_1;
        this.MOBILE_NO_2 = MOBILE_NO_2;
        this.MOBILE_NO_3 = MOBILE_NO_3;
        this.LANDLINE_NO_1 = LANDLINE_NO_1;
        this.LANDLINE_NO_2 = LANDLINE_NO_2;
        this.LOAN_TYPE = LOAN_TYPE;
        this.PROPERTY_ADDRESS = PROPERTY_ADDRESS;
        this.CASE_STATUS = CASE_STATUS;
        this.PRIORITY_FLAG = PRIORITY_FLAG;
        this.LOCATION_NAME = LOCATION_NAME;
        this.SPL_INSTRUCTION = SPL_INSTRUCTION;
        this.ENG_DATE = ENG_DATE;
        this.ENG_TIME = ENG_TIME;
        this.CALL_STATUS = CALL_STATUS;
        this.INST_DESC = INST_DESC;
        this.CAS_NO = CAS_NO;
        this.SUBMIT_STATUS_DATE = SUBMIT_STATUS_DATE;
    }

    /**
     * Reads the 25 strings in exactly the order writeToParcel wrote them. Parcel values carry no
     * names, so inserting, removing or reordering a line on one side without the same change on
     * the other shifts every later field into the wrong slot. readString returns null where null
     * was written, so unset fields survive the round trip.
     */
    protected LiveCaseDetails(Parcel in) {
        VKID = in.readString();
        INSTITUTION_TYPE = in.readString();
        NAME = in.readString();
        REQUEST_DATE = in.readString();
        SCHEDULED_DATE = in.readString();
        FILE_REFNO = in.readString();
        BORROWER_NAME = in.readString();
        CONTACT_PERSON = in.readString();
        MOBILE_NO_1 = in.readString();
        MOBILE_NO_2 = in.readString();
        MOBILE_NO_3 = in.readString();
        LANDLINE_NO_1 = in.readString();
        LANDLINE_NO_2 = in.readString();
        LOAN_TYPE = in.readString();
        PROPERTY_ADDRESS = in.readString();
        CASE_STATUS = in.readString();
        PRIORITY_FLAG = in.readString();
        LOCATION_NAME = in.readString();
        SPL_INSTRUCTION = in.readString();
        ENG_DATE = in.readString();
        ENG_TIME = in.readString();
        CALL_STATUS = in.readString();
        INST_DESC = in.readString();
        CAS_NO = in.readString();
        SUBMIT_STATUS_DATE = in.readString();
    }

    /**
     * Returns 0 because the record holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. Each writeString
     * accepts null, and the flags argument i is not consulted, so the output is the same whether
     * or not the parcel is a return value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field needs a writeString here and a readString at the same position in the Parcel
        // constructor; otherwise every value after it is read into the wrong field.
        parcel.writeString(VKID);
        parcel.writeString(INSTITUTION_TYPE);
        parcel.writeString(NAME);
        parcel.writeString(REQUEST_DATE);
        parcel.writeString(SCHEDULED_DATE);
        parcel.writeString(FILE_REFNO);
        parcel.writeString(BORROWER_NAME);
        parcel.writeString(CONTACT_PERSON);
        parcel.writeString(MOBILE_NO_1);
        parcel.writeString(MOBILE_NO_2);
        parcel.writeString(MOBILE_NO_3);
        parcel.writeString(LANDLINE_NO_1);
        parcel.writeString(LANDLINE_NO_2);
        parcel.writeString(LOAN_TYPE);
        parcel.writeString(PROPERTY_ADDRESS);
        parcel.writeString(CASE_STATUS);
        parcel.writeString(PRIORITY_FLAG);
        parcel.writeString(LOCATION_NAME);
        parcel.writeString(SPL_INSTRUCTION);
        parcel.writeString(ENG_DATE);
        parcel.writeString(ENG_TIME);
        parcel.writeString(CALL_STATUS);
        parcel.writeString(INST_DESC);
        parcel.writeString(CAS_NO);
        parcel.writeString(SUBMIT_STATUS_DATE);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so it must keep
     * that name and type. createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final Creator<LiveCaseDetails> CREATOR = new Creator<LiveCaseDetails>() {
        @Override
        public LiveCaseDetails createFromParcel(Parcel in) {
            return new LiveCaseDetails(in);
        }

        @Override
        public LiveCaseDetails[] newArray(int size) {
            return new LiveCaseDetails[size];
        }
    };


}
