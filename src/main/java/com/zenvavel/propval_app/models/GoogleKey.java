/*
 * Gson reads a reply's "success" text and its "User" array into DescriptionDetails rows, the list
 * staying null when "User" is absent.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleKey {
    @SerializedName("success")
    String success;
    @SerializedName("User")
    List<DescriptionDetails> descriptionDetails;

    public String getSuccess() {
        return success;
    }

    public List<DescriptionDetails> getDescriptionDetails() {
        return descriptionDetails;
    }
}
