/*
 * Stand-in for the Facebook SDK (not available on these machines): login signs in the account that
 * a test or a run sets with LoginManager.setAccount, and reports a cancel when none is set.
 */
package com.facebook;

public final class AccessToken {
    private static AccessToken current;
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        // The token is held in memory only, while the SDK also keeps the current token across
        // launches.
        current = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
