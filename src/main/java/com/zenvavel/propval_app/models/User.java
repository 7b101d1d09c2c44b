/*
 * A read-only holder of four Strings that Gson fills from the login reply's keys. It has no
 * setters, so its values change only through deserialization, and a key missing from the reply
 * leaves its getter returning null.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user, sent as the "User" object of the login response.
 */
public class User {

    @SerializedName("FIRST_NAME")
    String FIRST_NAME;

    @SerializedName("LAST_NAME")
    String LAST_NAME;

    @SerializedName("USER_DESIGNATION")
    String USER_DESIGNATION;

    @SerializedName("ROLE_CODE")
    String ROLE_CODE;

    public String getFIRST_NAME() {
        return FIRST_NAME;
    }

    public String getLAST_NAME() {
        return LAST_NAME;
    }

    public String getUSER_DESIGNATION() {
        return USER_DESIGNATION;
    }

    public String getROLE_CODE() {
        return ROLE_CODE;
    }
}
