/*
 * Receives an IMAGE_PATH and IMAGE_NAME_NEW pair from JSON through Gson, both exposed and both
 * strings, and hands them out through plain getters and setters.
 */
package com.zenvavel.propval_app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageSuccess {


    /**
     * Either field stays null when its key is absent.
     */
    @SerializedName("IMAGE_PATH")
    @Expose
    String IMAGE_PATH;

    @SerializedName("IMAGE_NAME_NEW")
    @Expose
    String IMAGE_NAME_NEW;

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public void setIMAGE_PATH(String IMAGE_PATH) {
        this.IMAGE_PATH = IMAGE_PATH;
    }

    public String getIMAGE_NAME_NEW() {
        return IMAGE_NAME_NEW;
    }

    public void setIMAGE_NAME_NEW(String IMAGE_NAME_NEW) {
        this.IMAGE_NAME_NEW = IMAGE_NAME_NEW;
    }
}
