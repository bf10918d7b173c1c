/*
 * Listens to an animator set on a GalleryView and, when it ends, clears the owner's scaling flag
 * and drops its references to the four scale animators and the set itself, so the next scale run
 * starts with empty fields. Cancelling only logs.
 */
package com.selneren.view.coverflow;

import android.animation.Animator;
import android.util.Log;

class AnimatorSetListener implements Animator.AnimatorListener {
    final GalleryView owner;
    /**
     * Read only by the log line written when the set ends.
     */
    private final float scale;

    AnimatorSetListener(GalleryView owner, float scale) {
        this.owner = owner;
        this.scale = scale;

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

        Log.i("GalleryView", "animatset scalex=" + scale + ",locked" + (owner.scaling ? "true" : "false"));
        owner.scaling = false;
        owner.scaleXAnimator = null;
        owner.scaleYAnimator = null;
        owner.sideScaleXAnimator = null;
        owner.sideScaleYAnimator = null;
        owner.scaleSet = null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Log.i("GalleryView", "set cancel,locked" + (owner.scaling ? "true" : "false"));
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
