/*
 * Stand-in for the Facebook SDK (not available on these machines): login signs in the account that
 * a test or a run sets with LoginManager.setAccount, and reports a cancel when none is set.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // This is null before sdkInitialize, where the SDK throws instead.
        return applicationContext;
    }
}
