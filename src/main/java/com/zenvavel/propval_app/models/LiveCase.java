/*
 * Body of the livecaseseng and submitted_cases replies: Gson turns the "User" array into
 * LiveCaseDetails rows and keeps "success" as text.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveCase {
    @SerializedName("success")
    String success;
    @SerializedName("User")
    List<LiveCaseDetails> liveCasesDetails;

    public String getSuccess() {
        return success;
    }

    public List<LiveCaseDetails> getLiveCasesDetails() {
        return liveCasesDetails;
    }
}
