/*
 * Stand-in for Android Auto Image Slider (served only on the old support library): slides that
 * each show one image, and a layout that shows them in turn.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {

    private final List<SliderView> slides = new ArrayList<>();
    private int scrollTimeInSec = 2;
    private int current = -1;
    private final Runnable advance = this::showNext;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void addSliderView(SliderView slide) {
        slides.add(slide);
        if (current < 0) {
            showNext();
        }
    }

    public void clearSliderViews() {
        removeCallbacks(advance);
        slides.clear();
        current = -1;
        removeAllViews();
    }

    private void showNext() {
        removeCallbacks(advance);
        if (slides.isEmpty()) {
            return;
        }
        current = (current + 1) % slides.size();
        // Slides change only on this timer here; the library's pager can also be swiped and shows
        // an indicator.
        removeAllViews();
        addView(slides.get(current).getView());
        postDelayed(advance, scrollTimeInSec * 1000L);
    }
}
