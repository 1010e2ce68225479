/*
 * Gson fills the two fields from the "log_detail" and "log_date" keys. With no setters the values
 * stay as parsed, and an absent key leaves null.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved search: its criteria as one comma-separated line, and when it was made.
 */
public class ActivityLogEntry {

    @Expose
    @SerializedName("log_detail")
    private String logDetail;
    @Expose
    @SerializedName("log_date")
    private String logDate;

    public String getLogDetail() {
        return logDetail;
    }

    public String getLogDate() {
        return logDate;
    }
}
