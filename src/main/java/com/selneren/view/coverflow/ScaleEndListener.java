/*
 * Ends a scale animation like ScaleAnimatorListener but leaves reflections and pendingCount alone.
 * A completed run leaves the target at scale; a cancelled one resets it to 1.
 */
package com.selneren.view.coverflow;

import android.animation.Animator;
import android.view.View;

class ScaleEndListener implements Animator.AnimatorListener {
    final GalleryView owner;
    private final View target;
    private final float scale;
    private boolean cancelled;

    ScaleEndListener(GalleryView owner, View target, float scale) {
        this.owner = owner;
        this.target = target;
        this.scale = scale;

        this.cancelled = false;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            target.setScaleX(scale);
            target.setScaleY(scale);
        } else {
            target.setScaleX(1.0F);
            target.setScaleY(1.0F);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // onAnimationEnd still runs after a cancel and reads this flag to choose the reset.
        cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
