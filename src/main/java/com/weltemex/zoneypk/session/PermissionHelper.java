/*
 * An activity builds one helper, calls checkAndRequest, and forwards its own
 * onRequestPermissionsResult to the helper. The helper turns the system's answer into one of the
 * four callbacks. The constructor casts the activity to PermissionCallback, so an activity that
 * does not implement it fails at construction with ClassCastException.
 */
package com.weltemex.zoneypk.session;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for runtime permissions on behalf of an activity that implements {@link PermissionCallback},
 * showing the rationale first where the system says one is due.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode);

        void onPermissionsDenied(int requestCode, ArrayList<String> rejectedPerms);

        void onPermissionsCancelled(int requestCode);

        void onPermissionsBlocked(int requestCode);
    }

    private final Activity activity;
    private final PermissionCallback callback;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        this.callback = (PermissionCallback) activity;
    }

    public void checkAndRequest(ArrayList<String> permissions, String rationaleMessage, final int requestCode) {
        final ArrayList<String> missing = new ArrayList<>();
        // Becomes true if any missing permission was denied before but can still be asked for; in
        // that case the rationale dialog shows before the request.
        boolean rationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        // Everything is already granted, so the callback runs at once and no system dialog
        // appears.
        if (missing.isEmpty()) {
            callback.onPermissionsGranted(requestCode);
        } else if (rationale) {
            // OK requests only the missing permissions. Cancel reports cancellation without asking
            // the system.
            new AlertDialog.Builder(activity).setMessage(rationaleMessage)
                    .setPositiveButton("OK", (dialog, which) -> request(missing, requestCode))
                    .setNegativeButton("Cancel", (dialog, which) -> callback.onPermissionsCancelled(requestCode))
                    .show();
        } else {
            request(missing, requestCode);
        }
    }

    private void request(ArrayList<String> permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> rejected = new ArrayList<>();
        boolean blocked = false;
        for (int i = 0; i < permissions.length; i++) {
            // When grantResults is shorter than permissions, each permission without a result
            // counts as rejected.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                rejected.add(permissions[i]);
                // After a denial, no rationale being due means the system will no longer show the
                // prompt for that permission.
                blocked |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        // An empty answer comes from an interrupted request, so it is reported as cancelled.
        if (permissions.length == 0) {
            callback.onPermissionsCancelled(requestCode);
        } else if (rejected.isEmpty()) {
            callback.onPermissionsGranted(requestCode);
        } else if (rejected.size() < permissions.length) {
            callback.onPermissionsDenied(requestCode, rejected);
        } else if (blocked) {
            callback.onPermissionsBlocked(requestCode);
        } else {
            // Every permission was rejected, but all of them can still be asked for again.
            callback.onPermissionsCancelled(requestCode);
        }
    }
}
