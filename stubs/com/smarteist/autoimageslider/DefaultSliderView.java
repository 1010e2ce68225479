/*
 * Stand-in for Android Auto Image Slider (served only on the old support library): slides that
 * each show one image, and a layout that shows them in turn.
 */
package com.smarteist.autoimageslider;

import android.content.Context;

public class DefaultSliderView extends SliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }
}
