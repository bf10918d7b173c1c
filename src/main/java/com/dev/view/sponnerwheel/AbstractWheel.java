package com.dev.view.sponnerwheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dev.view.sponnerwheel.adapter.WheelAdapterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items with one current item. Dragging turns it an item for every item's length the
 * finger travels; let go, it runs on a little with the fling and stops with an item centred. A
 * cyclic wheel goes round past its last item to the first. Subclasses lay the items along their
 * axis.
 */
public abstract class AbstractWheel extends View {
	private static final float FLING_SECONDS = 0.15f;
	private static final int SETTLE_MILLIS = 400;

	WheelAdapterBase adapter;
	private int currentItem;
	private boolean cyclic;
	private final List<OnWheelChangedListener> changeListeners = new ArrayList<OnWheelChangedListener>();
	/**
	 * How far the items are dragged off the current item's place, in pixels, less than half an item.
	 */
	int scrollingOffset;
	private float lastTouch;
	private VelocityTracker velocityTracker;
	private ValueAnimator settleAnimator;

	public AbstractWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The length of one item along the axis, in pixels.
	 */
	abstract int getItemDimension();

	abstract float getMotionEventPosition(MotionEvent event);

	abstract float getMotionVelocity(VelocityTracker tracker);

	public void setViewAdapter(WheelAdapterBase adapter) {
		this.adapter = adapter;
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count > 0 && currentItem >= count) {
			setCurrentItem(count - 1);
		}
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Stops any turning and centres item index. On a cyclic wheel any index counts round the
	 * items; otherwise an index outside them is ignored.
	 */
	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0 || (!cyclic && (index < 0 || index >= count))) {
			return;
		}
		stopScrolling();
		scrollingOffset = 0;
		changeCurrentItem(index);
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void addChangeListener(OnWheelChangedListener listener) {
		changeListeners.add(listener);
	}

	private void changeCurrentItem(int index) {
		int count = adapter.getItemsCount();
		index = (index % count + count) % count;
		if (index != currentItem) {
			int oldValue = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changeListeners) {
				listener.onChanged(this, oldValue, currentItem);
			}
		}
	}

	/**
	 * The item step places after the current one (before it for a negative step), or -1 where a
	 * wheel that is not cyclic has none.
	 */
	int itemIndex(int step) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		int index = currentItem + step;
		if (count > 0 && cyclic) {
			return (index % count + count) % count;
		}
		return index >= 0 && index < count ? index : -1;
	}

	/**
	 * Moves the items by distance pixels along the axis; a positive distance brings the earlier
	 * items into view.
	 */
	void scrollBy(int distance) {
		int itemSize = getItemDimension();
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (itemSize == 0 || count == 0) {
			return;
		}
		scrollingOffset += distance;
		int index = currentItem - Math.round((float) scrollingOffset / itemSize);
		if (!cyclic) {
			index = Math.max(0, Math.min(count - 1, index));
		}
		scrollingOffset -= (currentItem - index) * itemSize;
		if (!cyclic && ((index == 0 && scrollingOffset > 0) || (index == count - 1 && scrollingOffset < 0))) {
			scrollingOffset = 0;
		}
		changeCurrentItem(index);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		float position = getMotionEventPosition(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			stopScrolling();
			lastTouch = position;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int distance = (int) (position - lastTouch);
			if (distance != 0) {
				scrollBy(distance);
				lastTouch += distance;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			settle(getMotionVelocity(velocityTracker));
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		}
		return true;
	}

	/**
	 * Runs the wheel on by a distance that grows with the fling's speed, rounded so it stops with
	 * an item centred.
	 */
	private void settle(float velocity) {
		int itemSize = getItemDimension();
		if (itemSize == 0) {
			return;
		}
		int distance = (int) (velocity * FLING_SECONDS);
		int total = Math.round((float) (scrollingOffset + distance) / itemSize) * itemSize - scrollingOffset;
		if (total == 0) {
			return;
		}
		settleAnimator = ValueAnimator.ofInt(0, total);
		settleAnimator.setDuration(SETTLE_MILLIS);
		settleAnimator.setInterpolator(new DecelerateInterpolator());
		settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			private int done;

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (Integer) animation.getAnimatedValue();
				scrollBy(value - done);
				done = value;
			}
		});
		settleAnimator.start();
	}

	private void stopScrolling() {
		if (settleAnimator != null) {
			settleAnimator.cancel();
			settleAnimator = null;
		}
	}
}
