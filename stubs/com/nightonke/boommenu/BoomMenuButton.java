/*
 * Stand-in for BoomMenu (not served here): the menu button; the app adds no items to it.
 */
package com.nightonke.boommenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BoomMenuButton extends FrameLayout {
    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
