/*
 * Holds a listing-search reply as Gson reads it: the listings from "result" and the wishlist
 * entries. Each list stays null when its key is absent.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListingResponse {

    /**
     * The JSON key is the singular "result". Stays null when the reply lacks it.
     */
    @Expose
    @SerializedName("result")
    private List<Listing> results = null;
    /**
     * Typed as Object, so Gson gives each entry in its generic form, such as a map for a JSON
     * object.
     */
    @Expose
    @SerializedName("wishlists")
    private List<Object> wishlists = null;

    /**
     *
     * @return
     * The results
     */
    public List<Listing> getResults() {
        return results;
    }

    public List<Object> getWishlists() {
        return wishlists;
    }

}
