/*
 * Holds one day's schedule entry, stored as a Room table row and also built from server JSON. Room
 * can create rows through the no-argument constructor and fill the public fields. The JsonObject
 * constructor copies nine keys but not employee_code or the two location fields, which must be set
 * through their setters afterward. Implementing Serializable lets a whole entry be written with
 * Java serialization.
 */
package com.ixnelin.swadhaardost.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * Class to store Daily Schedule
 * PrimaryKey id denotes row id and is autogenerted
 * Also note that entitiy annotation is used so that this object/table can
 * be stored in our local SQL database
 */
@Entity
public class DailySchedule implements Serializable {
    /**
     * With autoGenerate, an id of 0 tells Room to assign a new row id on insert; any other value,
     * such as one copied from JSON, is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Kept as strings, including counts and coordinates, so no numeric parsing or validation
     * happens here.
     */
    public String employee_code;
    public String location_latitude;
    public String location_longitude;
    public String program;
    public String branch;
    public String location;
    public String activity;
    public String no_of_centre;
    public String no_of_client;
    public String start_schedule_time;
    public String end_schedule_time;

    /**
     * Gives Room a constructor it can call before filling the public fields, and lets code build
     * an entry field by field.
     */
    public DailySchedule() {
    }

    public String getLocation_latitude() {
        return location_latitude;
    }

    public void setLocation_latitude(String location_latitude) {
        this.location_latitude = location_latitude;
    }

    public String getLocation_longitude() {
        return location_longitude;
    }

    public void setLocation_longitude(String location_longitude) {
        this.location_longitude = location_longitude;
    }

    public int getId() {
        return id;
    }

    public String getEmployee_code() {
        return employee_code;
    }

    public void setEmployee_code(String employee_code) {
        this.employee_code = employee_code;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getNo_of_centre() {
        return no_of_centre;
    }

    public void setNo_of_centre(String no_of_centre) {
        this.no_of_centre = no_of_centre;
    }

    public String getNo_of_client() {
        return no_of_client;
    }

    public void setNo_of_client(String no_of_client) {
        this.no_of_client = no_of_client;
    }

    public String getStart_schedule_time() {
        return start_schedule_time;
    }

    public void setStart_schedule_time(String start_schedule_time) {
        this.start_schedule_time = start_schedule_time;
    }

    public String getEnd_schedule_time() {
        return end_schedule_time;
    }

    public void setEnd_schedule_time(String end_schedule_time) {
        this.end_schedule_time = end_schedule_time;
    }

    /**
     * Each of the nine keys read here must be present, since JsonObject.get returns null for a
     * missing key and isJsonNull would then throw.
     */
    public DailySchedule(JsonObject object) {
        // The server id becomes the primary key: a JSON id of 15 makes the row 15 on insert, while
        // a JSON null leaves 0 so Room generates one.
        if (!object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        if (!object.get("program").isJsonNull())
            program = object.get("program").getAsString();

        if (!object.get("branch").isJsonNull())
            branch = object.get("branch").getAsString();

        if (!object.get("location").isJsonNull())
            location = object.get("location").getAsString();

        if (!object.get("activity").isJsonNull())
            activity = object.get("activity").getAsString();

        if (!object.get("no_of_centre").isJsonNull())
            no_of_centre = object.get("no_of_centre").getAsString();

        if (!object.get("no_of_client").isJsonNull())
            no_of_client = object.get("no_of_client").getAsString();

        // Times are kept as raw text in whatever format the server sent.
        if (!object.get("start_schedule_time").isJsonNull())
            start_schedule_time = object.get("start_schedule_time").getAsString();

        if (!object.get("end_schedule_time").isJsonNull())
            end_schedule_time = object.get("end_schedule_time").getAsString();
    }
}
