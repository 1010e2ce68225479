/*
 * Stand-in for Google Play services sign-in (not available on these machines): the sign-in screen
 * picks the account that a test or a run sets with GoogleSignIn.setAccount, and is cancelled when
 * none is set.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode) {
        super("status " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
