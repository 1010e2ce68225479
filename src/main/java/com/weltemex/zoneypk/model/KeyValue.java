/*
 * Gson fills this pair from a JSON object's "id" and "name" keys; the name lands in value, so
 * getValue returns the display name.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a pick list: an area of a city, with its id and its name.
 */
public class KeyValue {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
