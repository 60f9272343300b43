/*
 * Holds one training program record read from a JSON object: location fields, venue, date, start
 * and end times and participant count, all kept as strings. The constructor copies each key by
 * hand, while the SerializedName and Expose annotations name the same keys for Gson's own mapping,
 * so a renamed key must be changed in both places. Getters and setters give plain access
 * afterward.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to store Training information
 */
public class CFLTraining {

    /**
     * Every field stays null when its JSON value is null, since the constructor then skips the
     * assignment.
     */
    @SerializedName("program_id")
    @Expose
    private String programId;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("block")
    @Expose
    private String block;
    @SerializedName("village")
    @Expose
    private String village;
    @SerializedName("program_venue")
    @Expose
    private String programVenue;
    @SerializedName("gram_panchayat")
    @Expose
    private String gramPanchayat;
    @SerializedName("program_date")
    @Expose
    private String programDate;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Participant count is read with getAsString, so a JSON number such as 25 is kept as the text
     * "25"; callers must parse it before doing arithmetic.
     */
    @SerializedName("no_of_participant")
    @Expose
    private String noOfParticipant;

    /**
     * The setters let code change or fill fields after construction; the only constructor takes a
     * JsonObject, so an instance always starts from JSON.
     */
    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getProgramVenue() {
        return programVenue;
    }

    public void setProgramVenue(String programVenue) {
        this.programVenue = programVenue;
    }

    public String getGramPanchayat() {
        return gramPanchayat;
    }

    public void setGramPanchayat(String gramPanchayat) {
        this.gramPanchayat = gramPanchayat;
    }

    public String getProgramDate() {
        return programDate;
    }

    public void setProgramDate(String programDate) {
        this.programDate = programDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNoOfParticipant() {
        return noOfParticipant;
    }

    public void setNoOfParticipant(String noOfParticipant) {
        this.noOfParticipant = noOfParticipant;
    }


    /**
     * Reads eleven keys in a fixed order, and each key must be present: JsonObject.get returns
     * null for an absent key, and the following isJsonNull call would then throw and abort
     * construction.
     */
    public CFLTraining(JsonObject object) {

        // The isJsonNull check keeps a JSON null from reaching getAsString, which throws when
        // called on a JsonNull.
        if (!object.get("program_id").isJsonNull())
            this.programId = object.get("program_id").getAsString();

        if (!object.get("state").isJsonNull())
            this.state = object.get("state").getAsString();

        if (!object.get("district").isJsonNull())
            this.district = object.get("district").getAsString();

        if (!object.get("block").isJsonNull())
            this.block = object.get("block").getAsString();

        if (!object.get("village").isJsonNull())
            this.village = object.get("village").getAsString();

        if (!object.get("program_venue").isJsonNull())
            this.programVenue = object.get("program_venue").getAsString();

        if (!object.get("gram_panchayat").isJsonNull())
            this.gramPanchayat = object.get("gram_panchayat").getAsString();

        // Date and times are copied as raw text with no parsing, so their format is whatever the
        // server sent.
        if (!object.get("program_date").isJsonNull())
            this.programDate = object.get("program_date").getAsString();

        if (!object.get("start_time").isJsonNull())
            this.startTime = object.get("start_time").getAsString();

        if (!object.get("end_time").isJsonNull())
            this.endTime = object.get("end_time").getAsString();

        if (!object.get("no_of_participant").isJsonNull())
            this.noOfParticipant = object.get("no_of_participant").getAsString();
    }
}
