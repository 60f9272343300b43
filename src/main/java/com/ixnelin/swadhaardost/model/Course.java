package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store a course of the learning module. JSON keys read: "id", "topic" (the title),
 * "description", "cover_image".
 */
public class Course {

    private int id;
    private String title;
    private String description;
    private String coverImage;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /**
     * A missing key or a JSON null leaves the field at its default.
     */
    public Course(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        if (object.has("topic") && !object.get("topic").isJsonNull())
            title = object.get("topic").getAsString();

        if (object.has("description") && !object.get("description").isJsonNull())
            description = object.get("description").getAsString();

        if (object.has("cover_image") && !object.get("cover_image").isJsonNull())
            coverImage = object.get("cover_image").getAsString();
    }
}
