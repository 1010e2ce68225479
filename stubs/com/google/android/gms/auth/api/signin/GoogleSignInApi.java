/*
 * Stand-in for Google Play services (not available on these machines): answers as a device with
 * Play services and location turned on would.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    /** Signs the account out of the client: the chooser asks again next time. */
    public PendingResult<Status> signOut(GoogleApiClient client) {
        // This clears the preset account, so sign-in cancels until setAccount runs again.
        GoogleSignIn.account = null;
        return new PendingResult<>(new Status(0));
    }
}
