/*
 * Holds one attendance record (date, punch-in and punch-out times, action and status) as strings.
 * Gson can fill it through the annotated keys, or the constructor can copy the values straight
 * from a JsonObject.
 */
package com.ixnelin.swadhaardost.model.reporting;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeAttendance {

    @SerializedName("date")
    @Expose
    private String date;

    public String getPunchOutTime() {
        return punchOutTime;
    }

    public void setPunchOutTime(String punchOutTime) {
        this.punchOutTime = punchOutTime;
    }

    @SerializedName("punch_out_time")
    @Expose
    private String punchOutTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPunchInTime() {
        return punchInTime;
    }

    public void setPunchInTime(String punchInTime) {
        this.punchInTime = punchInTime;
    }

    @SerializedName("punch_in_time")
    @Expose
    private String punchInTime;

    /**
     * Each of the five keys must be present in the object, because get returns null for an absent
     * key and isJsonNull would then be called on null. A key whose value is JSON null is allowed
     * and leaves its field null.
     */
    public EmployeeAttendance(JsonObject object) {

        if (!object.get("date").isJsonNull()) {
            this.date = object.get("date").getAsString();
        }

        if (!object.get("punch_in_time").isJsonNull()) {
            this.punchInTime = object.get("punch_in_time").getAsString();
        }

        if (!object.get("punch_out_time").isJsonNull()) {
            this.punchOutTime = object.get("punch_out_time").getAsString();
        }

        if (!object.get("action").isJsonNull()) {
            this.action = object.get("action").getAsString();
        }

        if (!object.get("status").isJsonNull()) {
            this.status = object.get("status").getAsString();
        }
    }

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("status")
    @Expose
    private String status;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
