package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one FAQ entry. JSON keys read: "question", "answer".
 */
public class FAQ {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * A missing key or a JSON null leaves the field null.
     */
    public FAQ(JsonObject object) {
        if (object.has("question") && !object.get("question").isJsonNull())
            question = object.get("question").getAsString();

        if (object.has("answer") && !object.get("answer").isJsonNull())
            answer = object.get("answer").getAsString();
    }
}
