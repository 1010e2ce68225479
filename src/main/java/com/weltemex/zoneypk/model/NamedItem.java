/*
 * Gson fills both strings from "id" and "name". The id stays text, so callers compare or send it
 * as a string, not as a number.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a pick list: a city, with its id and its name.
 */
public class NamedItem {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
