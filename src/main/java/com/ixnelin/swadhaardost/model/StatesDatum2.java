package com.ixnelin.swadhaardost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reporting employee filter data: program codes, state names and employees.
 * A key missing from the response leaves its list null.
 */
public class StatesDatum2 {

    /**
     * The key is spelled "programm_list", with a double m.
     */
    @SerializedName("programm_list")
    @Expose
    private List<String> programmList;
    @SerializedName("state_list")
    @Expose
    private List<String> stateList;
    @SerializedName("employee_list")
    @Expose
    private List<EmployeeList> employeeList;

    public List<String> getProgrammList() {
        return programmList;
    }

    public List<String> getStateList() {
        return stateList;
    }

    public List<EmployeeList> getEmployeeList() {
        return employeeList;
    }
}
