/*
 * Gson fills this from a reply, keeping "success" as text and turning each "User" element into a
 * Details_of_constructions row; an absent "User" gives null.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DOC {
    @SerializedName("success")
    String success;
    @SerializedName("User")
    List<Details_of_constructions> details_of_constructions;

    public String getSuccess() {
        return success;
    }

    public List<Details_of_constructions> getDetails_of_constructions() {
        return details_of_constructions;
    }
}
