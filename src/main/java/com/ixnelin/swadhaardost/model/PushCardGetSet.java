package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one push card, as served by the push card list. JSON keys read, both
 * optional: "title", "fileImage" (the card's image or PDF link).
 */
public class PushCardGetSet {
    /**
     * These default to "", so a missing key or a JSON null leaves an empty string rather than null.
     */
    public String title = "";
    public String fileImage = "";

    public PushCardGetSet() {
    }

    public PushCardGetSet(JsonObject object) {
        if (object.has("title") && !object.get("title").isJsonNull())
            title = object.get("title").getAsString();

        if (object.has("fileImage") && !object.get("fileImage").isJsonNull())
            fileImage = object.get("fileImage").getAsString();
    }
}
