/*
 * Pairs one module name with two scores, read from JSON whose module_name, score1 and score2 keys
 * must all be present.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to store data for Group bar graphs
 */
public class GroupBarData {

    @SerializedName("module_name")
    @Expose
    private String moduleName;
    /**
     * Boxed Floats keep a JSON null score as null rather than 0, so callers must check before
     * unboxing; both scores are read with getAsFloat.
     */
    @SerializedName("score1")
    @Expose
    private Float score1;
    @SerializedName("score2")
    @Expose
    private Float score2;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Float getScore1() {
        return score1;
    }

    public void setScore1(Float score1) {
        this.score1 = score1;
    }

    public Float getScore2() {
        return score2;
    }

    public void setScore2(Float score2) {
        this.score2 = score2;
    }

    /**
     * Keys are read in the same order as the fields, and a missing key throws at that point.
     */
    public GroupBarData(JsonObject object) {
        if (!object.get("module_name").isJsonNull())
            moduleName = object.get("module_name").getAsString();

        if (!object.get("score1").isJsonNull())
            score1 = object.get("score1").getAsFloat();

        if (!object.get("score2").isJsonNull())
            score2 = object.get("score2").getAsFloat();
    }
}
