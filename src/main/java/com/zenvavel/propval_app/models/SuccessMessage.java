package com.zenvavel.propval_app.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the login and upload endpoints. "success" is "0" when the server rejects the request,
 * and "message" is the text shown to the user. Only login sends the "User" object.
 */
public class SuccessMessage {
    @SerializedName("success")
    String success;
    @SerializedName("message")
    String message;
    @SerializedName("User")
    User user;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
