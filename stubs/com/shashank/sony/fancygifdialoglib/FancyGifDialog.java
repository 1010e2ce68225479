/*
 * Stand-in for FancyGifDialog (served only on the old support library): a dialog with a picture,
 * a title, a message and two buttons; build() shows it.
 */
package com.shashank.sony.fancygifdialoglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;

public class FancyGifDialog {

    public static class Builder {
        private final Activity activity;
        private String title, message, positiveText = "OK", negativeText = "Cancel";
        private int gif;
        private boolean cancellable = true;
        private FancyGifDialogListener positive, negative;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            negativeText = text;
            return this;
        }

        /**
         * The colour is ignored, so both buttons keep the platform look, unlike the library.
         */
        public Builder setPositiveBtnBackground(String color) {
            return this;
        }

        public Builder setNegativeBtnBackground(String color) {
            return this;
        }

        public Builder setGifResource(int resource) {
            gif = resource;
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public Builder OnPositiveClicked(FancyGifDialogListener listener) {
            positive = listener;
            return this;
        }

        public Builder OnNegativeClicked(FancyGifDialogListener listener) {
            negative = listener;
            return this;
        }

        public AlertDialog build() {
            ImageView picture = new ImageView(activity);
            // ImageView shows the resource as a still picture, where the library plays it as an
            // animated GIF.
            picture.setImageResource(gif);
            return new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setView(picture)
                    .setCancelable(cancellable)
                    .setPositiveButton(positiveText, (dialog, which) -> {
                        if (positive != null) {
                            positive.OnClick();
                        }
                    })
                    .setNegativeButton(negativeText, (dialog, which) -> {
                        if (negative != null) {
                            negative.OnClick();
                        }
                    })
                    .show();
        }
    }
}
