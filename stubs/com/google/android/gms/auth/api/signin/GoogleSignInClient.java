/*
 * Stand-in for Google Play services sign-in (not available on these machines): the sign-in screen
 * picks the account that a test or a run sets with GoogleSignIn.setAccount, and is cancelled when
 * none is set.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /** The account chooser: its answer carries the account that was picked, if any. */
    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        GoogleSignInAccount account = GoogleSignIn.account;
        if (account != null) {
            intent.putExtra("id", account.getId()).putExtra("displayName", account.getDisplayName())
                    .putExtra("email", account.getEmail())
                    .putExtra("photoUrl", account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString());
        }
        return intent;
    }
}
