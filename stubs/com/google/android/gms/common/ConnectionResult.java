/*
 * Stand-in for Google Play services (not available on these machines): a client that connects at
 * once to the APIs it was given, as on a device where Play services is up to date.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        return statusCode == SUCCESS ? null : "Google Play services error " + statusCode;
    }
}
