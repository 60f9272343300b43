package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one push card. JSON keys read: none yet; no present caller reads a card
 * field.
 */
public class PushCardGetSet {

    public PushCardGetSet(JsonObject object) {
    }
}
