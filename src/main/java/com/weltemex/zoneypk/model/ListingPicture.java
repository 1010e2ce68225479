/*
 * Gson sets the single field from the "picture" key. The getter returns null when the reply omits
 * that key.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One picture of a listing: the image file name under the listing's media folder.
 */
public class ListingPicture {

    @Expose
    @SerializedName("picture")
    private String picture;

    public String getPicture() {
        return picture;
    }
}
