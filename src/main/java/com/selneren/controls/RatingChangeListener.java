package com.selneren.controls;

public interface RatingChangeListener {
	/**
	 * 评分发生变化
	 * @param ratingScore
	 */
	public void onScoreChanged(float ratingScore);
}
