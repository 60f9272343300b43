/*
 * Holds one multiple-choice question with four options and the right answer, read from a JSON
 * object, plus a selection field the JSON never sets. The constructor fills every serialized field
 * by hand; selection changes only through its setter.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to store Quiz data parsed from json reply
 */
public class CourseTest {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("option1")
    @Expose
    private String option1;
    @SerializedName("option2")
    @Expose
    private String option2;

    @SerializedName("option3")
    @Expose
    private String option3;

    @SerializedName("option4")
    @Expose
    private String option4;

    /**
     * Boxed Integer, so a JSON null answer stays null; reading it without the null check would
     * call getAsInt on a JsonNull and throw.
     */
    @SerializedName("right_answer")
    @Expose
    private Integer rightAnswer;

    /**
     * Not annotated and not read by the constructor, so it starts at 0 for every new question and
     * only setSelection changes it.
     */
    private int selection;

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The question
     */
    public String getQuestion() {
        return question;
    }

    /**
     * @param question The question
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * @return The option1
     */
    public String getOption1() {
        return option1;
    }

    /**
     * @param option1 The option1
     */
    public void setOption1(String option1) {
        this.option1 = option1;
    }

    /**
     * @return The option2
     */
    public String getOption2() {
        return option2;
    }

    /**
     * @param option2 The option2
     */
    public void setOption2(String option2) {
        this.option2 = option2;
    }

    /**
     * @return The option3
     */
    public String getOption3() {
        return option3;
    }

    /**
     * @param option3 The option3
     */
    public void setOption3(String option3) {
        this.option3 = option3;
    }

    /**
     * @return The option4
     */
    public String getOption4() {
        return option4;
    }

    /**
     * @param option4 The option4
     */
    public void setOption4(String option4) {
        this.option4 = option4;
    }

    /**
     * @return The rightAnswer
     */
    public Integer getRightAnswer() {
        return rightAnswer;
    }

    /**
     * @param rightAnswer The right_answer
     */
    public void setRightAnswer(Integer rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    /**
     * All seven keys must be present, even if null: JsonObject.get returns null for an absent key
     * and isJsonNull would then throw, so no partial object is built.
     */
    public CourseTest(JsonObject object) {

        // id is a boxed Integer; a JSON null leaves it null, while a number like 12 is read with
        // getAsInt.
        if (!object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        if (!object.get("question").isJsonNull())
            question = object.get("question").getAsString();

        if (!object.get("option1").isJsonNull())
            option1 = object.get("option1").getAsString();

        if (!object.get("option2").isJsonNull())
            option2 = object.get("option2").getAsString();

        if (!object.get("option3").isJsonNull())
            option3 = object.get("option3").getAsString();

        if (!object.get("option4").isJsonNull())
            option4 = object.get("option4").getAsString();

        // The answer is read as an int, so "2" sent as a string is parsed to 2, while text that is
        // not a whole number throws NumberFormatException.
        if (!object.get("right_answer").isJsonNull())
            rightAnswer = object.get("right_answer").getAsInt();
    }

}
