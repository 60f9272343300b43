package com.ixnelin.swadhaardost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the CEO dashboard filter data: program codes and state names. A key missing from
 * the response leaves its list null.
 */
public class StatesDatumCeo {

    /**
     * The key is spelled "programm_list", with a double m.
     */
    @SerializedName("programm_list")
    @Expose
    private List<String> programmList;
    @SerializedName("state_list")
    @Expose
    private List<String> stateList;

    public List<String> getProgrammList() {
        return programmList;
    }

    public List<String> getStateList() {
        return stateList;
    }
}
