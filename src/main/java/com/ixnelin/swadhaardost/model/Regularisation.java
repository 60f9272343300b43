/*
 * Holds one regularisation request read from a Gson JsonObject. The constructor is the only place
 * the fields are set, and the getters only read them. Every value except id is kept as the string
 * the JSON gave, with no parsing of dates or times here, so callers format and compare them. A
 * string field whose key is absent stays null, and id stays 0.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one attendance regularisation request. JSON keys read: "id",
 * "employee_code", "first_name", "last_name", "date", "punch_in_time", "punch_out_time", "action",
 * "attendance_status", "reason", "remark", "reporting_manager_remark", "status".
 */
public class Regularisation {

    /**
     * Stays 0 when the JSON id is missing or null, so a real id of 0 cannot be told apart from an
     * absent one.
     */
    private int id;
    /**
     * The three employee fields are only present in the reporting manager's list.
     */
    private String employeeCode;
    private String firstName;
    private String lastName;
    /**
     * Kept as sent; this class applies no date format.
     */
    private String date;
    /**
     * Both punch times are raw strings; either may be null when the request lacks it.
     */
    private String punchInTime;
    private String punchOutTime;
    /**
     * Stored as given; this class attaches no meaning to its values.
     */
    private String action;
    /**
     * A code such as "R", "PR" or "OD".
     */
    private String attendanceStatus;
    private String reason;
    private String remark;
    /**
     * Read from its own key, independent of remark; either can be null while the other is set.
     */
    private String reportingManagerRemark;
    /**
     * "Approved", "Rejected", or anything else for a pending request.
     */
    private String status;

    public int getId() {
        return id;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDate() {
        return date;
    }

    public String getPunchInTime() {
        return punchInTime;
    }

    public String getPunchOutTime() {
        return punchOutTime;
    }

    public String getAction() {
        return action;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportingManagerRemark() {
        return reportingManagerRemark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A missing key or a JSON null leaves the field at its default.
     */
    public Regularisation(JsonObject object) {
        // getAsInt also accepts a numeric string, so "12" gives 12, but a value that is not a
        // number makes it throw and the whole constructor fails.
        if (object.has("id") && !object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        // Each string key follows the same has-and-not-null guard; getAsString turns a JSON number
        // into its text, so 5 becomes "5".
        if (object.has("employee_code") && !object.get("employee_code").isJsonNull())
            employeeCode = object.get("employee_code").getAsString();

        if (object.has("first_name") && !object.get("first_name").isJsonNull())
            firstName = object.get("first_name").getAsString();

        if (object.has("last_name") && !object.get("last_name").isJsonNull())
            lastName = object.get("last_name").getAsString();

        if (object.has("date") && !object.get("date").isJsonNull())
            date = object.get("date").getAsString();

        if (object.has("punch_in_time") && !object.get("punch_in_time").isJsonNull())
            punchInTime = object.get("punch_in_time").getAsString();

        if (object.has("punch_out_time") && !object.get("punch_out_time").isJsonNull())
            punchOutTime = object.get("punch_out_time").getAsString();

        if (object.has("action") && !object.get("action").isJsonNull())
            action = object.get("action").getAsString();

        if (object.has("attendance_status") && !object.get("attendance_status").isJsonNull())
            attendanceStatus = object.get("attendance_status").getAsString();

        if (object.has("reason") && !object.get("reason").isJsonNull())
            reason = object.get("reason").getAsString();

        if (object.has("remark") && !object.get("remark").isJsonNull())
            remark = object.get("remark").getAsString();

        if (object.has("reporting_manager_remark") && !object.get("reporting_manager_remark").isJsonNull())
            reportingManagerRemark = object.get("reporting_manager_remark").getAsString();

        if (object.has("status") && !object.get("status").isJsonNull())
            status = object.get("status").getAsString();
    }
}
