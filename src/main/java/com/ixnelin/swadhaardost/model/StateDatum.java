package com.ixnelin.swadhaardost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the state data object. Only the program code list is read from it.
 */
public class StateDatum {

    /**
     * Program codes such as "FEP" or "CEP", in server order.
     */
    @SerializedName("program")
    @Expose
    private List<String> program;

    public List<String> getProgram() {
        return program;
    }
}
