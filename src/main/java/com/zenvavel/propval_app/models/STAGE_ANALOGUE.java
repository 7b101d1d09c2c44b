/*
 * Carries a visit date and a per-stage value as text, read from the JSON keys "VISIT" and
 * "PER_STAGE". @Expose keeps both fields when a Gson instance excludes unexposed fields.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class STAGE_ANALOGUE  {
    @Expose
    @SerializedName("VISIT")
    String VISIT_DATE;

    public String getVISIT_DATE() {
        return VISIT_DATE;
    }

    public void setVISIT_DATE(String VISIT_DATE) {
        this.VISIT_DATE = VISIT_DATE;
    }

    @Expose
        @SerializedName("PER_STAGE")
        String PER_STAGE;

    public String getPER_STAGE() {
        return PER_STAGE;
    }

    public void setPER_STAGE(String PER_STAGE) {
        this.PER_STAGE = PER_STAGE;
    }
}
