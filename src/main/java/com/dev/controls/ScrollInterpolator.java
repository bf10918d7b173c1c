/*
 * Ease-out curve (t - 1)^5 + 1, which rises fast and flattens near the end. For example, t = 0.5
 * gives 0.96875 and t = 1 gives 1.
 */
package com.dev.controls;

import android.view.animation.Interpolator;

/* package */class ScrollInterpolator implements Interpolator {
    @Override
    public float getInterpolation(final float t) {
        final float temp = t - 1;
        return temp * temp * temp * temp * temp + 1;
    }
}
