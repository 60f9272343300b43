package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one state of the India map. JSON keys read, all optional: "name",
 * "description", "color", "hover_color". The id is the state's key in the map data and is set
 * separately.
 */
public class MapItem {

    private String id;
    private String name;
    private String description;
    private String color;
    private String hoverColor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getHoverColor() {
        return hoverColor;
    }

    /**
     * A missing key or a JSON null leaves the field null.
     */
    public MapItem(JsonObject object) {
        if (object.has("name") && !object.get("name").isJsonNull())
            name = object.get("name").getAsString();

        if (object.has("description") && !object.get("description").isJsonNull())
            description = object.get("description").getAsString();

        if (object.has("color") && !object.get("color").isJsonNull())
            color = object.get("color").getAsString();

        if (object.has("hover_color") && !object.get("hover_color").isJsonNull())
            hoverColor = object.get("hover_color").getAsString();
    }
}
