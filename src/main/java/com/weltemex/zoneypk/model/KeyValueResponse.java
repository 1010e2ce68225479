/*
 * Gson fills result from the reply's "result" array of id and name objects; the "Status" key has
 * no field and is skipped.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A pick-list reply: {"Status": ..., "result": [...]}.
 */
public class KeyValueResponse {

    @Expose
    @SerializedName("result")
    private List<KeyValue> result;

    public List<KeyValue> getResult() {
        return result;
    }
}
