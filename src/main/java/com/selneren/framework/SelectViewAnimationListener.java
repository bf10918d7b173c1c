package com.selneren.framework;

import android.view.View;
import android.view.animation.Animation;

class SelectViewAnimationListener implements Animation.AnimationListener{
    final CinemaActivity activity;
	
	SelectViewAnimationListener(CinemaActivity cinemaactivity)
	{
		super();
		this.activity = cinemaactivity;
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		// When the slide-out ends, move the panel up by its own height and hide it.
		activity.llaySelectView.offsetTopAndBottom(-activity.llaySelectView.getHeight());
        activity.llaySelectView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
