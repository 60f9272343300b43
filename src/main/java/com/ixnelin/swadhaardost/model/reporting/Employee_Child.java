package com.ixnelin.swadhaardost.model.reporting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an employee in the second level of the reporting list.
 */
public class Employee_Child {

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
}
