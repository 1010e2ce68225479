/*
 * Gson fills the two fields from the reply's "property" and "pictures" keys. A missing key leaves
 * its field null, and both getters return the stored references as they are.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One listing with its pictures, as the edit screen loads it.
 */
public class ListingDetailResponse {

    @Expose
    @SerializedName("property")
    private PropertyListing property;
    @Expose
    @SerializedName("pictures")
    private List<ListingPicture> pictures;

    public PropertyListing getProperty() {
        return property;
    }

    public List<ListingPicture> getPictures() {
        return pictures;
    }
}
