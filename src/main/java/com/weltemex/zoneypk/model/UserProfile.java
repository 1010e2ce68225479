/*
 * Adds three fields to the ones inherited from UserContact. Gson reads superclass fields too, so
 * one reply object yields the contact details plus the id, picture and registration date.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An agent's public profile: the contact block plus id, avatar file name and registration date.
 */
public class UserProfile extends UserContact {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("picture")
    private String picture;
    /**
     * "YYYY-MM-DD" with an optional time after a space.
     */
    @Expose
    @SerializedName("date_registered")
    private String registeredDate;

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Returns the raw text; a caller that wants only the date takes what comes before the first
     * space.
     */
    public String getRegisteredDate() {
        return registeredDate;
    }
}
