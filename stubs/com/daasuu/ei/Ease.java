/*
 * Stand-in for EasingInterpolator (not served here), which ShineButton animates with.
 */
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
