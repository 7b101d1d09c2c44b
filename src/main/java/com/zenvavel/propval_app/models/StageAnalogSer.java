/*
 * Gson reads a reply's "success" text and its "User" array into STAGE_ANALOGUE rows, leaving the
 * list null if "User" is absent.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StageAnalogSer {
    @SerializedName("success")
    String success;
    @SerializedName("User")
    List<STAGE_ANALOGUE> stage_analogueslist;

    public String getSuccess() {
        return success;
    }

    public List<STAGE_ANALOGUE> getStage_analogueslist() {
        return stage_analogueslist;
    }
}
