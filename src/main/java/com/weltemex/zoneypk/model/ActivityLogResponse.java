/*
 * Gson fills result from the reply's "result" array; the "Status" key has no field here, so Gson
 * skips it.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's saved searches: {"Status": ..., "result": [...]}.
 */
public class ActivityLogResponse {

    @Expose
    @SerializedName("result")
    private List<ActivityLogEntry> result;

    public List<ActivityLogEntry> getResult() {
        return result;
    }
}
