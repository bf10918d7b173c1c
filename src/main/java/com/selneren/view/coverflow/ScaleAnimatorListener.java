/*
 * Finishes one view's scale animation. A normal end leaves the view at the target scale, with its
 * reflection shown if the owner enables reflections. A cancelled run resets the view to scale 1
 * with no reflection. In both cases pendingCount returns to 0, which lets
 * GalleryAdapter.notifyDataSetChanged start another scale-up.
 */
package com.selneren.view.coverflow;

import android.animation.Animator;
import android.util.Log;
import android.view.View;

class ScaleAnimatorListener implements Animator.AnimatorListener {
    final GalleryView owner;
    private final View target;
    private final float scale;
    private boolean cancelled;

    ScaleAnimatorListener(GalleryView owner, View target, float scale) {
        this.owner = owner;
        this.target = target;
        this.scale = scale;
        this.cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so this flag lets the end callback
        // tell the two cases apart.
        cancelled = true;
        Log.i("GalleryView", "x cancel,locked" + (owner.scaling ? "true" : "false"));
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        if (!cancelled) {
            target.setScaleX(scale);
            target.setScaleY(scale);
            owner.setReflectionVisible(target, owner.reflectionEnabled);
        } else {
            target.setScaleX(1.0F);
            target.setScaleY(1.0F);
            owner.setReflectionVisible(target, false);

        }

        owner.pendingCount = 0;
        Log.i("GalleryView", "scalex=" + scale + ",locked" + (owner.scaling ? "true" : "false"));
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
