package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store the app version check result. JSON keys read: "app_version", "current",
 * "recommend_update", "force_update".
 */
public class Version {

    /**
     * The version the app reported.
     */
    private String appVersion;
    /**
     * The newest version available.
     */
    private String current;
    /**
     * Both flags stay false when their key is missing or null.
     */
    private boolean recommendUpdate;
    private boolean forceUpdate;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCurrent() {
        return current;
    }

    public boolean getRecommendUpdate() {
        return recommendUpdate;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public Version(JsonObject object) {
        if (object.has("app_version") && !object.get("app_version").isJsonNull())
            appVersion = object.get("app_version").getAsString();

        if (object.has("current") && !object.get("current").isJsonNull())
            current = object.get("current").getAsString();

        if (object.has("recommend_update") && !object.get("recommend_update").isJsonNull())
            recommendUpdate = object.get("recommend_update").getAsBoolean();

        if (object.has("force_update") && !object.get("force_update").isJsonNull())
            forceUpdate = object.get("force_update").getAsBoolean();
    }
}
