/*
 * Turns a touch on a rating bar into a score. On down, move and up it measures the raw x of the
 * touch from the left edge of the anchor bar on screen and divides by the bar's step width. It
 * stores that as the bar's score, writes the bar's own score back through setZdRatScore and tells
 * the bar's sliding listener, if one is set. Move returns false; down and up return true.
 */
package com.selneren.controls;

import android.view.MotionEvent;
import android.view.View;

 class RatingTouchListener implements View.OnTouchListener {
    final ZdRatingBar ratingBar;
    private ZdRatingBar anchorBar;

    public RatingTouchListener(ZdRatingBar ratingbar, ZdRatingBar anchorbar, int i) {
    	super();
    	ratingBar=ratingbar;
    	anchorBar=anchorbar;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int[] anchorLoc = new int[2];
		anchorBar.getLocationOnScreen(anchorLoc);
		float anchorWidth = anchorLoc[0];
		boolean result = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float touchwidth = event.getRawX();
			// With the anchor at screen x 40, a touch at 160 and a step width of 30, the score is
			// 4. The value is stored unbounded, so a touch left of the anchor gives a negative
			// score.
			ratingBar.score= (touchwidth - anchorWidth) / ratingBar.stepWidth;
			ratingBar.setZdRatScore(new StringBuilder(String.valueOf(ratingBar.getZdRatBarScore())).toString());
			if (null != ratingBar.slidingListener) {
				ratingBar.slidingListener.onScoreChanged(ratingBar.getZdRatBarScore());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			touchwidth = event.getRawX();
			ratingBar.score = (touchwidth - anchorWidth) / ratingBar.stepWidth;
			ratingBar.setZdRatScore (new StringBuilder(String.valueOf(ratingBar.getZdRatBarScore())).toString());
			if (null != ratingBar.slidingListener) {
				ratingBar.slidingListener.onScoreChanged(ratingBar.getZdRatBarScore());
			}
			result= false;
			break;
		case MotionEvent.ACTION_UP:
			touchwidth = event.getRawX();
			ratingBar.score = (touchwidth - anchorWidth) / ratingBar.stepWidth;
			ratingBar.setZdRatScore (new StringBuilder(String.valueOf(ratingBar.getZdRatBarScore())).toString());
			if (null != ratingBar.slidingListener) {
				ratingBar.slidingListener.onScoreChanged(ratingBar.getZdRatBarScore());
			}
			break;
		}
		System.out.println("activity touch: " + result);
		return result;
	}
}
