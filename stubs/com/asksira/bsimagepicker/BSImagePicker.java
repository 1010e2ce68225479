/*
 * Stand-in for BSImagePicker (not served here): the picker sheet. When shown, the user picks the
 * images that a test or a run sets with BSImagePicker.setPickedImages and taps Done; the
 * selection goes to the host activity's listener.
 */
package com.asksira.bsimagepicker;

import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BSImagePicker extends DialogFragment {

    public interface OnSingleImageSelectedListener {
        void onSingleImageSelected(Uri uri);
    }

    public interface OnMultiImageSelectedListener {
        void onMultiImageSelected(List<Uri> uriList);
    }

    private static List<Uri> pickedImages = new ArrayList<>();
    private int minimum = 1;
    private int maximum = Integer.MAX_VALUE;

    public static void setPickedImages(List<Uri> images) {
        pickedImages = images;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preset images are delivered and the sheet dismissed as soon as it starts, so the
        // user never chooses; the real picker shows a gallery and waits for Done.
        if (pickedImages.size() >= minimum && pickedImages.size() <= maximum
                && getActivity() instanceof OnMultiImageSelectedListener) {
            ((OnMultiImageSelectedListener) getActivity()).onMultiImageSelected(new ArrayList<>(pickedImages));
        }
        dismiss();
    }

    public static class Builder {
        private final BSImagePicker picker = new BSImagePicker();

        public Builder(String fileProviderAuthority) {
        }

        public Builder isMultiSelect() {
            return this;
        }

        public Builder setMinimumMultiSelectCount(int count) {
            picker.minimum = count;
            return this;
        }

        public Builder setMaximumMultiSelectCount(int count) {
            picker.maximum = count;
            return this;
        }

        public Builder setMultiSelectBarBgColor(int colorRes) {
            return this;
        }

        public Builder setMultiSelectTextColor(int colorRes) {
            return this;
        }

        public Builder setMultiSelectDoneTextColor(int colorRes) {
            return this;
        }

        public Builder setOverSelectTextColor(int colorRes) {
            return this;
        }

        public Builder disableOverSelectionMessage() {
            return this;
        }

        public BSImagePicker build() {
            return picker;
        }
    }
}
