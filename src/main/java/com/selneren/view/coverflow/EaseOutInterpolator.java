/*
 * Ease-out timing curve 1 - (1 - v)^(2·factor); a factor of 1 uses the squared form directly,
 * without Math.pow.
 */
package com.selneren.view.coverflow;

import android.animation.TimeInterpolator;

class EaseOutInterpolator implements TimeInterpolator {
    final GalleryView owner;
    private float factor;

    public EaseOutInterpolator(GalleryView owner,float factor) {
        this.owner = owner;
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float v) {
        // Example with factor 1 at v = 0.5: 1 - 0.25 = 0.75. For any positive factor, 0 maps to 0
        // and 1 maps to 1.
        return (factor == 1.0f) ? (1.0f - (1.0f - v) * (1.0f - v)) : (float) (1.0f - Math.pow(1.0f - v, 2 * factor));
    }
}
