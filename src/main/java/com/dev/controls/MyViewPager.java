package com.dev.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A pager of views, side by side, from a PagerAdapter: the current page and one page on each side
 * are kept (populate), a drag moves between them and a fling or a drag past half a page settles on
 * the next one. Views that are DecorMarkers stay in place at the top or bottom while the pages
 * move. A PageTransformer is told each page's place as the pages scroll.
 */
public class MyViewPager extends ViewGroup {
	private static final int OFFSCREEN_PAGES = 1;
	private static final int MAX_SETTLE_DURATION = 600;
	private static final int MIN_FLING_VELOCITY = 400;
	private static final int MIN_FLING_DISTANCE = 25;
	private static final ItemInfoComparator ITEM_ORDER = new ItemInfoComparator();

	PagerAdapter adapter;
	int currentItem;
	private final ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
	private AdapterDataObserver observer;
	private OnPageChangeListener pageChangeListener;
	private OnAdapterChangeListener adapterChangeListener;
	private PageTransformer pageTransformer;
	private ArrayList<View> drawingOrderedChildren;
	private final Runnable endScrollRunnable = new ScrollResetRunnable(this);
	private Scroller scroller;
	private int scrollState = 0;
	private int touchSlop;
	private int minimumVelocity;
	private int maximumVelocity;
	private int flingDistance;
	private VelocityTracker velocityTracker;
	private boolean beingDragged;
	private float lastMotionX;
	private float initialMotionX;
	private float initialMotionY;
	private int restoredCurItem = -1;
	private Parcelable restoredAdapterState;
	private ClassLoader restoredClassLoader;

	public MyViewPager(Context context) {
		super(context);
		init();
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setWillNotDraw(false);
		setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
		setFocusable(true);
		Context context = getContext();
		scroller = new Scroller(context, new ScrollInterpolator());
		ViewConfiguration configuration = ViewConfiguration.get(context);
		float density = context.getResources().getDisplayMetrics().density;
		touchSlop = configuration.getScaledPagingTouchSlop();
		minimumVelocity = (int) (MIN_FLING_VELOCITY * density);
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
		flingDistance = (int) (MIN_FLING_DISTANCE * density);
		ViewCompat.setAccessibilityDelegate(this, new ViewPagerAccessibilityDelegate(this));
	}

	public void setAdapter(PagerAdapter newAdapter) {
		PagerAdapter oldAdapter = adapter;
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
			adapter.startUpdate(this);
			for (ItemInfo ii : items) {
				adapter.destroyItem(this, ii.position, ii.object);
			}
			adapter.finishUpdate(this);
			items.clear();
			for (int i = getChildCount() - 1; i >= 0; i--) {
				if (!((LayoutParams) getChildAt(i).getLayoutParams()).isDecor) {
					removeViewAt(i);
				}
			}
			currentItem = 0;
			scrollTo(0, 0);
		}
		adapter = newAdapter;
		if (adapter != null) {
			if (observer == null) {
				observer = new AdapterDataObserver(this);
			}
			adapter.registerDataSetObserver(observer);
			if (restoredCurItem >= 0) {
				adapter.restoreState(restoredAdapterState, restoredClassLoader);
				setCurrentItemInternal(restoredCurItem, false, true, 0);
				restoredCurItem = -1;
				restoredAdapterState = null;
				restoredClassLoader = null;
			} else {
				populate();
			}
		}
		if (adapterChangeListener != null && oldAdapter != newAdapter) {
			adapterChangeListener.onAdapterChanged(oldAdapter, newAdapter);
		}
	}

	public PagerAdapter getAdapter() {
		return adapter;
	}

	void setOnAdapterChangeListener(OnAdapterChangeListener listener) {
		adapterChangeListener = listener;
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	/**
	 * With a transformer the pages are drawn in adapter order (ViewOrderComparator), so that
	 * pages it moves over each other overlap the same way each time.
	 */
	public void setPageTransformer(PageTransformer transformer) {
		pageTransformer = transformer;
		setChildrenDrawingOrderEnabled(transformer != null);
		populate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int item) {
		setCurrentItemInternal(item, true, false, 0);
	}

	public void setCurrentItem(int item, boolean smoothScroll) {
		setCurrentItemInternal(item, smoothScroll, false, 0);
	}

	private void setCurrentItemInternal(int item, boolean smoothScroll, boolean always, int velocity) {
		if (adapter == null || adapter.getCount() <= 0) {
			return;
		}
		if (!always && currentItem == item && !items.isEmpty()) {
			return;
		}
		item = Math.max(0, Math.min(item, adapter.getCount() - 1));
		boolean selectionChanged = currentItem != item;
		currentItem = item;
		populate();
		int destX = (int) (getClientWidth() * offsetOf(item));
		if (smoothScroll) {
			smoothScrollTo(destX, velocity);
		} else {
			completeScroll();
			scrollTo(destX, 0);
			pageScrolled(destX);
		}
		if (selectionChanged && pageChangeListener != null) {
			pageChangeListener.onPageSelected(item);
		}
	}

	/**
	 * The adapter's data changed: pages it now places elsewhere move, pages it dropped go, and the
	 * current page follows its own page where that moved.
	 */
	void dataSetChanged() {
		int count = adapter.getCount();
		boolean needPopulate = items.size() < OFFSCREEN_PAGES * 2 + 1 && items.size() < count;
		int newCurrentItem = currentItem;
		adapter.startUpdate(this);
		for (int i = 0; i < items.size(); i++) {
			ItemInfo ii = items.get(i);
			int newPosition = adapter.getItemPosition(ii.object);
			if (newPosition == PagerAdapter.POSITION_UNCHANGED) {
				continue;
			}
			if (newPosition == PagerAdapter.POSITION_NONE) {
				items.remove(i);
				i--;
				adapter.destroyItem(this, ii.position, ii.object);
				needPopulate = true;
				if (currentItem == ii.position) {
					newCurrentItem = Math.max(0, Math.min(currentItem, count - 1));
				}
				continue;
			}
			if (ii.position != newPosition) {
				if (ii.position == currentItem) {
					newCurrentItem = newPosition;
				}
				ii.position = newPosition;
				needPopulate = true;
			}
		}
		adapter.finishUpdate(this);
		Collections.sort(items, ITEM_ORDER);
		if (needPopulate) {
			setCurrentItemInternal(newCurrentItem, false, true, 0);
			requestLayout();
		}
	}

	/**
	 * Keeps the pages from one before the current one to one after it, and drops the others.
	 */
	void populate() {
		if (adapter == null) {
			return;
		}
		adapter.startUpdate(this);
		int count = adapter.getCount();
		int start = Math.max(0, currentItem - OFFSCREEN_PAGES);
		int end = Math.min(count - 1, currentItem + OFFSCREEN_PAGES);
		for (int i = items.size() - 1; i >= 0; i--) {
			ItemInfo ii = items.get(i);
			if (ii.position < start || ii.position > end) {
				items.remove(i);
				adapter.destroyItem(this, ii.position, ii.object);
			}
		}
		for (int position = start; position <= end; position++) {
			if (infoForPosition(position) == null) {
				ItemInfo ii = new ItemInfo();
				ii.position = position;
				ii.object = adapter.instantiateItem(this, position);
				ii.widthFactor = adapter.getPageWidth(position);
				items.add(ii);
			}
		}
		Collections.sort(items, ITEM_ORDER);
		for (ItemInfo ii : items) {
			ii.offset = offsetOf(ii.position);
		}
		ItemInfo current = infoForPosition(currentItem);
		adapter.setPrimaryItem(this, currentItem, current == null ? null : current.object);
		adapter.finishUpdate(this);

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			ItemInfo ii = lp.isDecor ? null : infoForChild(child);
			if (ii != null) {
				lp.position = ii.position;
			}
		}
		sortChildDrawingOrder();
	}

	void setScrollState(int newState) {
		if (scrollState == newState) {
			return;
		}
		scrollState = newState;
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(newState);
		}
	}

	/** Where a page starts, in page widths from the start of the first page. */
	private float offsetOf(int position) {
		float offset = 0;
		for (int i = 0; i < position; i++) {
			offset += adapter.getPageWidth(i);
		}
		return offset;
	}

	private ItemInfo infoForPosition(int position) {
		for (ItemInfo ii : items) {
			if (ii.position == position) {
				return ii;
			}
		}
		return null;
	}

	private ItemInfo infoForChild(View child) {
		for (ItemInfo ii : items) {
			if (adapter.isViewFromObject(child, ii.object)) {
				return ii;
			}
		}
		return null;
	}

	private int getClientWidth() {
		return getWidth() - getPaddingLeft() - getPaddingRight();
	}

	private int getMaxScrollX() {
		return adapter == null ? 0 : (int) (getClientWidth() * offsetOf(adapter.getCount() - 1));
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		if (adapter == null) {
			return false;
		}
		return direction < 0 ? getScrollX() > 0 : getScrollX() < getMaxScrollX();
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (!checkLayoutParams(params)) {
			params = generateLayoutParams(params);
		}
		((LayoutParams) params).isDecor |= child instanceof DecorMarker;
		super.addView(child, index, params);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		int childWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		int childHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
		// Decor views take their height at the top or the bottom; the pages get the rest.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (child.getVisibility() != GONE && lp.isDecor) {
				int heightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
						: MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
				child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), heightSpec);
				childHeight -= child.getMeasuredHeight();
			}
		}
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			ItemInfo ii = lp.isDecor ? null : infoForChild(child);
			if (child.getVisibility() != GONE && ii != null) {
				child.measure(MeasureSpec.makeMeasureSpec((int) (childWidth * ii.widthFactor), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int bottom = b - t - getPaddingBottom();
		int childWidth = getClientWidth();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (child.getVisibility() == GONE || !lp.isDecor) {
				continue;
			}
			int left = getScrollX() + paddingLeft;
			if ((lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
				bottom -= child.getMeasuredHeight();
				child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
			} else {
				child.layout(left, paddingTop, left + child.getMeasuredWidth(), paddingTop + child.getMeasuredHeight());
				paddingTop += child.getMeasuredHeight();
			}
		}
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			ItemInfo ii = lp.isDecor ? null : infoForChild(child);
			if (child.getVisibility() != GONE && ii != null) {
				int left = paddingLeft + (int) (childWidth * ii.offset);
				child.layout(left, paddingTop, left + child.getMeasuredWidth(), paddingTop + child.getMeasuredHeight());
			}
		}
		// At rest the current page fills the pager, also after a change of size.
		if (scroller.isFinished() && !beingDragged && adapter != null) {
			scrollTo((int) (childWidth * offsetOf(currentItem)), 0);
			pageScrolled(getScrollX());
		}
	}

	@Override
	public void computeScroll() {
		if (!scroller.isFinished() && scroller.computeScrollOffset()) {
			int x = scroller.getCurrX();
			if (getScrollX() != x) {
				scrollTo(x, 0);
				pageScrolled(x);
			}
			ViewCompat.postInvalidateOnAnimation(this);
			return;
		}
		completeScroll();
	}

	private void smoothScrollTo(int x, int velocity) {
		int dx = x - getScrollX();
		if (dx == 0) {
			completeScroll();
			populate();
			setScrollState(0);
			return;
		}
		setScrollState(2);
		int width = Math.max(1, getClientWidth());
		int duration = velocity != 0 ? 4 * Math.round(1000 * Math.abs((float) dx / velocity))
				: (int) ((Math.abs(dx) / (float) width + 1) * 100);
		scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(duration, MAX_SETTLE_DURATION));
		ViewCompat.postInvalidateOnAnimation(this);
	}

	/**
	 * Ends a settling scroll where it was going; the pager goes idle on the next frame
	 * (ScrollResetRunnable).
	 */
	private void completeScroll() {
		if (scrollState == 2) {
			scroller.abortAnimation();
			if (getScrollX() != scroller.getCurrX()) {
				scrollTo(scroller.getCurrX(), 0);
				pageScrolled(getScrollX());
			}
			ViewCompat.postOnAnimation(this, endScrollRunnable);
		}
	}

	private void pageScrolled(int scrollX) {
		int width = getClientWidth();
		if (items.isEmpty() || width == 0) {
			return;
		}
		float scrollOffset = (float) scrollX / width;
		ItemInfo left = items.get(0);
		for (ItemInfo ii : items) {
			if (ii.offset <= scrollOffset) {
				left = ii;
			}
		}
		float pageOffset = (scrollOffset - left.offset) / left.widthFactor;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (lp.isDecor) {
				child.offsetLeftAndRight(scrollX + getPaddingLeft() - child.getLeft());
			} else if (pageTransformer != null) {
				pageTransformer.transformPage(child, (float) (child.getLeft() - scrollX - getPaddingLeft()) / width);
			}
		}
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrolled(left.position, pageOffset, (int) (pageOffset * width));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			beingDragged = false;
			return false;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			lastMotionX = initialMotionX = ev.getX();
			initialMotionY = ev.getY();
			scroller.computeScrollOffset();
			// A touch on a settling pager catches it where it is.
			beingDragged = scrollState == 2 && Math.abs(scroller.getFinalX() - scroller.getCurrX()) > touchSlop;
			if (beingDragged) {
				scroller.abortAnimation();
				setScrollState(1);
			} else {
				completeScroll();
			}
		} else if (action == MotionEvent.ACTION_MOVE && !beingDragged) {
			startDragIfSideways(ev);
		}
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (adapter == null || adapter.getCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			scroller.abortAnimation();
			lastMotionX = initialMotionX = ev.getX();
			initialMotionY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!beingDragged) {
				startDragIfSideways(ev);
			}
			if (beingDragged) {
				float x = ev.getX();
				float scrollX = Math.max(0, Math.min(getMaxScrollX(), getScrollX() + lastMotionX - x));
				lastMotionX = x;
				scrollTo((int) scrollX, 0);
				pageScrolled((int) scrollX);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (beingDragged) {
				velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
				int velocity = (int) velocityTracker.getXVelocity();
				float totalDelta = ev.getX() - initialMotionX;
				setCurrentItemInternal(targetPage(velocity, totalDelta), true, true, velocity);
			}
			endDrag();
			break;
		case MotionEvent.ACTION_CANCEL:
			if (beingDragged) {
				setCurrentItemInternal(currentItem, true, true, 0);
			}
			endDrag();
			break;
		}
		return true;
	}

	private void startDragIfSideways(MotionEvent ev) {
		float xDiff = Math.abs(ev.getX() - initialMotionX);
		if (xDiff > touchSlop && xDiff * 0.5f > Math.abs(ev.getY() - initialMotionY)) {
			beingDragged = true;
			lastMotionX = ev.getX();
			setScrollState(1);
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
	}

	/**
	 * A fling goes to the page it points at; otherwise the page that fills more than half the
	 * pager is the one kept.
	 */
	private int targetPage(int velocity, float totalDelta) {
		int width = Math.max(1, getClientWidth());
		float scrollOffset = (float) getScrollX() / width;
		ItemInfo left = items.get(0);
		for (ItemInfo ii : items) {
			if (ii.offset <= scrollOffset) {
				left = ii;
			}
		}
		float pageOffset = (scrollOffset - left.offset) / left.widthFactor;
		if (Math.abs(totalDelta) > flingDistance && Math.abs(velocity) > minimumVelocity) {
			return velocity > 0 ? left.position : left.position + 1;
		}
		return (int) (left.position + pageOffset + 0.5f);
	}

	private void endDrag() {
		beingDragged = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	private void sortChildDrawingOrder() {
		if (pageTransformer != null) {
			if (drawingOrderedChildren == null) {
				drawingOrderedChildren = new ArrayList<View>();
			}
			drawingOrderedChildren.clear();
			for (int i = 0; i < getChildCount(); i++) {
				drawingOrderedChildren.add(getChildAt(i));
			}
			Collections.sort(drawingOrderedChildren, new ViewOrderComparator());
		}
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		if (drawingOrderedChildren == null || drawingOrderedChildren.size() != childCount) {
			sortChildDrawingOrder();
		}
		return indexOfChild(drawingOrderedChildren.get(i));
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.position = currentItem;
		if (adapter != null) {
			state.adapterState = adapter.saveState();
		}
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		if (adapter != null) {
			adapter.restoreState(saved.adapterState, saved.loader);
			setCurrentItemInternal(saved.position, false, true, 0);
		} else {
			restoredCurItem = saved.position;
			restoredAdapterState = saved.adapterState;
			restoredClassLoader = saved.loader;
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams();
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return generateDefaultLayoutParams();
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams && super.checkLayoutParams(p);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	/**
	 * isDecor marks a view that is not a page; position is the adapter position of a page.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public boolean isDecor;
		public int gravity;
		int position;

		public LayoutParams() {
			super(MATCH_PARENT, MATCH_PARENT);
		}

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
			TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.layout_gravity });
			gravity = a.getInteger(0, Gravity.TOP);
			a.recycle();
		}
	}

	/**
	 * The current page and the adapter's own saved state.
	 */
	public static class SavedState extends View.BaseSavedState {
		int position;
		Parcelable adapterState;
		ClassLoader loader;

		public SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, ClassLoader loader) {
			super(in);
			if (loader == null) {
				loader = getClass().getClassLoader();
			}
			position = in.readInt();
			adapterState = in.readParcelable(loader);
			this.loader = loader;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(position);
			out.writeParcelable(adapterState, flags);
		}

		@SuppressWarnings("unchecked")
		public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());
	}
}
