/*
 * Gson maps "user_result" to the owner's contact and "listing_result" to the picture list. Callers
 * read both through the getters, which return the stored references as they are.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A listing's reply: the owner's contact block plus the listing's pictures.
 */
public class ListingResultResponse {

    /**
     * Null when the reply lacks "user_result", like the picture list below.
     */
    @Expose
    @SerializedName("user_result")
    private UserContact userResult;
    /**
     * Stays null when the reply has no "listing_result" key. Check before iterating.
     */
    @Expose
    @SerializedName("listing_result")
    private List<ListingPicture> listingResult = null;

    public UserContact getUserResult() {
        return userResult;
    }

    public List<ListingPicture> getListingResult() {
        return listingResult;
    }
}
