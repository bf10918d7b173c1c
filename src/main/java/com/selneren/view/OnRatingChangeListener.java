package com.selneren.view;

/**
 * Told by MyRatingBar when a touch changes its rating.
 */
public interface OnRatingChangeListener {
	void onRatingChanged(MyRatingBar ratingBar, float rating);
}
