/*
 * Stand-in for BSImagePicker (not served here): the image picker sheet and its listeners.
 */
package com.asksira.bsimagepicker;

import android.net.Uri;

public class BSImagePicker {

    public interface OnSingleImageSelectedListener {
        void onSingleImageSelected(Uri uri);
    }
}
