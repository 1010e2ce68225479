/*
 * Stand-in for EasingInterpolator (not served here), which ShineButton animates with: the easing
 * curve of the given Ease.
 */
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        // QUART_OUT: fast start, slow finish.
        return (float) (1 - Math.pow(1 - input, 4));
    }
}
