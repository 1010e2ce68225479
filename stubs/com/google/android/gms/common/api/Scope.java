/*
 * Stand-in for Google Play services sign-in (not available on these machines): the sign-in screen
 * picks the account that a test or a run sets with GoogleSignIn.setAccount, and is cancelled when
 * none is set.
 */
package com.google.android.gms.common.api;

public final class Scope {
    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    public String getScopeUri() {
        return uri;
    }
}
