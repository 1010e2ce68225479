/*
 * Adapts an Ease to Android's Interpolator. Each animation fraction is handed to
 * Easing.interpolate together with the curve fixed at construction, and its value is returned.
 */
package com.daasuu.ei;

import android.view.animation.Interpolator;

/**
 * An interpolator that follows the easing curve of the given Ease; the served ShineButton animates
 * with it.
 */
public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        return Easing.interpolate(ease, input);
    }
}
