/*
 * A vertical LinearLayout stacks a RefreshHeaderView, a ListView and a LoadMoreFooterView, and is
 * scrolled by its own scrollY so that resting at headerHeight hides the header.
 * onInterceptTouchEvent takes over vertical drags when the list is at its top (pull down) or at
 * its bottom (pull up). onTouchEvent then turns the drag into a scroll position through
 * updateOffset, which also tilts and shifts the header. On release, the scroll position picks a
 * RefreshState, and setState swaps in the list's own header or footer, animates scrollY and calls
 * OnPullRefreshListener. While a loading state is active or the scroll animation is running,
 * touches are neither intercepted nor handled.
 */
package com.dev.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.dev.resources.ListViewStyleable;
import com.dev.util.DensityUtil;

@SuppressLint("NewApi")
public class PullToRefreshListView extends LinearLayout {

	/**
	 * Finger movement since the previous move event, in whole pixels.
	 */
	int moveDistance = 0;
	private float lastX;
	/**
	 * Scroll position at rest, where the header is just hidden; it is set from the laid-out header
	 * in onLayout.
	 */
	float headerHeight;
	RefreshHeaderView headerView;
	// 页脚的初始Y坐标
	private float footerY;
	ListView listView;
	LoadMoreFooterView footerView;
	/**
	 * Footer inside the ListView, shown while more items load.
	 */
	LoadMoreFooterView listFooterView;
	/**
	 * Header inserted into the ListView only while a pull-down load runs.
	 */
	RefreshHeaderView listHeaderView;
	ListAdapter adapter;
	OnPullRefreshListener listener;
	ScrollListener scrollListener;
	ObjectAnimator scrollAnimator;
	private float lastY = 0;
	RefreshState previousState, state;
	/**
	 * scrollY at touch down; each drag position is computed from it.
	 */
	private float startScrollY;
	private float downY;
	/**
	 * Summed from deltas during interception, then recomputed from downY in onTouchEvent.
	 */
	private float totalDeltaY;
	private boolean isPullDown = true;
	private boolean headerActive = true;
	private boolean pullDownEnabled = true;
	private boolean pullUpEnabled = true;
	boolean scrollListening = false;

	private boolean showHeader = true;
	private boolean showFooter = false;
	/**
	 * 60 px scaled per 800 px of screen height: a 1600 px screen gives 120.
	 */
	int footerHeight = 60;

	TypedArray attrs;
	Context context;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// initViews reads the divider from these attributes, so it has to run before the recycle
		// below.
		this.attrs=context.obtainStyledAttributes(attrs, ListViewStyleable.PullToRefreshListView);
		this.context = context;
		footerHeight = DensityUtil.screenHeight * footerHeight / 800;
		initViews();
		this.attrs.recycle();
		ViewTreeObserver vto = getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new FillHeightLayoutListener(this));
	}

	private void initViews() {
		setOrientation(VERTICAL);
		headerView = new RefreshHeaderView(getContext());
		// 重新获得头页view的高度
		headerHeight = headerView.getHeight();
		footerView = new LoadMoreFooterView(getContext());
		listView = new ListView(getContext());
		listFooterView = new LoadMoreFooterView(getContext());
		listFooterView.setVisibility(View.GONE);
		// Added as a non-selectable footer and kept GONE until loading starts.
		listView.addFooterView(listFooterView, null, false);
		listView.setFooterDividersEnabled(false);
		listView.setOverScrollMode(OVER_SCROLL_NEVER);

		addView(headerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(listView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(footerView, LayoutParams.MATCH_PARENT, footerHeight);
		footerView.setVisibility(View.GONE);
		listHeaderView = new RefreshHeaderView(getContext());
		state = RefreshState.SoonUpState;

		Drawable divider = attrs.getDrawable(ListViewStyleable.PullToRefreshListView_Divider);

		listView.setDivider(divider);
	}

	public void animateScrollTo(float p_value) {
		// No animator is created when already at the target.
		if (p_value == getScrollY())
			return;
		scrollAnimator = ObjectAnimator.ofFloat(this, "scrollTo", new float[] { getScrollY(), p_value });
		scrollAnimator.setInterpolator(new LinearInterpolator());
		scrollAnimator.addUpdateListener(new ScrollAnimatorListener(this));
		scrollAnimator.start();
	}

	public void updateOffset(int dy) {
		float rotation = 0;
		headerView.setTip("最后更新：今天" + cn.trinea.android.common.a.j.e("HH:mm"));
		listHeaderView.setTip("最后更新：今天" + cn.trinea.android.common.a.j.e("HH:mm"));
		// Pull up: with headerHeight 100 and dy 150, processdown is 90 - 135 = -45 and the footer
		// progress is 135. Progress only updates while the footer is at or below its first
		// recorded y.
		if (isPullDown == false) {
			super.scrollTo(0, dy);
			float processdown = 0;
			if (footerView.getY() >= footerY) {
				processdown = (90 - dy / headerHeight * 90);
				footerView.setProgress((90 - processdown));
				if (showFooter) {
					footerView.setVisibility(View.VISIBLE);
				} else {
					footerView.setVisibility(View.INVISIBLE);
				}
			}

		} else {

			super.scrollTo(0, dy);
			// Reduces to dy/headerHeight·90: with headerHeight 100 and dy 50, the header tilts 45
			// degrees and moves down 45²·100/2/8100 = 12.5 px; at dy 0 both are 0.
			float currentheaderheight = 90 - (90 - dy / headerHeight * 90);
			float tr = (float) Math.pow(currentheaderheight, 2) * headerHeight / 2 / 90 / 90;
			if (currentheaderheight <= 0 || !isPullDown)
				tr = 0;
			else
				rotation = currentheaderheight;
			ViewHelper.setRotationX(headerView, rotation);
			ViewHelper.setTranslationY(headerView, tr);

		}
	}

	public boolean isListAtTop() {

		// An empty list counts as at the top. Positions 0 and 1 pass the first check, and then the
		// top child must lie no higher than one header height above the list's top.
		if (listView.getChildCount() == 0) {
			return true;
		}
		boolean results = true;
		if (listView.getFirstVisiblePosition() > 1)
			return false;
		View topChild = listView.getChildAt(0);
		if (topChild != null) {

			Log.e("isfrist", " " + (topChild.getTop() >= listView.getTop() - headerView.getHeight()));
			results = topChild.getTop() < listView.getTop() - headerView.getHeight() ? false : true;

		} else {
			results = false;

		}
		return results;
	}

	// 这里只判断最后一个可见的item是否可见，如果成功，则加载到了最后一条。如果reieiew是由很多项目的话，用这个来判断就很难判断了
	public boolean isListAtBottom() {
		if (listView.getChildCount() == 0) {
			return true;
		}
		boolean results = true;
		// The last visible position must be at least two below getCount(), and that child's bottom
		// must end at least headerHeight above the list's bottom.
		int count = listView.getCount() - 1;
		int lastViewableItemIndex = listView.getLastVisiblePosition();
		if (lastViewableItemIndex < count - 1)
			return false;
		int lastItemIndex = lastViewableItemIndex - listView.getFirstVisiblePosition();
		View bottomView = listView.getChildAt(lastItemIndex);
		if (bottomView != null) {
			Log.e("isbottom", " " + (bottomView.getBottom() <= listView.getBottom() - headerHeight));
			results = bottomView.getBottom() <= listView.getBottom() - headerHeight ? true : false;
		} else
			results = false;
		return results;
	}

	public void resetFooter() {
		listFooterView.stopLoading();
		listFooterView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Entry point for callers to end a load; keeping previousState lets setState report which
	 * finish event to fire.
	 */
	public void setLoadingNothing() {

		previousState = state;
		state = RefreshState.LoadingNotingState;
		setState(state);

	}

	public boolean isPullDownEnabled() {
		return pullDownEnabled;
	}

	public boolean isPullUpEnabled() {
		return pullUpEnabled;
	}

	public boolean getIsShowHeader() {
		return showHeader;
	}

	public ListView getListView() {

		return listView;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Nothing is intercepted while loading or while scrollAnimator.isRunning() returns true.
		if (state == RefreshState.LoadingUpState || state == RefreshState.LoadiingDownState) {
			return false;
		}

		if (scrollAnimator != null && scrollAnimator.isRunning()) {
			return false;
		}

		boolean intercepted = false;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 表示当前不是下拉刷新/上拉加载状态。并且上一次的动画还没有完成。
			if (state != RefreshState.LoadingUpState && scrollAnimator != null && scrollAnimator.isRunning()) {
				scrollAnimator.cancel();
			}
			headerView.resetState();
			lastY = ev.getY();
			lastX = ev.getX();
			totalDeltaY = 0;
			downY = ev.getY();
			startScrollY = getScrollY();
			break;
		case MotionEvent.ACTION_MOVE:
			// 横向移动大于纵向移动时，不拦截这个事件
			float deltaY = ev.getY() - lastY;
			float deltaX = ev.getX() - lastX;
			// A move that is more horizontal than vertical is never taken over.
			if ((deltaX > 0 ? deltaX : -deltaX) > (deltaY > 0 ? deltaY : -deltaY))
				return false;
			lastY = ev.getY();
			totalDeltaY += deltaY;

			// 屏蔽不合逻辑的事件
			if (state == RefreshState.LoadingUpState || state == RefreshState.LoadiingDownState)
				return false;

			// Until 4 px of vertical movement add up, the list keeps the gesture.
			if (Math.abs(totalDeltaY) < 4)
				return false;
			// 手指下滑，如果listView返回false，则表示ListView不可以下滑，则允许本ViewGroup拦截事件，
			if (isListAtTop() && deltaY >= 0) {
				isPullDown = true;
				return isPullDownEnabled();
			}

			// 向上拉且拉到顶，如果mhearderview显示出来了的话，让其隐藏
			else if (isListAtTop() && deltaY < 0 && getScrollY() < headerHeight) {
				// Slides the header back out of view while the list keeps the gesture.
				animateScrollTo(headerHeight);
				return false;
			}

			// 手指上滑，且ListView跟布局底部对齐，则拦截事件
			else if (isListAtBottom() && deltaY <= 0) {
				isPullDown = false;
				return isPullUpEnabled();
			} else {
				return false;
			}
		// A release the list handled still returns the header to rest, unless a pull-down load is
		// running.
		case MotionEvent.ACTION_UP:

			if (state == RefreshState.LoadingUpState) {
				break;
			}

			// 参数是headerView.getHeight()

			animateScrollTo(headerHeight);

		}

		return intercepted || super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// On a size change, the header is hidden again and its height and the footer's initial y
		// are recorded.
		if (changed) {
			scrollTo(0, headerView.getHeight());
			headerHeight = headerView.getHeight();
			footerY = footerView.getY();
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

		if (scrollListener != null && scrollListening) {
			// Reports how much of the header is exposed: with headerHeight 100 and scrollY 40 this
			// is 60.
			scrollListener.onScrolled(l, (int) (headerHeight - t));
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state == RefreshState.LoadingUpState || state == RefreshState.LoadiingDownState) {
			return false;
		}
		if (scrollAnimator != null && scrollAnimator.isRunning()) {
			return false;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			break;

		case MotionEvent.ACTION_MOVE:
			// Halved below for resistance: starting at 100, an 80 px drag down gives scrollY 60.
			totalDeltaY = event.getY() - downY;
			moveDistance = (int) (event.getY() - lastY);
			lastY = event.getY();

			// attention: 这里是屏蔽了底部弹起来的效果
			if (isPullDown && (startScrollY - totalDeltaY / 2 > headerHeight)) {
				updateOffset((int) (headerHeight));
				return true;
			}

			// attention: 这里是屏蔽了头部弹起来的效果
			if (!isPullDown && (startScrollY - totalDeltaY / 2 < headerHeight)) {
				updateOffset((int) headerHeight);
				return true;
			} else {
				updateOffset((int) (startScrollY - totalDeltaY / 2));
			}

			// 更改下拉状态
			if (getScrollY() <= 0 && (state == RefreshState.SoonUpState || state == RefreshState.LoadingNotingState)) {
				state = RefreshState.SoonFinishState;
				headerView.showReleaseState();
			} else if (getScrollY() > 0 && state == RefreshState.SoonFinishState) {
				state = RefreshState.SoonUpState;
				headerView.showPullState();
			}
			break;
		case MotionEvent.ACTION_UP:

			footerView.setVisibility(View.GONE);
			previousState = state;

			// Release picks the state: scrollY below 0 loads from the top. A pull up more than
			// twice headerHeight past the start loads more; with headerHeight 100 and start 100,
			// scrollY must exceed 300. Anything else returns to rest.
			if (getScrollY() < 0) {
				headerActive = true;
				state = RefreshState.LoadingUpState;
				setState(state);
				break;
			}
			if (!isPullDown && getScrollY() - startScrollY > headerHeight * 2) {
				headerActive = false;
				state = RefreshState.LoadiingDownState;
				setState(state);
				break;
			}
			state = RefreshState.LoadingNotingState;
			setState(state);
			break;
		}
		return true;

	}

	public void setAdapter(ListAdapter adapter) {

		// Kept so LoadingUpState can re-attach it after inserting the list header.
		listView.setAdapter(adapter);
		this.adapter = adapter;

	}

	public void setCanPullDown(boolean pullDown) {
		pullDownEnabled = pullDown;
	}

	public void setCanPullUp(boolean pullUp) {
		pullUpEnabled = pullUp;
	}

	public void setOnPullToRefreshLisenter(OnPullRefreshListener listener) {
		this.listener = listener;
	}

	public void setShowFooter(Boolean isShow) {
		showFooter = isShow;
	}

	public void setShowHeader(Boolean isShow) {
		showHeader = isShow;
		if (showHeader)
			headerView.setVisibility(View.VISIBLE);
		else
			headerView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Does not store the state itself; callers assign the state field before calling.
	 */
	public void setState(RefreshState state) {

		switch (state) {
		case LoadingNotingState:
			// 这里可以判断是否活跃，如果是，则做动作，如果不是，则什么都不做
			if (headerActive) {
				headerView.resetState();

				if (showHeader)
					headerView.setVisibility(View.VISIBLE);
				else
					headerView.setVisibility(View.INVISIBLE);

				// Removes the list header that LoadingUpState inserted.
				listView.removeHeaderView(listHeaderView);
				listHeaderView.resetState();

			}

			// Animates only when the list is at the top; otherwise it jumps straight to rest.
			if (isListAtTop()) {
				animateScrollTo(headerHeight);
			} else
				scrollTo(0, (int) headerHeight);

			if (!isPullDown)
				resetFooter();
			// 上一个是加载上面的，则调用PullDownFinish事件
			if (listener != null && previousState == RefreshState.LoadingUpState) {
				listener.onPullDownFinish();
			}

			// 上一个是加载下面的，时触发上拉完成事件
			else if (listener != null && previousState == RefreshState.LoadiingDownState) {
				listener.onPullUpFinish();
			}

			break;
		case LoadingUpState:
			headerView.setVisibility(View.GONE);
			// The adapter is detached while the list header is added, then attached again.
			listView.setAdapter(null);

			if (showHeader)
				listHeaderView.setVisibility(View.VISIBLE);
			else
				listHeaderView.setVisibility(View.INVISIBLE);

			listView.addHeaderView(listHeaderView);
			listView.setAdapter(adapter);
			listHeaderView.showRefreshing();
			// 这里滚动到0
			animateScrollTo(0);
			if (listener != null)
				listener.onPullDownToRefresh();
			break;
		case LoadiingDownState:

			// Returns to rest, shows the list's footer when showFooter is set, and starts its
			// loading display.
			animateScrollTo((int) headerHeight);
			if (showFooter) {
				listFooterView.setVisibility(View.VISIBLE);
			} else {
				listFooterView.setVisibility(View.INVISIBLE);
			}
			listFooterView.startLoading();
			if (listener != null)
				listener.onPullUpToRefresh();
			break;
		}
	}
}
