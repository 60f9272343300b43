/*
 * Holds a title, an image reference and content text read from JSON.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store Data related to Flash Information
 */
public class FlashImageGetSet {
    /**
     * Fields start as empty strings, so a JSON null leaves "" rather than null and callers can use
     * them without a null check.
     */
    public String title = "";
    public String fileImage = "";
    public String content = "";

    public FlashImageGetSet() {
    }

    public FlashImageGetSet(JsonObject object) {
        if (!object.get("title").isJsonNull())
            title = object.get("title").getAsString();

        if (!object.get("fileImage").isJsonNull())
            fileImage = object.get("fileImage").getAsString();

        if (!object.get("content").isJsonNull())
            content = object.get("content").getAsString();
    }
}
