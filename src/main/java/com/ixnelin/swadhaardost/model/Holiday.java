package com.ixnelin.swadhaardost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one holiday of the holiday list.
 */
public class Holiday {

    /**
     * Expected in yyyy-MM-dd form, the pattern the list adapter parses it with.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("title")
    @Expose
    private String title;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
