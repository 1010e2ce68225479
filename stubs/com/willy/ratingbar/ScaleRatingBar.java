/*
 * Stand-in for SimpleRatingBar's ScaleRatingBar (not served here).
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No star scaling animation here, unlike the library.
 */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
