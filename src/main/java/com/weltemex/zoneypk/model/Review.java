/*
 * Gson fills each field from the snake_case key in its annotation. Renaming a Java field therefore
 * leaves the mapping intact, but changing an annotation value breaks it. The four ratings stay
 * strings, so any arithmetic or star display must parse them and cope with null or non-numeric
 * text. A missing key leaves its field null, and every getter returns the stored value unchanged.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One review of an agent: four ratings (numbers as text), a title, the text, and who wrote it when.
 */
public class Review {

    @Expose
    @SerializedName("knowledge")
    private String knowledge;
    @Expose
    @SerializedName("expertise")
    private String expertise;
    @Expose
    @SerializedName("responsiveness")
    private String responsiveness;
    @Expose
    @SerializedName("negotiation_skills")
    private String negotiationSkills;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("date_time")
    private String dateTime;
    @Expose
    @SerializedName("review_title")
    private String reviewTitle;
    @Expose
    @SerializedName("review")
    private String review;

    public String getKnowledge() {
        return knowledge;
    }

    public String getExpertise() {
        return expertise;
    }

    public String getResponsiveness() {
        return responsiveness;
    }

    public String getNegotiationSkills() {
        return negotiationSkills;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getReview() {
        return review;
    }
}
