/*
 * Wraps a response whose "success" key is kept as text and whose "User" key holds a list of
 * TechInitiationPageDetails records.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TechInitiationPage {
    @SerializedName("success")
    String success;
    /**
     * If "User" is absent, the list stays null. The getter returns this same list instance, so
     * changes made through it show in this object.
     */
    @SerializedName("User")
    List<TechInitiationPageDetails> techInitiationPageDetails;

    public String getSuccess() {
        return success;
    }


    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TechInitiationPageDetails> getTechInitiationPageDetails() {
        return techInitiationPageDetails;
    }

    public void setTechInitiationPageDetails(List<TechInitiationPageDetails> techInitiationPageDetails) {
        this.techInitiationPageDetails = techInitiationPageDetails;
    }


}
