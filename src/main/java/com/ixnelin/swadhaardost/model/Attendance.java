package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class Used to store attendance Information
 * Only stores date , In Time and Out Time
 */
public class Attendance {
    public String date;
    public String punch_in_time;
    public String punch_out_time;

    /**
     * Each key must be present, or get() returns null and the call throws NullPointerException. A
     * JSON null leaves the field null.
     */
    public Attendance(JsonObject object) {
        if (!object.get("date").isJsonNull())
            date = object.get("date").getAsString();
        if (!object.get("punch_in_time").isJsonNull())
            punch_in_time = object.get("punch_in_time").getAsString();
        if (!object.get("punch_out_time").isJsonNull())
            punch_out_time = object.get("punch_out_time").getAsString();
    }
}
