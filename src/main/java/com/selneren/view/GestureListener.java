/*
 * Turns gestures from a GestureDetector into HorizontalListView actions. Down and fling go
 * straight to the owner, and scroll adds to the owner's shared currentX and asks for layout. Long
 * press and confirmed tap find the child under the finger in screen coordinates and report it to
 * whichever item listeners are set.
 */
package com.selneren.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontalListView owner;
	GestureListener(HorizontalListView view) {
		this.owner = view;
	}
	/**
	 * Child bounds and touch point are both in raw screen coordinates, so the owner's scroll
	 * offset and place in the window do not affect the test; Rect.contains leaves out the right
	 * and bottom edges.
	 */
	private boolean isTouchInView(MotionEvent ev, View child) {
		Rect viewRect = new Rect();
		int[] childPosition = new int[2];
		child.getLocationOnScreen(childPosition);
		int left = childPosition[0];
		int right = left + child.getWidth();
		int top = childPosition[1];
		int bottom = top + child.getHeight();
		viewRect.set(left, top, right, bottom);
		return viewRect.contains((int) ev.getRawX(), (int) ev.getRawY());
	}
	@Override
	public boolean onDown(MotionEvent e) {
		return this.owner.onDown(e);
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return this.owner.onFling(e1, e2, velocityX, velocityY);
	}
	@Override
	public void onLongPress(MotionEvent e) {
		int childCount = this.owner.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = this.owner.getChildAt(i);
			if (isTouchInView(e, child)) {
				if (this.owner.onItemLongClickListener != null) {
					// Child i maps to adapter position firstPosition + 1 + i; e.g. with
					// firstPosition 4, the third child (i = 2) is reported as position 7.
					this.owner.onItemLongClickListener.onItemLongClick(
							this.owner,
							child,
							this.owner.firstPosition + 1 + i,
							this.owner.adapter
									.getItemId(i + this.owner.firstPosition + 1));
				}
				// Only the first child containing the point is reported.
				break;
			}
		}
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		synchronized (this.owner) {
			// currentX is changed under the owner's lock, the same one AdapterDataObserver holds
			// for dataChanged; casting to int drops fractions, so a 0.6px move adds nothing.
			this.owner.currentX += (int) distanceX;
		}
		this.owner.requestLayout();
		return true;
	}
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		for (int i = 0; i < this.owner.getChildCount(); i++) {
			View child = this.owner.getChildAt(i);
			if (isTouchInView(e, child)) {
				if (this.owner.onItemClickListener != null) {
					this.owner.onItemClickListener.onItemClick(this.owner,
							child, this.owner.firstPosition + 1 + i,
							this.owner.adapter
									.getItemId(this.owner.firstPosition + 1 + i));
				}
				// One tap fires both the click and the selected listener with the same view,
				// position and id.
				if (this.owner.onItemSelectedListener != null) {
					this.owner.onItemSelectedListener.onItemSelected(
							this.owner,
							child,
							this.owner.firstPosition + 1 + i,
							this.owner.adapter
									.getItemId(this.owner.firstPosition + 1 + i));
				}
				break;
			}
		}
		// Returns true even when no child was hit.
		return true;
	}	
}
