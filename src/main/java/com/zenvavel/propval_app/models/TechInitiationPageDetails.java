/*
 * Holds one record of request details for a case. Gson fills it from JSON, and it is passed
 * between Android components as a Parcelable. Gson matches each field to the JSON key in its
 * annotation, the twelve-argument constructor builds it directly, and CREATOR rebuilds it from the
 * stream that writeToParcel produces. Every field is a String. The Parcel path works only because
 * writeToParcel and the Parcel constructor walk the fields in one shared order.
 */
package com.zenvavel.propval_app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields have no initialisers, so any JSON key missing from the response leaves its field null,
 * and callers of the getters must allow for null.
 */
public class TechInitiationPageDetails implements  Parcelable {

    @SerializedName("INSTITUTION_TYPE")
    String INSTITUTION_TYPE;

    /**
     * Gson reads this field from the key NAME, not from the field name, so the annotation value is
     * what has to match the server.
     */
    @SerializedName("NAME")
                String    INSTITUTION_NAME;


    @SerializedName("INST_DESC")
                String  INST_DESC;

    @SerializedName("REQUEST_DATE")
                String REQUEST_DATE;

    @SerializedName("SCHEDULED_DATE")
                String SCHEDULED_DATE;


    @SerializedName("BORROWER_NAME")
                String BORROWER_NAME;


    @SerializedName("CONTACT_PERSON")
                String CONTACT_PERSON;

    @SerializedName("MOBILE_NO_1")
                String MOBILE_NO_1;


    @SerializedName("FILE_REFNO")
                String FILE_REFNO;

    @SerializedName("CAS_NO")
                String CAS_NO;


    @SerializedName("PROPERTY_ADDRESS")
                String PROPERTY_ADDRESS;

    @SerializedName("LOAN_TYPE")
                String LOAN_TYPE;

    /**
     * Assigns arguments in declared order. All twelve are Strings, so two swapped arguments still
     * compile and silently land in the wrong fields.
     */
    public TechInitiationPageDetails(String INSTITUTION_TYPE, String INSTITUTION_NAME, String INST_DESC, String REQUEST_DATE, String SCHEDULED_DATE, String BORROWER_NAME, String CONTACT_PERSON, String MOBILE_NO_1, String FILE_REFNO, String CAS_NO, String PROPERTY_ADDRESS, String LOAN_TYPE) {
        this.INSTITUTION_TYPE = INSTITUTION_TYPE;
        this.INSTITUTION_NAME = INSTITUTION_NAME;
        this.INST_DESC = INST_DESC;
        this.REQUEST_DATE = REQUEST_DATE;
        this.SCHEDULED_DATE = SCHEDULED_DATE;
        this.BORROWER_NAME = BORROWER_NAME;
        this.CONTACT_PERSON = CONTACT_PERSON;
        this.MOBILE_NO_1 = MOBILE_NO_1;
        this.FILE_REFNO = FILE_REFNO;
        this.CAS_NO = CAS_NO;
        this.PROPERTY_ADDRESS = PROPERTY_ADDRESS;
        this.LOAN_TYPE = LOAN_TYPE;
    }

    public String getINSTITUTION_TYPE() {
        return INSTITUTION_TYPE;
    }

    public void setINSTITUTION_TYPE(String INSTITUTION_TYPE) {
        this.INSTITUTION_TYPE = INSTITUTION_TYPE;
    }

    public String getINSTITUTION_NAME() {
        return INSTITUTION_NAME;
    }

    public void setINSTITUTION_NAME(String INSTITUTION_NAME) {
        this.INSTITUTION_NAME = INSTITUTION_NAME;
    }

    public String getINST_DESC() {
        return INST_DESC;
    }

    public void setINST_DESC(String INST_DESC) {
        this.INST_DESC = INST_DESC;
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

    public String getFILE_REFNO() {
        return FILE_REFNO;
    }

    public void setFILE_REFNO(String FILE_REFNO) {
        this.FILE_REFNO = FILE_REFNO;
    }

    public String getCAS_NO() {
        return CAS_NO;
    }

    public void setCAS_NO(String CAS_NO) {
        this.CAS_NO = CAS_NO;
    }

    public String getPROPERTY_ADDRESS() {
        return PROPERTY_ADDRESS;
    }

    public void setPROPERTY_ADDRESS(String PROPERTY_ADDRESS) {
        this.PROPERTY_ADDRESS = PROPERTY_ADDRESS;
    }

    public String getLOAN_TYPE() {
        return LOAN_TYPE;
    }

    public void setLOAN_TYPE(String LOAN_TYPE) {
        this.LOAN_TYPE = LOAN_TYPE;
    }

    /**
     * Reads twelve strings in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so adding, removing or moving a field must be mirrored in both methods, or
     * every later field shifts by one.
     */
    protected TechInitiationPageDetails(Parcel in) {
        INSTITUTION_TYPE = in.readString();
        INSTITUTION_NAME = in.readString();
        INST_DESC = in.readString();
        REQUEST_DATE = in.readString();
        SCHEDULED_DATE = in.readString();
        BORROWER_NAME = in.readString();
        CONTACT_PERSON = in.readString();
        MOBILE_NO_1 = in.readString();
        FILE_REFNO = in.readString();
        CAS_NO = in.readString();
        PROPERTY_ADDRESS = in.readString();
        LOAN_TYPE = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which fits because every field written
        // is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
            // This write order is the layout the Parcel constructor reads back. writeString
            // accepts null, so unset fields come back as null after a round trip. The flags
            // argument is not consulted.
            parcel.writeString(INSTITUTION_TYPE);
            parcel.writeString(INSTITUTION_NAME);
            parcel.writeString(INST_DESC);
            parcel.writeString(REQUEST_DATE);
            parcel.writeString(SCHEDULED_DATE );
            parcel.writeString(BORROWER_NAME);
            parcel.writeString(CONTACT_PERSON);
            parcel.writeString(MOBILE_NO_1);
            parcel.writeString(FILE_REFNO);
            parcel.writeString(CAS_NO);
            parcel.writeString(PROPERTY_ADDRESS);
            parcel.writeString(LOAN_TYPE);
    }

    /**
     * Android looks up this public static CREATOR by name to unparcel the object, for example from
     * an Intent extra or a Bundle. Without it, unmarshalling fails.
     */
    public static final Creator<TechInitiationPageDetails> CREATOR = new Creator<TechInitiationPageDetails>() {
        @Override
        public TechInitiationPageDetails createFromParcel(Parcel in) {
            return new TechInitiationPageDetails(in);
        }

        @Override
        public TechInitiationPageDetails[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the caller to fill when arrays
            // of this type are unparcelled.
            return new TechInitiationPageDetails[size];
        }
    };




}
