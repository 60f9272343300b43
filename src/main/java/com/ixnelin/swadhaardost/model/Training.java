package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store Training information. JSON keys read: "id", "program", "branch",
 * "training_location", "training_start_date", "training_end_date", "training_start_time",
 * "training_end_time".
 */
public class Training {
    public int id;
    /**
     * A program code such as "CEP"; the list shows it through a code-to-name map.
     */
    public String program;
    public String branch;
    public String training_location;
    /**
     * yyyy-MM-dd text.
     */
    public String training_start_date;
    public String training_end_date;
    public String training_start_time;
    public String training_end_time;

    /**
     * A missing key or a JSON null leaves id at 0 and the strings null.
     */
    public Training(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            this.id = object.get("id").getAsInt();

        if (object.has("program") && !object.get("program").isJsonNull())
            this.program = object.get("program").getAsString();

        if (object.has("branch") && !object.get("branch").isJsonNull())
            this.branch = object.get("branch").getAsString();

        if (object.has("training_location") && !object.get("training_location").isJsonNull())
            this.training_location = object.get("training_location").getAsString();

        if (object.has("training_start_date") && !object.get("training_start_date").isJsonNull())
            this.training_start_date = object.get("training_start_date").getAsString();

        if (object.has("training_end_date") && !object.get("training_end_date").isJsonNull())
            this.training_end_date = object.get("training_end_date").getAsString();

        if (object.has("training_start_time") && !object.get("training_start_time").isJsonNull())
            this.training_start_time = object.get("training_start_time").getAsString();

        if (object.has("training_end_time") && !object.get("training_end_time").isJsonNull())
            this.training_end_time = object.get("training_end_time").getAsString();
    }
}
