/*
 * Describes one reporting activity record that Gson maps to and from JSON using the key in each
 * SerializedName annotation. Every field is a String, so counts, status, image references and
 * coordinates all arrive as text, and callers must parse them before doing arithmetic or placing a
 * point. The getters and setters only copy values in and out without checks, so a key absent from
 * the JSON leaves its field null.
 */
package com.ixnelin.swadhaardost.model.reporting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reporting {

    /**
     * The client and centre counts are kept as text such as "12", so an empty or non-numeric value
     * is stored unchanged.
     */
    @SerializedName("actual_no_of_client")
    @Expose
    private String actualNoOfClient;

    @SerializedName("actual_no_of_centre")
    @Expose
    private String actualNoOfCentre;


    /**
     * This count is also text, so a value like "3" must be parsed before it is added to other
     * counts.
     */
    @SerializedName("no_of_product_given")
    @Expose
    private String noOfProductGiven;

    @SerializedName("activity")
    @Expose
    private String activity;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("program")
    @Expose
    private String program;
    @SerializedName("branch")
    @Expose
    private String branch;
    /**
     * Gson matches the key saathiapp_reg exactly, so renaming the Java field is harmless but
     * changing the annotation breaks mapping.
     */
    @SerializedName("saathiapp_reg")
    @Expose
    private String saathiappReg;
    @SerializedName("activity_status")
    @Expose
    private String activityStatus;
    /**
     * The five image keys start with a capital T (Training_image_1 to Training_image_5), unlike
     * the lowercase keys elsewhere. Gson matches keys case-sensitively, so the capital must be
     * kept, and an unused slot stays null.
     */
    @SerializedName("Training_image_1")
    @Expose
    private String trainingImage1;
    @SerializedName("Training_image_2")
    @Expose
    private String trainingImage2;
    @SerializedName("Training_image_3")
    @Expose
    private String trainingImage3;
    @SerializedName("Training_image_4")
    @Expose
    private String trainingImage4;
    @SerializedName("Training_image_5")
    @Expose
    private String trainingImage5;
    /**
     * Start and end positions are four separate strings. A caller building a coordinate must pair
     * each latitude with the longitude of the same phase and parse both, because nothing here
     * checks their ranges.
     */
    @SerializedName("start_schedule_longitude")
    @Expose
    private String startScheduleLongitude;
    @SerializedName("start_schedule_latitude")
    @Expose
    private String startScheduleLatitude;
    @SerializedName("end_schedule_longitude")
    @Expose
    private String endScheduleLongitude;
    @SerializedName("end_schedule_latitude")
    @Expose
    private String endScheduleLatitude;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the raw string, which is null if the key was missing from the parsed JSON.
     */
    public String getActualNoOfClient() {
        return actualNoOfClient;
    }

    public void setActualNoOfClient(String actualNoOfClient) {
        this.actualNoOfClient = actualNoOfClient;
    }

    public String getActualNoOfCentre() {
        return actualNoOfCentre;
    }

    public void setActualNoOfCentre(String actualNoOfCentre) {
        this.actualNoOfCentre = actualNoOfCentre;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getNoOfProductGiven() {
        return noOfProductGiven;
    }

    public void setNoOfProductGiven(String noOfProductGiven) {
        this.noOfProductGiven = noOfProductGiven;
    }

    public String getSaathiappReg() {
        return saathiappReg;
    }

    public void setSaathiappReg(String saathiappReg) {
        this.saathiappReg = saathiappReg;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    /**
     * Each image getter returns its own slot and there is no list. Code that shows all images must
     * call all five getters and skip the nulls.
     */
    public String getTrainingImage1() {
        return trainingImage1;
    }

    public void setTrainingImage1(String trainingImage1) {
        this.trainingImage1 = trainingImage1;
    }

    public String getTrainingImage2() {
        return trainingImage2;
    }

    public void setTrainingImage2(String trainingImage2) {
        this.trainingImage2 = trainingImage2;
    }

    public String getTrainingImage3() {
        return trainingImage3;
    }

    public void setTrainingImage3(String trainingImage3) {
        this.trainingImage3 = trainingImage3;
    }

    public String getTrainingImage4() {
        return trainingImage4;
    }

    public void setTrainingImage4(String trainingImage4) {
        this.trainingImage4 = trainingImage4;
    }

    public String getTrainingImage5() {
        return trainingImage5;
    }

    public void setTrainingImage5(String trainingImage5) {
        this.trainingImage5 = trainingImage5;
    }

    public String getStartScheduleLongitude() {
        return startScheduleLongitude;
    }

    public void setStartScheduleLongitude(String startScheduleLongitude) {
        this.startScheduleLongitude = startScheduleLongitude;
    }

    public String getStartScheduleLatitude() {
        return startScheduleLatitude;
    }

    public void setStartScheduleLatitude(String startScheduleLatitude) {
        this.startScheduleLatitude = startScheduleLatitude;
    }

    public String getEndScheduleLongitude() {
        return endScheduleLongitude;
    }

    public void setEndScheduleLongitude(String endScheduleLongitude) {
        this.endScheduleLongitude = endScheduleLongitude;
    }

    public String getEndScheduleLatitude() {
        return endScheduleLatitude;
    }

    /**
     * Like the other setters, this stores the value unchecked, so an empty or malformed coordinate
     * is kept as given.
     */
    public void setEndScheduleLatitude(String endScheduleLatitude) {
        this.endScheduleLatitude = endScheduleLatitude;
    }
}
