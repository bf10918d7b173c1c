/*
 * Click listener for TakePhotoActivity's image view that closes the activity through
 * finishWithAnim and its bottom_in/bottom_out transition.
 */
package com.dev.UIActivity;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class TakePhotoClickListener extends NoDoubleClickListener{
	final TakePhotoActivity activity;
	
	TakePhotoClickListener(TakePhotoActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onNoDoubleClick(View v) {
		activity.finishWithAnim();
	}

}
