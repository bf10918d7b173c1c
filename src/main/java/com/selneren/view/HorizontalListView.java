/*
 * Each layout pass turns the gap between the scroll position last applied and the one requested
 * into a shift, dx. It then drops the children that this shift pushes out of view, adds items from
 * the adapter at whichever edge opens up, and lays the children side by side from displayOffset. A
 * fling only starts the Scroller and asks for layout, and onLayout reads the scroller's position
 * on each pass. Scroll values are pixels, with 0 at the first item's left edge.
 */
package com.selneren.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A list that lays its items out in one row and scrolls sideways. Only the items in view are
 * children; items that leave the view are recycled for the next ones. firstPosition is the item
 * just left of the first child, so child i shows item firstPosition + 1 + i.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	int firstPosition = -1;
	/**
	 * Index of the next item to add at the right end, one past the item of the last child.
	 */
	private int lastPosition = 0;
	/** The scroll position the next layout moves to; drags and flings change it. */
	int currentX;
	/**
	 * The scroll position the children were last laid out for; onLayout compares it with currentX.
	 */
	private int shownX;
	/**
	 * Upper bound for currentX. It stays Integer.MAX_VALUE until the last item has been added, so
	 * until then only the left end clamps.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * Left x of the first child; it moves with each shift and with each child added or removed at
	 * the left end.
	 */
	private int displayOffset = 0;
	boolean dataChanged = false;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	/**
	 * Views removed at either end wait here and are handed back to the adapter as the view to
	 * reuse. When the queue is empty, poll gives null, so the adapter gets null and has to make a
	 * new view.
	 */
	private final Queue<View> recycled = new LinkedList<View>();
	private final DataSetObserver dataObserver = new AdapterDataObserver(this);
	AdapterView.OnItemSelectedListener onItemSelectedListener;
	AdapterView.OnItemClickListener onItemClickListener;
	AdapterView.OnItemLongClickListener onItemLongClickListener;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureListener(this));
	}

	@Override
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		// Dropping all children and the scroll state keeps the old adapter's views off screen;
		// reset also asks for a layout, which rebuilds from item 0.
		reset();
	}

	/** There is no selection: items are picked by a tap, which the listeners hear. */
	@Override
	public View getSelectedView() {
		return null;
	}

	/**
	 * Ignored, because there is no selection to move.
	 */
	@Override
	public void setSelection(int position) {
	}

	/** Back to the first item, with every child dropped. */
	synchronized void reset() {
		clear();
		currentX = 0;
		shownX = 0;
		removeAllViewsInLayout();
		requestLayout();
	}

	/**
	 * Resets the positions and the bound but leaves currentX and shownX alone, so the data-changed
	 * path in onLayout can restore the scroll afterwards.
	 */
	private void clear() {
		firstPosition = -1;
		lastPosition = 0;
		displayOffset = 0;
		maxX = Integer.MAX_VALUE;
		scroller.forceFinished(true);
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// Rebuilt from the first item, then scrolled back to where the list was.
			int oldX = shownX;
			clear();
			removeAllViewsInLayout();
			currentX = oldX;
			// With shownX at 0, dx becomes minus the old offset, so fillList adds items from item
			// 0 until they reach past the old right edge.
			shownX = 0;
			dataChanged = false;
		}
		// While a fling runs, each pass takes the scroller's current x.
		if (scroller.computeScrollOffset()) {
			currentX = scroller.getCurrX();
		}
		// Clamping to 0 or maxX also stops the fling, so it does not keep pushing past an end.
		if (currentX <= 0) {
			currentX = 0;
			scroller.forceFinished(true);
		}
		if (currentX >= maxX) {
			currentX = maxX;
			scroller.forceFinished(true);
		}
		// dx is how far the children move. For example, shownX 0 and currentX 50 give dx -50,
		// which moves every child 50 pixels left.
		int dx = shownX - currentX;
		// Order matters here. Hidden children are removed first so their views can be recycled for
		// the items fillList adds, and positionItems needs the final set of children.
		removeHiddenItems(dx);
		fillList(dx);
		positionItems(dx);
		shownX = currentX;
		if (!scroller.isFinished()) {
			post(new LayoutRunnable(this));
		}
	}

	/**
	 * The right end is filled first: items from lastPosition are appended while the shifted right
	 * edge leaves a gap before the view's width. Then items before the first child are prepended
	 * while the shifted left edge is still right of 0, and displayOffset moves left by each new
	 * child's width.
	 */
	private void fillList(int dx) {
		View last = getChildAt(getChildCount() - 1);
		int edge = last != null ? last.getRight() : 0;
		while (edge + dx < getWidth() && lastPosition < adapter.getCount()) {
			View child = adapter.getView(lastPosition, recycled.poll(), this);
			addAndMeasureChild(child, -1);
			edge += child.getMeasuredWidth();
			// Example: with width 300, five items 100 wide and shownX 0, scrolling to 150 appends
			// items 3 and 4, the edge reaches 500, and maxX becomes 0 + 500 - 300 = 200. If the
			// items are narrower in total than the view, Math.max keeps maxX at 0.
			if (lastPosition == adapter.getCount() - 1) {
				// The last item's right edge ends the scroll range.
				maxX = Math.max(0, shownX + edge - getWidth());
			}
			lastPosition++;
		}
		View first = getChildAt(0);
		edge = first != null ? first.getLeft() : 0;
		// A firstPosition of -1 means item 0 is already shown, which ends the loop.
		while (edge + dx > 0 && firstPosition >= 0) {
			View child = adapter.getView(firstPosition, recycled.poll(), this);
			addAndMeasureChild(child, 0);
			edge -= child.getMeasuredWidth();
			displayOffset -= child.getMeasuredWidth();
			firstPosition--;
		}
	}

	/**
	 * An index of -1 appends the child and an index of 0 puts it first, matching the side that
	 * fillList is filling.
	 */
	private void addAndMeasureChild(View child, int index) {
		LayoutParams params = child.getLayoutParams();
		// A child without layout params gets wrap-content width and the list's full height.
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		// Passing true to addViewInLayout avoids requesting another layout, since this already
		// runs inside one.
		addViewInLayout(child, index, params, true);
		// AT_MOST caps each child at the list's own width and height.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	/**
	 * A child is dropped once the shift puts it wholly outside the view: a left child whose right
	 * edge would be at or left of 0, or a right child whose left edge would be at or past the
	 * width. Left removals add their width to displayOffset, so the first remaining child keeps
	 * its place.
	 */
	private void removeHiddenItems(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			recycled.offer(child);
			removeViewInLayout(child);
			firstPosition++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			recycled.offer(child);
			removeViewInLayout(child);
			lastPosition--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		// With no children there is nothing to place, and displayOffset does not take the shift.
		if (getChildCount() == 0) {
			return;
		}
		// displayOffset was the first child's left before the shift, so adding dx gives its new
		// left; each later child starts where the previous one ends.
		displayOffset += dx;
		int left = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth();
			// Children are aligned to the top at 0 and keep their measured height.
			child.layout(left, 0, left + width, child.getMeasuredHeight());
			left += width;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children see the event first. The gesture detector sees every event as well, even ones a
		// child used, and the event counts as handled if either one handled it.
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	/** A touch stops a fling in progress. */
	boolean onDown(MotionEvent e) {
		scroller.forceFinished(true);
		// Returning true makes dispatchTouchEvent report the down as handled, so the view keeps
		// getting the rest of the gesture.
		return true;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Locked like onLayout, which also reads and changes the scroller and currentX.
		synchronized (this) {
			// Velocity is negated because a finger moving right should move the scroll position
			// toward 0. The fling is bounded to 0..maxX, and maxX may still be Integer.MAX_VALUE
			// if the last item has not been seen yet.
			scroller.fling(currentX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		// The fling only starts here; the layout passes apply its positions.
		requestLayout();
		return true;
	}
}
