package com.ixnelin.swadhaardost.model.reporting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the list of employees reporting to the user, under "data". A missing "data" key
 * leaves the list null.
 */
public class EmployeeDatum {

    @SerializedName("data")
    @Expose
    private List<Employee_Parent> data;

    public List<Employee_Parent> getData() {
        return data;
    }
}
