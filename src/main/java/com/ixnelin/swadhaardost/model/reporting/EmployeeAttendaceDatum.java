package com.ixnelin.swadhaardost.model.reporting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for an employee's monthly attendance report: the rows under "data". A missing "data"
 * key leaves the list null.
 */
public class EmployeeAttendaceDatum {

    @SerializedName("data")
    @Expose
    private List<EmployeeAttendance> data;

    public List<EmployeeAttendance> getData() {
        return data;
    }
}
