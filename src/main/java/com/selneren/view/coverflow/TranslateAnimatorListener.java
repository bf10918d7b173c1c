/*
 * When the owner's translation animation ends, clears the animating flag and the animator
 * reference, then stores in dragOffset how far the flow's translationX sits from scrollOffset.
 * Example: translationX 250 with scrollOffset 200 gives dragOffset 50.
 */
package com.selneren.view.coverflow;

import android.animation.Animator;

class TranslateAnimatorListener implements Animator.AnimatorListener {
    final GalleryView owner;

    TranslateAnimatorListener(GalleryView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.animating = false;
        owner.scrollAnimator = null;
        owner.dragOffset = owner.flow.getTranslationX() - owner.scrollOffset;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }
}
