/*
 * Hosts a ListView between a header view and a footer view and lets the user drag the whole stack
 * down to refresh or up to load more, by changing one shared pullOffset. dispatchTouchEvent turns
 * finger movement into pullOffset through a damping factor that grows with the offset. It then
 * re-places the three children by that offset and moves state among 0 (pulling), 1 (past the
 * threshold, release to trigger) and 2 (refreshing) through setState2. onTouch is installed on the
 * list at first layout and decides from the list's scroll position which pull direction is
 * allowed. Every release schedules a new RefreshTimerTask, built with this layout and the handler,
 * every 5 ms on the Timer.
 */
package com.dev.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dev.util.DensityUtil;

import java.lang.reflect.Field;
import java.util.Timer;

public class MyPullToRefreshLayout extends RelativeLayout implements View.OnTouchListener {

	PullHeaderView headerView;
	PullFooterView footerView;
	RefreshListener listener;

	private ListView listView;
	/**
	 * Pull phase used by setState2: 0 pulling, 1 past the threshold, 2 refreshing.
	 */
	int state = 0;
	/**
	 * Vertical shift of all three children: positive when pulled down, negative when pulled up.
	 */
	public float pullOffset = 0;

	private boolean initialized = false;
	boolean canPullDown = true;
	boolean canPullUp = false;
	boolean refreshing = false;
	/**
	 * Divisor applied to finger movement; it is recomputed after every move from the current
	 * offset.
	 */
	private float dampingFactor = 2;
	private float downY, lastY;
	private Timer timer;
	RefreshTimerTask pollTask;
	/**
	 * Created at field initialisation, so it already exists when initViews passes it to the first
	 * RefreshTimerTask.
	 */
	Handler handler = new RefreshHandler(this);
	private boolean showHeader = true, showFooter = true;

	public MyPullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public MyPullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		timer = new Timer();
		pollTask = new RefreshTimerTask(this, handler);

		headerView = new PullHeaderView(context);
		listView = new ListView(context);
		footerView = new PullFooterView(context);

		footerView.setVisibility(View.INVISIBLE);
		headerView.setVisibility(View.INVISIBLE);

		addView(headerView);
		addView(listView);
		addView(footerView);
	}

	public void setCanPullUp(boolean pullUp) {
		canPullUp = pullUp;
	}

	public void setCanPullDown(boolean pullDown) {
		canPullDown = pullDown;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Header visibility is reapplied on every event, so a setShowHeader call takes effect on
		// the next touch.
		if (showHeader)
			headerView.setVisibility(View.VISIBLE);
		else
			headerView.setVisibility(View.INVISIBLE);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			lastY = downY;
			// The running task is cancelled on touch down, so the finger takes control of
			// pullOffset.
			if (pollTask != null) {
				pollTask.cancel();
			}
			// A touch landing in the exposed gap above the list is consumed here and never reaches
			// the children.
			if (ev.getY() < pullOffset) {
				return true;
			}
			break;
		// MotionEvent reports movements (MOVE) for the pointer in pressed state
		case MotionEvent.ACTION_MOVE:
			// 第一步，更新y轴拖动的距离，根据滑动距离与拖动指数产生偏移量，达到仿android环境里面的橡皮效果
			// 拖动指数越大，滑动起来越麻烦
			float move = (ev.getY() - lastY) / dampingFactor;
			headerView.movePull(move);
			if (canPullDown) {
				// With the factor at 2, a 40 px finger move adds 20 px; the result is kept within
				// 0 and the measured height.
				pullOffset += (ev.getY() - lastY) / dampingFactor;
				if (pullOffset < 0)
					pullOffset = 0;
				if (pullOffset > getMeasuredHeight())
					pullOffset = getMeasuredHeight();
				if (state == 2) {
					refreshing = true;
				}
			} else if (canPullUp) {
				pullOffset += (ev.getY() - lastY) / dampingFactor;
				// The magnitude is capped at a third of the height, so a 900 px tall layout can be
				// pulled up at most 300 px.
				if (Math.abs(pullOffset) > getHeight() / 3)
					pullOffset = -getHeight() / 3;
				// Uses the offset before the clamp below: with height 900 and offset -150 this
				// gives 360 + 120 = 480, and at offset 0 it gives 360.
				float move1 = 360 - 360 * pullOffset * 2 / getHeight();
				footerView.setProgress(move1);
				if (pullOffset > 0)
					pullOffset = 0;

				if (pullOffset < -getMeasuredHeight())
					pullOffset = -getMeasuredHeight();
				if (state == 2) {
					refreshing = true;
				}
			}
			lastY = ev.getY();
			// 根据下拉距离改变比例因子
			dampingFactor = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight() * pullOffset));

			this.layoutViews();

			if (canPullDown) {

				// headerThreshold is the height of the header's first child once onLayout has run,
				// so crossing it flips between states 0 and 1 in either direction.
				if (pullOffset <= headerThreshold && state == 1) {
					setState2(0);
				}
				if (pullOffset >= headerThreshold && state == 0) {
					setState2(1);
				}

				// Once the pull passes 8 px, any pending long press on a list item is suppressed.
				if (pullOffset > 8)
					cancelListLongPress();
				// Consuming the move keeps the list from scrolling while the header is exposed.
				if (pullOffset > 0) {
					return true;
				}

			}
			if (canPullUp) {
				// Mirror of the pull-down rules, using the offset's magnitude against
				// footerThreshold.
				if (Math.abs(pullOffset) <= footerThreshold && state == 1) {
					setState2(0);
				}
				if (Math.abs(pullOffset) >= footerThreshold && state == 0) {
					setState2(1);
				}
				if (pullOffset < -8)
					cancelListLongPress();
				if (pullOffset < 0) {
					return true;
				}

			}

			break;
		case MotionEvent.ACTION_UP:
			if (pullOffset > headerThreshold)
				refreshing = false;
			// Only a release past the threshold starts a refresh: onRefresh when pulling down is
			// allowed, otherwise onLoadMore.
			if (state == 1) {
				setState2(2);
				if (listener != null) {
					if (canPullDown)
						listener.onRefresh();
					else if (canPullUp) {
						listener.onLoadMore();
					}
				}
			}
			// Runs on every release, whether or not a refresh started.
			this.scheduleTask();
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Default until the first onLayout replaces it with a measured height.
	 */
	float headerThreshold = 200;

	/**
	 * Records the phase and updates the header and footer together; each phase sets its own footer
	 * text.
	 */
	void setState2(int state) {
		this.state = state;
		switch (state) {
		case 0:
			headerView.resetState();
			footerView.setLoadingText("上拉刷新");
			break;
		case 1:
			headerView.showReleaseState();
			footerView.setLoadingText("释放刷新");
			break;
		case 2:
			headerView.showRefreshing();
			footerView.startLoading();
			footerView.setLoadingText("正在刷新");
			break;
		default:
			break;
		}
	}

	/**
	 * A cancelled TimerTask cannot be scheduled again, so a fresh one is built each time; it
	 * starts at once and repeats every 5 ms.
	 */
	private void scheduleTask() {
		if (pollTask != null) {
			pollTask.cancel();
			pollTask = null;
		}
		pollTask = new RefreshTimerTask(this, handler);
		timer.schedule(pollTask, 0, 5);
	}

	public ListView getListView() {
		return listView;
	}

	public float minPullDistance = 8;

	/**
	 * 清除长时间按压带来的突兀
	 */
	private void cancelListLongPress() {
		try {
			// Uses reflection on AbsListView's declared fields to drop the pending long-press
			// callback and reset the touch mode to -1. Any exception, for example when a field is
			// absent, is caught and only logged.
			for (Field field : AbsListView.class.getDeclaredFields()) {
				if (field.getName().equals("mPendingCheckForLongPress")) {
					field.setAccessible(true);
					Runnable mPendingCheckForLongPress = (Runnable) field.get(listView);
					listView.getHandler().removeCallbacks(mPendingCheckForLongPress);
				} else if (field.getName().equals("mTouchMode")) {
					field.setAccessible(true);
					field.set(listView, -1);
				}
			}
			// Resets the selector state so no pressed highlight remains.
			listView.getSelector().setState(new int[] { 0 });
		} catch (Exception e) {
			Log.d("MyPullToRefreshLayout", "error : " + e.toString());
		}
	}

	/**
	 * The header's bottom sits at the offset, the list's top starts there, and the footer follows
	 * the list; with offset 120 and an 80 px header, the header spans 40 to 120.
	 */
	final void layoutViews() {
		headerView.layout(0, (int) pullOffset - headerView.getMeasuredHeight(), headerView.getMeasuredWidth(),
				(int) pullOffset);
		listView.layout(0, (int) pullOffset, listView.getMeasuredWidth(), (int) pullOffset + listView.getMeasuredHeight());
		footerView.layout(0, listView.getBottom(), footerView.getMeasuredWidth(), listView.getBottom()
				+ footerView.getMeasuredHeight());

		// The footer is shown only when pulled up, its window y is above DensityUtil.screenHeight
		// and showFooter is set. If the y check fails, its visibility is left unchanged.
		if (pullOffset < 0) {

			int[] location = new int[2];
			footerView.getLocationInWindow(location);
			int y = location[1];
			Log.e("out", "y:" + y);
			if (y < DensityUtil.screenHeight) {
				if (showFooter) {
					footerView.setVisibility(View.VISIBLE);
				} else {
					footerView.setVisibility(View.INVISIBLE);
				}
			}
		} else {
			footerView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// 绘制中间的阴影
		if (pullOffset != 0) {
			// Shades the strip above the list; the gradient runs from 0x66 black at the list edge
			// to transparent 26 px higher, and CLAMP keeps the rest transparent.
			final RectF s = new RectF(0, 0, getMeasuredWidth(), pullOffset);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setShader(new LinearGradient(0, pullOffset, 0, pullOffset - 26, 0x66000000, 0x000000000,
					Shader.TileMode.CLAMP));
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(s, paint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		// Runs once: children are measured by now, so the thresholds are read here and the list's
		// touch listener is installed.
		if (!initialized) {
			listView.setOnTouchListener(this);
			initialized = true;

			headerThreshold = headerView.getChildAt(0).getMeasuredHeight();
			footerThreshold = footerView.getChildAt(0).getMeasuredHeight();
		}
		// Same placement as layoutViews, so a relayout keeps the current offset.
		headerView.layout(0, (int) pullOffset - headerView.getMeasuredHeight(), headerView.getMeasuredWidth(),
				(int) pullOffset);
		listView.layout(0, (int) pullOffset, listView.getMeasuredWidth(), (int) pullOffset + listView.getMeasuredHeight());
		footerView.layout(0, listView.getBottom(), footerView.getMeasuredWidth(), listView.getBottom()
				+ footerView.getMeasuredHeight());

		if (pullOffset < 0) {

			int[] location = new int[2];
			footerView.getLocationInWindow(location);
			int y = location[1];
			Log.e("out", "y:" + y);
			if (y < DensityUtil.screenHeight) {
				if (showFooter) {
					footerView.setVisibility(View.VISIBLE);
				} else {
					footerView.setVisibility(View.INVISIBLE);
				}

			}

		} else {
			footerView.setVisibility(View.INVISIBLE);
		}

	}

	float footerThreshold = 200;

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		AbsListView list;
		try {
			// Views that are not an AbsListView are left alone by returning false.
			list = (AbsListView) arg0;
		} catch (Exception ex) {
			Log.d("MyPullToRefreshLayout", ex.getMessage());
			return false;
		}
		int lastItemBottom = 0;
		if (list.getChildCount() > 0) {
			lastItemBottom = list.getChildAt(list.getChildCount() - 1).getBottom();
		}
		Log.e("ZHANGSAN", "pull_up:" + canPullUp + " pull_down:" + canPullDown);
		// An empty list allows both directions. A first item flush at the top allows only pull
		// down. The last adapter item visible with its bottom inside this layout allows only pull
		// up. Anything else allows neither.
		if (list.getCount() == 0) {
			canPullDown = true;
			canPullUp = true;
		} else if (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0) {
			canPullDown = true;
			canPullUp = false;
		} else if (list.getLastVisiblePosition() == listView.getAdapter().getCount() - 1
				&& lastItemBottom <= getHeight()) {
			canPullUp = true;
			canPullDown = false;
		} else {
			canPullDown = false;
			canPullUp = false;
		}
		// Always returns false, so the list still handles the touch itself.
		return false;
	}

	public void setAdapter(ListAdapter adapter) {
		// A null adapter is ignored and the previous adapter stays.
		if (adapter != null)
			listView.setAdapter(adapter);
	}

	public void setOnPullToRefreshLisenter(RefreshListener lisenter) {
		listener = lisenter;
	}

	public void setShowHeader(Boolean isShow) {
		showHeader = isShow;
	}

	public void setShowFooter(Boolean isShow) {
		showFooter = isShow;
	}
}
