package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one informative video. JSON keys read: "id", "title", "description",
 * "cover_image", "video_url".
 */
public class InformativeVideos {

    private int id;
    private String title;
    private String description;
    private String coverImage;
    private String videoUrl;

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

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * A missing key or a JSON null leaves the field at its default.
     */
    public InformativeVideos(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        if (object.has("title") && !object.get("title").isJsonNull())
            title = object.get("title").getAsString();

        if (object.has("description") && !object.get("description").isJsonNull())
            description = object.get("description").getAsString();

        if (object.has("cover_image") && !object.get("cover_image").isJsonNull())
            coverImage = object.get("cover_image").getAsString();

        if (object.has("video_url") && !object.get("video_url").isJsonNull())
            videoUrl = object.get("video_url").getAsString();
    }
}
