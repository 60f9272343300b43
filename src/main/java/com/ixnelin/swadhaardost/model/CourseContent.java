package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one content item of a course. JSON keys read: "id", "topic", "video_url",
 * "description", "cover_image".
 */
public class CourseContent {

    private int id;
    private String topic;
    private String videoUrl;
    private String description;
    private String coverImage;

    /**
     * Builds a local entry such as FINAL TEST or STATISTICS, which has no server counterpart.
     */
    public CourseContent(int id, String topic, String videoUrl, String description, String coverImage) {
        this.id = id;
        this.topic = topic;
        this.videoUrl = videoUrl;
        this.description = description;
        this.coverImage = coverImage;
    }

    public int getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideoUrl() {
        return videoUrl;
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
    public CourseContent(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        if (object.has("topic") && !object.get("topic").isJsonNull())
            topic = object.get("topic").getAsString();

        if (object.has("video_url") && !object.get("video_url").isJsonNull())
            videoUrl = object.get("video_url").getAsString();

        if (object.has("description") && !object.get("description").isJsonNull())
            description = object.get("description").getAsString();

        if (object.has("cover_image") && !object.get("cover_image").isJsonNull())
            coverImage = object.get("cover_image").getAsString();
    }
}
