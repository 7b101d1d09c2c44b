/*
 * Holds the status record of a case as plain strings. It covers who created the case and when, the
 * assigned names, the previous and current status, and values tagged reception, engineer,
 * technical manager, senior manager, branch officer, fees and send report. Gson fills it, and
 * every field has a trivial getter and setter, so nothing is validated or derived here.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseStatusDetails {

    @SerializedName("CREATED_BY")
    @Expose
    String CREATED_BY;

    @SerializedName("CREATED_BY_NAME")
    @Expose
    String CREATED_BY_NAME;

    String CREATED_AT;

    @SerializedName("BO_NAME")
    @Expose
    String BO_NAME;

    @SerializedName("TECH_MANAGER")
    @Expose
    String TECH_MANAGER;

    /**
     * The JSON key starts with lower-case "pre", exactly like the field, while the accessors are
     * named getPreCASE_STATUS and setPreCASE_STATUS.
     */
    @SerializedName("preCASE_STATUS")
    @Expose
    String preCASE_STATUS;

    @SerializedName("VISIT_ALLOCATED")
    @Expose
    String VISIT_ALLOCATED;

    @SerializedName("VISIT_ALLOCATED_NAME")
    @Expose
    String VISIT_ALLOCATED_NAME;

    /**
     * CREATED_DATE through SEND_REPORT are all unannotated strings. FEES is kept as text, so any
     * arithmetic on it needs the caller to parse it first.
     */
    String CREATED_DATE;

    String STATUS_TYPE;

    String CASE_STATUS;

    String STATUS;

    String RECEPTION;

    String ENGINEER;

    String TECHNICAL_MANAGER;

    String SENIOR_MANAGER;

    String BRANCH_OFFICER;

    String FEES;

    String SEND_REPORT;

    /**
     * Getters return the stored reference, which is null if the field was never set or its key was
     * absent from the JSON.
     */
    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTECH_MANAGER() {
        return TECH_MANAGER;
    }

    public void setTECH_MANAGER(String TECH_MANAGER) {
        this.TECH_MANAGER = TECH_MANAGER;
    }

    public String getBO_NAME() {
        return BO_NAME;
    }

    public void setBO_NAME(String BO_NAME) {
        this.BO_NAME = BO_NAME;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getCREATED_BY_NAME() {
        return CREATED_BY_NAME;
    }

    public void setCREATED_BY_NAME(String CREATED_BY_NAME) {
        this.CREATED_BY_NAME = CREATED_BY_NAME;
    }

    public String getPreCASE_STATUS() {
        return preCASE_STATUS;
    }

    public void setPreCASE_STATUS(String preCASE_STATUS) {
        this.preCASE_STATUS = preCASE_STATUS;
    }

    public String getVISIT_ALLOCATED() {
        return VISIT_ALLOCATED;
    }

    public void setVISIT_ALLOCATED(String VISIT_ALLOCATED) {
        this.VISIT_ALLOCATED = VISIT_ALLOCATED;
    }

    public String getVISIT_ALLOCATED_NAME() {
        return VISIT_ALLOCATED_NAME;
    }

    public void setVISIT_ALLOCATED_NAME(String VISIT_ALLOCATED_NAME) {
        this.VISIT_ALLOCATED_NAME = VISIT_ALLOCATED_NAME;
    }

    public String getSTATUS_TYPE() {
        return STATUS_TYPE;
    }

    public void setSTATUS_TYPE(String STATUS_TYPE) {
        this.STATUS_TYPE = STATUS_TYPE;
    }

    public String getCASE_STATUS() {
        return CASE_STATUS;
    }

    public void setCASE_STATUS(String CASE_STATUS) {
        this.CASE_STATUS = CASE_STATUS;
    }

    public String getRECEPTION() {
        return RECEPTION;
    }

    public void setRECEPTION(String RECEPTION) {
        this.RECEPTION = RECEPTION;
    }

    public String getENGINEER() {
        return ENGINEER;
    }

    public void setENGINEER(String ENGINEER) {
        this.ENGINEER = ENGINEER;
    }

    public String getTECHNICAL_MANAGER() {
        return TECHNICAL_MANAGER;
    }

    public void setTECHNICAL_MANAGER(String TECHNICAL_MANAGER) {
        this.TECHNICAL_MANAGER = TECHNICAL_MANAGER;
    }

    public String getSENIOR_MANAGER() {
        return SENIOR_MANAGER;
    }

    public void setSENIOR_MANAGER(String SENIOR_MANAGER) {
        this.SENIOR_MANAGER = SENIOR_MANAGER;
    }

    public String getBRANCH_OFFICER() {
        return BRANCH_OFFICER;
    }

    public void setBRANCH_OFFICER(String BRANCH_OFFICER) {
        this.BRANCH_OFFICER = BRANCH_OFFICER;
    }

    public String getFEES() {
        return FEES;
    }

    public void setFEES(String FEES) {
        this.FEES = FEES;
    }

    public String getSEND_REPORT() {
        return SEND_REPORT;
    }

    public void setSEND_REPORT(String SEND_REPORT) {
        this.SEND_REPORT = SEND_REPORT;
    }

    public String getCREATED_DATE() {
        return CREATED_DATE;
    }

    public void setCREATED_DATE(String CREATED_DATE) {
        this.CREATED_DATE = CREATED_DATE;
    }
}
