/*
 * Maps animation progress to an ease-out value scaled by distance that folds back once past the
 * midpoint, ending at 1 whenever distance is at least 1.
 */
package com.cinema.view.seat;

import android.animation.TimeInterpolator;

/**
 * 超过中点后反向回弹的 interpolator
 */
class ReboundInterpolator implements TimeInterpolator {

    /** 载体*/
    final MovieSeatView seatView;
    private float distance;
    private float elasticity;

    public ReboundInterpolator(MovieSeatView ssView,float distance, float elasticity) {
        this.seatView = ssView;
        this.distance = distance;
        this.elasticity = elasticity;
    }
    
    @Override
    public float getInterpolation(float input) {
        float min = (distance - 1) / 2 + 1, out;
        if (elasticity == 1) {
            out = (1 - (1 - input) * (1 - input)) * distance;
        } else {
            out = (1 - (float) Math.pow(1 - input, elasticity * 2)) * distance;
        }

        // Values at or above min, which equals (distance+1)/2, are mirrored about it: with
        // distance 1.2 and elasticity 1, input 0.5 gives 0.9 (kept), and input 1 gives 1.2,
        // returned as 1.0.
        return out >= min ? (distance + 1) - out : out;
    }

}
