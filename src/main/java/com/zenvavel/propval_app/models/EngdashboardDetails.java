/*
 * Carries six dashboard counts as Strings. Gson fills each field from the key in its annotation,
 * so the Java names differ from the JSON keys: orange holds ALLOCATION_MONTH, yellow
 * WORKDONE_MONTH and green TODAYVISIT_DONE. The setters let the local cache build the same object
 * from stored rows.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

/**
 * Dashboard counts. The keys are the dash_board_count column names; each colour getter maps to
 * the same column in DatabaseHelper.getAllEngdashboardDetails and insertDashboardCount.
 */
public class EngdashboardDetails {

    @SerializedName("ALLOCATION_MONTH")
    String orange;

    @SerializedName("WORKDONE_MONTH")
    String yellow;

    @SerializedName("TODAYVISIT_DONE")
    String green;

    @SerializedName("SPILL_CASES")
    String spill;

    @SerializedName("TODAYFRESH_ALLOCATION")
    String today;

    /**
     * The annotation, not the field name, fixes the JSON key, so renaming tommorow or its
     * accessors leaves parsing unchanged.
     */
    @SerializedName("TOMORROW_ALLOCATION")
    String tommorow;

    public String getOrange() {
        return orange;
    }

    public void setOrange(String orange) {
        this.orange = orange;
    }

    public String getYellow() {
        return yellow;
    }

    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getSpill() {
        return spill;
    }

    public void setSpill(String spill) {
        this.spill = spill;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTommorow() {
        return tommorow;
    }

    public void setTommorow(String tommorow) {
        this.tommorow = tommorow;
    }
}
