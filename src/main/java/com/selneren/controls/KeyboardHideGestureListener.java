/*
 * Hides the soft keyboard for the view given at construction. A confirmed single tap always hides
 * it, and a fling hides it only when the finger ends more than 10 pixels below where it started.
 * Every callback returns false, so no gesture is reported as consumed.
 */
package com.selneren.controls;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHideGestureListener extends GestureDetector.SimpleOnGestureListener{
	Activity activity;
	View anchorView;
	
	public KeyboardHideGestureListener(Activity activity_a, View anchorView_a) {
		activity = activity_a;
		anchorView = anchorView_a;
	}
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only downward flings count: a fling from y 100 to y 115 gives 15, which is over 10,
		// while an upward fling gives a negative difference and is ignored.
		if((e2.getY()-e1.getY())>10)  
		{
			
		  InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);  
		  // 隐藏软键盘  
		  imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);  
		  // 隐藏软键盘  
		imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
}
