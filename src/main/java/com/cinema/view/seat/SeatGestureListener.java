/*
 * Turns gestures on an SSView into panning and seat selection, using SSView's static accessors. A
 * scroll moves translation and scroll position together and clamps both to the content edges. A
 * tap maps the point to a row and column, toggles that seat between states 1 and 3, and tells the
 * view's listener.
 */
package com.cinema.view.seat;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;

class SeatGestureListener extends GestureDetector.SimpleOnGestureListener {

	private SSView view;
	// 座位区域比视图矮时空出的高度，点选时加到 y 上
	private float overscroll = 0.0f;

	SeatGestureListener(SSView v) {
		view = v;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return super.onDoubleTap(e);
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return super.onDoubleTapEvent(e);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (SSView.isScrollEnabled(view)) {
			SSView.setTouched(view, true);

			boolean canscrollX = true;
			boolean canscrollY = true;

			// An axis is locked when the content is smaller than the view along it and not offset;
			// for example, 300-wide content in a 480-wide view at translateX 0 cannot scroll
			// sideways.
			if (SSView.getContentWidth(view) < view.getMeasuredWidth()
					&& 0.0f == SSView.getTranslateX(view)) {
				canscrollX = false;
			}

			if (SSView.getContentHeight(view) < view.getMeasuredHeight()
					&& 0.0f == SSView.getTranslateY(view)) {
				canscrollY = false;
			}

			if (canscrollX) {
				// Rounding keeps the integer scroll position and the float translation moving by
				// the same whole pixels.
				int disX = Math.round(distanceX);
				SSView.moveTranslateX(view,(float) disX );
				SSView.moveScrollPosX(view, disX);
				if (SSView.getScrollPosX(view) < 0) {
					SSView.setScrollPosX(view, 0);
					SSView.setTranslateX(view, 0.0f);
				}
				// This clamps at the far edge: with content 1000 wide and a 480-wide view, the
				// scroll position stops at 520 and translateX at -520.
				if (SSView.getScrollPosX(view) + view.getMeasuredWidth() > SSView.getContentWidth(view)) {
					SSView.setScrollPosX(view, SSView.getContentWidth(view)
							- view.getMeasuredWidth());
					SSView.setTranslateX(view, (float) (view.getMeasuredWidth() - SSView.getContentWidth(view)));
				}
			}

			if (canscrollY) {
				int disY = Math.round(distanceY);
				SSView.moveTranslateY(view, (float) disY );
				SSView.moveScrollPosY(view, disY);
				Log.i("TAG",""+SSView.getScrollPosY(view));
				if (SSView.getScrollPosY(view) < 0) {
					SSView.setScrollPosY(view, 0);
					SSView.setTranslateY(view, 0.0f);

					overscroll = 0.0f;
				}
				if (SSView.getScrollPosY(view) + view.getMeasuredHeight() > SSView
						.getContentHeight(view)) {
					SSView.setScrollPosY(view,
							SSView.getContentHeight(view)
									- view.getMeasuredHeight());

					float start = view.getMeasuredHeight();
					float end = SSView
							.getContentHeight(view);
					float offset = view.getMeasuredHeight()
							- SSView
									.getContentHeight(view);
					// A positive offset means the content is shorter than the view; for example, a
					// view 800 high with content 600 gives overscroll 200 while translateY stays
					// 0, keeping the content at the top.
					if (offset > 0) {
						overscroll = offset;
						offset = 0.0f;
					} else {
						overscroll = 0.0f;
					}
					SSView.setTranslateY(view, offset);

				}
			}
			view.invalidate();
		}
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// The bounds check below rejects rows or columns outside the grid, including negative
		// ones.
		int x = SSView.getColumnAt(view, (int) e.getX());
		int y = SSView.getRowAt(
				view, (int) (e.getY() + overscroll));

		if (y >= 0 && y < SSView.getSeatStates(view).size() && x >= 0
				&& x < SSView.getSeatStates(view).get(y).size()) {

			Log.i("TAG", "排数：" + y + "列数：" + x);

			ArrayList<Integer> seatlist = SSView.getSeatStates(view).get(y);
			// State 1 becomes 3 and 3 becomes 1; seats in any other state ignore the tap.
			switch (seatlist.get(x)) {
			case 1:
				// A seat turns to 3, and the listener hears of it, only while fewer than
				// maxSelectCount seats are selected.
				if (view.getSelectSeatList().size() < view.maxSelectCount
						) {
					seatlist.set(x, 3);

					if (SSView.getSeatListener(view) != null) {
						// The seat detail is looked up at the same row and column as the state
						// grid, so the two lists must match index for index.
						SeatDetail seatDetail = (SeatDetail) SSView.getSeatRows(view).get(y).getSeats().get(x);
						SSView.getSeatListener(
								view).onSeatSelect(x, y, false, seatDetail);
					}
				}
				break;
			case 3:
				seatlist.set(x, 1);
				if (SSView.getSeatListener(view) != null) {
					SeatDetail seatDetail = (SeatDetail) SSView.getSeatRows(view).get(y).getSeats().get(x);
					SSView.getSeatListener(
							view).onSeatDeselect(x, y, false, seatDetail);
				}
				break;
			default:
				break;
			}
		}

		SSView.setTouched(view, true);
		view.invalidate();
		return false;
	}

}
