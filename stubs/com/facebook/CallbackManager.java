/*
 * Stand-in for the Facebook SDK (not available on these machines): login signs in the account that
 * a test or a run sets with LoginManager.setAccount, and reports a cancel when none is set.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Login results reach their callbacks directly, so there is nothing to route here.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
