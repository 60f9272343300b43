package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one leave request. JSON keys read: "id", "employee_code", "first_name",
 * "last_name", "leave_type", "leave_day", "start_date", "end_date", "no_of_day_applied", "reason",
 * "leave_status".
 */
public class Leaves {

    private int id;
    /**
     * The three employee fields are only present in the reporting manager's list.
     */
    private String employeeCode;
    private String firstName;
    private String lastName;
    /**
     * A key such as "casual_leave", "earned_leave", "sick_leave" or "maternity_leave".
     */
    private String leaveType;
    private String leaveDay;
    private String startDate;
    private String endDate;
    private String noOfDayApplied;
    private String reason;
    /**
     * "Approved", "Rejected", or anything else for a pending leave.
     */
    private String leaveStatus;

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

    public String getLeaveType() {
        return leaveType;
    }

    public String getLeaveDay() {
        return leaveDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNoOfDayApplied() {
        return noOfDayApplied;
    }

    public String getReason() {
        return reason;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    /**
     * A missing key or a JSON null leaves the field at its default.
     */
    public Leaves(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        if (object.has("employee_code") && !object.get("employee_code").isJsonNull())
            employeeCode = object.get("employee_code").getAsString();

        if (object.has("first_name") && !object.get("first_name").isJsonNull())
            firstName = object.get("first_name").getAsString();

        if (object.has("last_name") && !object.get("last_name").isJsonNull())
            lastName = object.get("last_name").getAsString();

        if (object.has("leave_type") && !object.get("leave_type").isJsonNull())
            leaveType = object.get("leave_type").getAsString();

        if (object.has("leave_day") && !object.get("leave_day").isJsonNull())
            leaveDay = object.get("leave_day").getAsString();

        if (object.has("start_date") && !object.get("start_date").isJsonNull())
            startDate = object.get("start_date").getAsString();

        if (object.has("end_date") && !object.get("end_date").isJsonNull())
            endDate = object.get("end_date").getAsString();

        if (object.has("no_of_day_applied") && !object.get("no_of_day_applied").isJsonNull())
            noOfDayApplied = object.get("no_of_day_applied").getAsString();

        if (object.has("reason") && !object.get("reason").isJsonNull())
            reason = object.get("reason").getAsString();

        if (object.has("leave_status") && !object.get("leave_status").isJsonNull())
            leaveStatus = object.get("leave_status").getAsString();
    }
}
