package com.ixnelin.swadhaardost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to store an entry of the employee list
 */
public class EmployeeList {
    @SerializedName("trainer_name")
    @Expose
    private String trainerName;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    /**
     * Kept as text, even if the server sends a number.
     */
    @SerializedName("trainer_id")
    @Expose
    private String trainerId;

    /**
     * @return The trainerName
     */
    public String getTrainerName() {
        return trainerName;
    }

    /**
     * @param trainerName The trainer_name
     */
    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    /**
     * @return The stateName
     */
    public String getStateName() {
        return stateName;
    }

    /**
     * @param stateName The state_name
     */
    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * @return The trainerId
     */
    public String getTrainerId() {
        return trainerId;
    }

    /**
     * @param trainerId The trainer_id
     */
    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

}
