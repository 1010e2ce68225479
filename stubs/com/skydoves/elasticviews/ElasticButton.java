/*
 * Stand-in for ElasticViews' ElasticButton (not served for AndroidX here): a button that shrinks
 * a little and springs back when it is clicked, then passes the click on.
 */
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ElasticButton extends AppCompatButton {

    public ElasticButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : v -> {
            // Scale and duration are fixed here; the library reads them from XML attributes.
            v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
                    .withEndAction(() -> v.animate().scaleX(1f).scaleY(1f).setDuration(100)).start();
            listener.onClick(v);
        });
    }
}
