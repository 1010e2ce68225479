/*
 * Stand-in for Google Play services sign-in (not available on these machines): the sign-in screen
 * picks the account that a test or a run sets with GoogleSignIn.setAccount, and is cancelled when
 * none is set.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    static GoogleSignInAccount account;

    /** The account that the sign-in screen picks; a null id makes it cancel. */
    public static void setAccount(String id, String displayName, String email, String photoUrl) {
        account = id == null ? null : new GoogleSignInAccount(id, displayName, email, photoUrl == null ? null : Uri.parse(photoUrl));
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The activity and options are ignored, so every client signs in the preset account
        // whatever scopes were asked for.
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new Task<>(null, new ApiException(12501));
        }
        String photo = data.getStringExtra("photoUrl");
        return new Task<>(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("displayName"),
                data.getStringExtra("email"), photo == null ? null : Uri.parse(photo)), null);
    }
}
