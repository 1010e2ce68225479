/*
 * Stand-in for the Facebook SDK (not available on these machines): login signs in the account that
 * a test or a run sets with LoginManager.setAccount, and reports a cancel when none is set.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    private static JSONObject account;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The account that the next login signs in: its id, name and email; null to cancel logins. */
    public static void setAccount(String id, String name, String email) throws JSONException {
        account = id == null ? null : new JSONObject().put("id", id).put("name", name).put("email", email);
    }

    /** The account that a token was issued for, or null. */
    public static JSONObject account(AccessToken token) {
        return account != null && token != null && account.optString("id").equals(token.getUserId()) ? account : null;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // The login dialog answers later, on the main thread, as the real one does.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (account == null) {
                callback.onCancel();
                return;
            }
            String id = account.optString("id");
            // The token is built from the account id, and the activity and permissions are
            // ignored, whereas the SDK opens a login screen and grants only what the user allows.
            AccessToken token = new AccessToken("token-" + id, id);
            AccessToken.setCurrentAccessToken(token);
            Profile.setCurrentProfile(new Profile(id, account.optString("name")));
            callback.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
