package com.ixnelin.swadhaardost.model.reporting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for an employee who reports to the user, with the employees reporting to them in
 * turn.
 */
public class Employee_Parent {

    /**
     * Primitive, so a missing id reads as 0.
     */
    @SerializedName("employee_id")
    @Expose
    private int employeeId;
    @SerializedName("employee_code")
    @Expose
    private String employeeCode;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Null when the key is missing; callers check before use.
     */
    @SerializedName("reporting_employee")
    @Expose
    private List<Employee_Child> reportingEmployee;

    public int getEmployeeId() {
        return employeeId;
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

    public List<Employee_Child> getReportingEmployee() {
        return reportingEmployee;
    }
}
