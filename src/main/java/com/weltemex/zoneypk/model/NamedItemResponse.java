/*
 * Only the "result" array is mapped. Gson skips the "Status" key because no field carries it, and
 * a missing array leaves the field null.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A pick-list reply: {"Status": ..., "result": [...]}.
 */
public class NamedItemResponse {

    @Expose
    @SerializedName("result")
    private List<NamedItem> result;

    public List<NamedItem> getResult() {
        return result;
    }
}
