/*
 * Clears MovieSeatView's animation state when a seat-area animation stops, copying the container's
 * final scale back into the view's own fields.
 */
package com.cinema.view.seat;

import android.animation.Animator;

class SeatAnimatorListener implements Animator.AnimatorListener {
	final MovieSeatView view;

	SeatAnimatorListener(MovieSeatView v) {
		view = v;
	}

	/**
	 * On cancel only the scale is read back; the focus points and stored translations keep their
	 * values.
	 */
	@Override
	public void onAnimationCancel(Animator animation) {
		view.isAnimating = false;

		view.animStart = null;
		view.animEnd = null;

		view.currentAnimator = null;

		view.currentScale = view.seatContainer.getScaleX();

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		view.isAnimating = false;

		view.animStart = null;
		view.animEnd = null;

		view.focusStart = null;
		view.focusEnd = null;

		view.currentAnimator = null;

		view.currentScale = view.seatContainer.getScaleX();
		view.currentTranslateX = view.seatContainer.getTranslationX();
		view.currentTranslateY = view.seatContainer.getTranslationY();

		// Reapplies the settled scale and translation so the view's stored values and the
		// container agree.
		MovieSeatView.applyTransform(view, view.currentScale, view.currentTranslateX, view.currentTranslateY);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

}
