package com.ixnelin.swadhaardost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one state entry shown in the state spinner.
 */
public class StatesData {

    @SerializedName("state_name")
    @Expose
    private String stateName;

    public String getStateName() {
        return stateName;
    }
}
