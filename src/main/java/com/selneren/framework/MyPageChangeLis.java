/*
 * Keeps the MovieSeekResultWithActor tab buttons in step with the ViewPager. When page 0 (films)
 * or 1 (people) is selected, it darkens that button, greys the other, and stores the position in
 * currentShowViewposition so onResume can return to it; scroll callbacks do nothing.
 */
package com.selneren.framework;

import android.graphics.Color;
import android.support.v4.view.ViewPager.OnPageChangeListener;

class MyPageChangeLis implements OnPageChangeListener {

	MyPageChangeLis(MovieSeekResultWithActor activity) {
		super();
		this.activity = activity;
	}

	private final MovieSeekResultWithActor activity;

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:// 影片
			activity.btn_movies.setTextColor(Color.parseColor("#333333"));
			activity.btn_actors.setTextColor(Color.parseColor("#999999"));
			break;
		case 1:// 演员
			activity.btn_movies.setTextColor(Color.parseColor("#999999"));
			activity.btn_actors.setTextColor(Color.parseColor("#333333"));
			break;
		default:
			break;

		}
		activity.viewPager_movieSeekResult.setCurrentItem(position);
		activity.currentShowViewposition = position;
	}
}
