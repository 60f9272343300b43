package com.ixnelin.swadhaardost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recorded coordinate pair. A list of these is kept in SharedPreferences as Gson JSON, so the
 * serialized names must stay stable for saved data to load again.
 */
public class Location {

    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
