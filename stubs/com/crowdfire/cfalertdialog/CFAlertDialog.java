/*
 * Stand-in for CFAlertDialog (not served here): the dialog with its title, message and buttons,
 * shown as a platform alert dialog.
 */
package com.crowdfire.cfalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CFAlertDialog {

    public enum CFAlertStyle { NOTIFICATION, ALERT, BOTTOM_SHEET }

    public enum CFAlertActionStyle { DEFAULT, NEGATIVE, POSITIVE }

    public enum CFAlertActionAlignment { START, END, CENTER, JUSTIFIED }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private int buttons;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setDialogStyle(CFAlertStyle style) {
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** Up to three buttons: the first is positive, then negative, then neutral. */
        public Builder addButton(String text, int textColor, int backgroundColor, CFAlertActionStyle style,
                                 CFAlertActionAlignment alignment, DialogInterface.OnClickListener listener) {
            // Colours, action style and alignment are ignored, and a fourth or later button
            // replaces the neutral one, whereas the real dialog shows every button added.
            switch (buttons++) {
                case 0:
                    builder.setPositiveButton(text, listener);
                    break;
                case 1:
                    builder.setNegativeButton(text, listener);
                    break;
                default:
                    builder.setNeutralButton(text, listener);
            }
            return this;
        }

        public AlertDialog show() {
            return builder.show();
        }
    }
}
