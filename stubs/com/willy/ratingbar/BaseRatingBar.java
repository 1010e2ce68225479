/*
 * Stand-in for SimpleRatingBar (not served here): a bar of stars; a tap sets the rating to the
 * star tapped, in steps of the given size, and tells the listener.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

public class BaseRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleIndicator);
        setNumStars(5);
        setStepSize(1f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRating(float rating) {
        super.setRating(rating);
        if (listener != null) {
            listener.onRatingChange(this, getRating());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // The rating is set only when the finger lifts, unlike the library, which also rates
            // while dragging. E.g. width 500, x 230, five stars, step 1 gives ceil(2.3) = 3.
            float star = (float) Math.ceil(event.getX() / getWidth() * getNumStars() / getStepSize()) * getStepSize();
            setRating(Math.max(getStepSize(), Math.min(getNumStars(), star)));
            performClick();
        }
        return true;
    }
}
