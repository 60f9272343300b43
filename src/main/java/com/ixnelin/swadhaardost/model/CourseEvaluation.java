/*
 * Pairs one module name with its score, read from a JSON object whose module_name and score keys
 * must both be present.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to store course evaluation data
 */
public class CourseEvaluation {

    @SerializedName("module_name")
    @Expose
    private String moduleName;
    /**
     * Boxed Float, so a JSON null score stays null rather than 0; getAsFloat also accepts a
     * numeric string such as "7.5".
     */
    @SerializedName("score")
    @Expose
    private Float score;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }
    public CourseEvaluation(JsonObject object){
        if(!object.get("module_name").isJsonNull())
            this.moduleName=object.get("module_name").getAsString();

        if(!object.get("score").isJsonNull())
            this.score=object.get("score").getAsFloat();
    }
}
