/*
 * List view built on SwipeListView that lets the user drag a header open to ask for a refresh and
 * drag a footer margin open to ask for more items. dispatchTouchEvent measures each step's
 * vertical travel, and onTouchEvent spends it on the header height or footer margin. When the
 * gesture ends past a threshold, onTouchEvent sets the refreshing or loadingMore flag and calls
 * the OnPullRefreshListener; the host later ends that work through stopRefresh, stopLoadMore or
 * stopRefreshOrLoadMore. Releases, an idle scroll state and stopRefresh animate the header or
 * footer back through one Scroller that computeScroll drives. The list is its own platform scroll
 * listener and relays events to the listener set through setOnScrollListener.
 */
package com.dev.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.dev.resources.ResourceIds;
import com.dev.view.swipepulllist.SwipeListView;

public class SwipePullToRefreshOrLoadMoreListView extends
        SwipeListView implements AbsListView.OnScrollListener {
    /**
     * Header height in pixels that a pull must exceed to show READY and, on release, to start a
     * refresh; it is package-private and 0 until assigned.
     */
    int refreshThreshold;
    private int touchSlop;
    /**
     * Raw-Y travel of the latest MOVE event, set by dispatchTouchEvent before onTouchEvent reads
     * it; a positive value means the finger moved down.
     */
    private float deltaY;
    /**
     * -1 means there is no previous touch position. It is reset to -1 whenever a gesture ends with
     * any action other than DOWN, MOVE or a secondary pointer going down or up.
     */
    private float lastY = -1;
    private XListViewHeader header;
    private XListViewFooter footer;
    private boolean pullRefreshEnabled = true; // default
    /**
     * Off by default; while false the footer content is hidden and a release never starts a load.
     */
    private boolean pullLoadEnabled;
    /**
     * True from a pull-down release past refreshThreshold until stopRefresh; while it is set, the
     * header holds at the threshold and no second refresh starts.
     */
    private boolean refreshing = false;
    private boolean loadingMore;
    private boolean headerShown = true;
    private boolean footerShown = false;
    private boolean footerAdded = false;
    private boolean scrollEnabled = true;
    /**
     * Chooses which view computeScroll animates; the last resetHeader or resetFooter call sets it.
     */
    private int scrollBackMode;
    private TextView refreshTimeView;
    private OnScrollListener scrollListener;
    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    /**
     * Footer bottom margin in pixels that a pull must exceed to show READY and to trigger a load
     * on release.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    private static final int DIRECTION_DOWN = 0;
    private static final int DIRECTION_UP = 1;
    private Scroller scroller; // used for scroll back
    public OnPullRefreshListener listener;
    /**
     * Raw Y at ACTION_DOWN; lastY - downY is the gesture's total travel.
     */
    private float downY = 0;
    /**
     * Direction locked on the first MOVE when every item fits on screen, and -1 until then; a tap
     * with no move leaves it at -1, so the release does nothing.
     */
    private int pullDirection = -1;
    RelativeLayout headerContent;
    /**
     * Count last reported by onScroll, header and footer included; it is compared with the last
     * visible position to tell whether the list's end is showing.
     */
    private int totalItemCount;
    /**
     * Records which operation the last listener callback started, so stopRefreshOrLoadMore knows
     * which one to stop.
     */
    private boolean headerRefreshing = false;

    /**
     * Finger travel is divided by this value, so 36 px of movement opens the header or footer by
     * 20 px.
     */
    private static final float OFFSET_RADIO = 1.8f; // support iOS like pull
    // feature.

    public SwipePullToRefreshOrLoadMoreListView(final Context context) {
        super(context);
        // initView must run first, because the calls below use the header, footer and time view it
        // creates.
        initView(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setPullLoadEnable(false);
        setPullRefreshEnable(true);
        // The time label is a fixed prefix joined with the result of the call given HH:mm.
        setRefreshTime("今天"
                + cn.trinea.android.common.a.j.e("HH:mm"));
        setOverScrollMode(View.OVER_SCROLL_NEVER);

    }

    public SwipePullToRefreshOrLoadMoreListView(final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setPullLoadEnable(false);
        setPullRefreshEnable(true);
        setRefreshTime("今天"
                + cn.trinea.android.common.a.j.e("HH:mm"));
        setOverScrollMode(View.OVER_SCROLL_NEVER);

    }

    public SwipePullToRefreshOrLoadMoreListView(final Context context,
            final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setPullLoadEnable(false);
        setPullRefreshEnable(true);
        setRefreshTime("今天"
                + cn.trinea.android.common.a.j.e("HH:mm"));
        setOverScrollMode(View.OVER_SCROLL_NEVER);

    }

    /**
     * Adds a drag step to the header height; the int cast drops fractions, so a 1 px move (1 / 1.8
     * = 0.55) adds nothing.
     */
    private void updateHeaderHeight(final float delta) {
        header.setVisiableHeight((int) delta
                + header.getVisiableHeight());

        // The state follows the height only while refresh is enabled and idle: READY above
        // refreshThreshold, NORMAL otherwise.
        if (pullRefreshEnabled && !refreshing) {
            if (header.getVisiableHeight() > refreshThreshold) {
                header.setState(XListViewHeader.STATE_READY);
            } else {
                header.setState(XListViewHeader.STATE_NORMAL);
            }
        }
        setSelection(0); // scroll to top each time
    }

    /**
     * Builds the Scroller, the header and the footer; the footer is attached later, by the first
     * setAdapter call.
     */
    private void initView(final Context context) {
        // init scroller
        scroller = new Scroller(context, new DecelerateInterpolator());
        // XListView need the scroll event, and it will dispatch the event to
        // user's listener (as a proxy).
        super.setOnScrollListener(this);

        // init header view
        header = new XListViewHeader(context, false);
        headerContent = (RelativeLayout) header
                .findViewById(ResourceIds.xlistview_header_content);
        refreshTimeView = (TextView) header
                .findViewById(ResourceIds.xlistview_header_time);
        addHeaderView(header);

        // init footer view
        footer = new XListViewFooter(context);

        header.getViewTreeObserver().addOnGlobalLayoutListener(
                new HeaderMeasureOnceListener(this));

    }

    /**
     * Adds a drag step to the footer's bottom margin: a margin of 40 plus a 20 px step gives 60,
     * which is above 50, so the footer shows READY.
     */
    private void updateFooterHeight(final float delta) {

        final int height = footer.getBottomMargin() + (int) delta;
        Log.e("CAIMIAO", "height:" + height + " PULL_LOAD_MORE_DELTA:"
                + PULL_LOAD_MORE_DELTA);
        // The state changes only while load more is enabled and no load is running.
        if (pullLoadEnabled && !loadingMore) {
            if (height > PULL_LOAD_MORE_DELTA) { // height enough to
                // invoke load
                // more.
                footer.setState(XListViewFooter.STATE_READY);
            } else {
                footer.setState(XListViewFooter.STATE_NORMAL);
            }
        }
        footer.setBottomMargin(height);
    }

    private void notifyScrollCallback() {
        if (scrollListener instanceof SwipeScrollViewListener) {
            final SwipeScrollViewListener swipeScrollListener = (SwipeScrollViewListener) scrollListener;
            swipeScrollListener.onViewScrolled(this);
        }
    }

    /**
     * Animates the header to its rest height, which is 0 normally or refreshThreshold while
     * refreshing. With a threshold of 100 and a height of 160, it scrolls by -60 when refreshing
     * and by -160 otherwise; a refreshing header at 80 is left alone, as is a header already at 0.
     */
    private void resetHeader() {
        int height = header.getVisiableHeight();
        if (height != 0
                && !(refreshing && height <= refreshThreshold)) {
            int finalHeight = 0; // default: scroll back to dismiss header.
            // is refreshing, just scroll back to show all the header.
            if (refreshing && height > refreshThreshold) {
                finalHeight = refreshThreshold;
            }
            scrollBackMode = SCROLLBACK_HEADER;
            // The scroller animates a number, not the view; computeScroll copies that number onto
            // the header on each frame.
            scroller.startScroll(0, height, 0, finalHeight - height,
                    SCROLL_DURATION);
            // trigger computeScroll
            invalidate();
        }
    }

    private void resetFooter() {
        int bottomMargin = footer.getBottomMargin();
        if (bottomMargin > 0) {
            scrollBackMode = SCROLLBACK_FOOTER;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin,
                    SCROLL_DURATION);
            invalidate();
        }
    }

    /**
     * Enters loading and updates the time label. loadingMore is set even when no listener is
     * registered, and it then stays set until a stop call. Setting headerRefreshing to false makes
     * stopRefreshOrLoadMore end this load.
     */
    final void startLoadMore() {
        loadingMore = true;
        footer.setState(XListViewFooter.STATE_LOADING);
        setRefreshTime("今天"
                + cn.trinea.android.common.a.j.e("HH:mm"));
        if (listener != null) {
            headerRefreshing = false;
            listener.onPullUpToRefresh();
        }
    }

    /**
     * stop refresh, reset header view.
     */
    public void stopRefresh() {
        // Does nothing when no refresh is running. Clearing the flag first makes resetHeader
        // collapse the header to 0 rather than hold it at the threshold.
        if (refreshing == true) {
            refreshing = false;
            resetHeader();
        }
    }

    /**
     * stop load more, reset footer view.
     */
    public void stopLoadMore() {
        // Only the footer state is reset; the margin is left as it is.
        if (loadingMore == true) {
            loadingMore = false;
            footer.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    public void stopRefreshOrLoadMore() {
        // Stops whichever operation the last listener callback began; before any callback,
        // headerRefreshing is false, so load more is the one stopped.
        if (headerRefreshing) {
            stopRefresh();
        } else {
            stopLoadMore();
        }

    }

    @Override
    public void computeScroll() {
        // Runs on each frame while the Scroller is active; postInvalidate asks for the next frame
        // until computeScrollOffset reports the animation done.
        if (scroller.computeScrollOffset()) {
            if (scrollBackMode == SCROLLBACK_HEADER) {
                header.setVisiableHeight(scroller.getCurrY());
            } else {
                footer.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            notifyScrollCallback();
        }
        super.computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Runs before onTouchEvent, so on MOVE deltaY holds this step, and lastY already holds the
        // current raw Y when onTouchEvent reads it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    public ListView getListView() {
        return this;
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {

        // Kept for the touch logic's end-of-list test before the event is relayed.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(final AbsListView view,
            final int scrollState) {

        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
        // When scrolling stops with the header partly open, the header animates back to its rest
        // height.
        if (scrollState == SCROLL_STATE_IDLE) {
            if (header.getVisiableHeight() > 0) { // pulling down, not loading
                // yet.
                resetHeader();
            }
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Covers a gesture whose DOWN never reached this method, so lastY starts from the current
        // event.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                downY = ev.getRawY();
                pullDirection = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // This branch handles a list whose items all fit on screen: the first MOVE fixes
                // the direction, and moves against it are ignored until release.
                if (getFirstVisiblePosition() == 0
                        && getLastVisiblePosition() == totalItemCount - 1) {
                    if (pullDirection == -1) {
                        if (lastY - downY >= 0) {
                            pullDirection = DIRECTION_DOWN;
                        } else {
                            pullDirection = DIRECTION_UP;
                        }
                    } else if ((pullDirection == DIRECTION_DOWN)
                            && lastY - downY < 0) {
                        break;
                    } else if ((pullDirection == DIRECTION_UP)
                            && lastY - downY >= 0) {
                        break;
                    }
                    Log.e("CAIMIAO", "operate:" + pullDirection + " dis:"
                            + (lastY - downY) + " mLastY:" + lastY
                            + " lastDownY:" + downY);

                    // lastY - downY is the total travel since DOWN; 0 or more opens the header,
                    // and below 0 opens the footer.
                    if (lastY - downY >= 0) {
                        // 判断状态是下拉事件
                        if (header.getVisiableHeight() > 0 || deltaY > 0) {
                            updateHeaderHeight(deltaY / OFFSET_RADIO);
                        }
                    } else {

                        if (footer.getBottomMargin() > 0 || deltaY < 0) {

                            // 向上滑虛，頁面發生滑動
                            updateFooterHeight(-deltaY / OFFSET_RADIO);
                        }
                    }
                } else {
                    // Longer list: at the top, a downward step or an already open header grows the
                    // header; at the bottom, an upward step or an open footer grows the footer.
                    if (getFirstVisiblePosition() == 0
                            && (header.getVisiableHeight() > 0 || deltaY > 0)) {
                        // 判断状态是下拉事件
                        updateHeaderHeight(deltaY / OFFSET_RADIO);
                    } else if (getLastVisiblePosition() == totalItemCount - 1
                            && (footer.getBottomMargin() > 0 || deltaY < 0)) {

                        // 向上滑虛，頁面發生滑動
                        updateFooterHeight(-deltaY / OFFSET_RADIO);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            // Covers UP, CANCEL and every other action not handled above; each one ends the pull.
            default: {
                lastY = -1; // reset
                // Release decisions mirror the MOVE branches: the locked direction for a list that
                // fits, the scroll position otherwise.
                if (getFirstVisiblePosition() == 0
                        && getLastVisiblePosition() == totalItemCount - 1) {

                    if (pullDirection == DIRECTION_UP) {
                        if (pullLoadEnabled
                                && footer.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                            if (loadingMore == false) {
                                startLoadMore();
                            }
                        }
                        resetFooter();
                    } else if (pullDirection == DIRECTION_DOWN) {
                        // A refresh starts only when it is enabled, not already running and pulled
                        // past refreshThreshold; refreshing becomes true even with no listener,
                        // and stopRefresh must then clear it.
                        if (pullRefreshEnabled && !refreshing
                                && header.getVisiableHeight() > refreshThreshold) {
                            refreshing = true;
                            header.setState(XListViewHeader.STATE_REFRESHING);
                            if (listener != null) {
                                headerRefreshing = true;
                                setRefreshTime("今天"
                                        + cn.trinea.android.common.a.j.e("HH:mm"));
                                listener.onPullDownToRefresh();
                            }
                        }
                        // Runs whether or not a refresh started: it holds the header at the
                        // threshold while refreshing and collapses it otherwise.
                        resetHeader();
                    }
                } else {
                    if (getFirstVisiblePosition() == 0) { // invoke refresh
                        if (pullRefreshEnabled && !refreshing
                                && header.getVisiableHeight() > refreshThreshold) {
                            refreshing = true;
                            header.setState(XListViewHeader.STATE_REFRESHING);
                            if (listener != null) {
                                headerRefreshing = true;
                                setRefreshTime("今天"
                                        + cn.trinea.android.common.a.j.e("HH:mm"));
                                listener.onPullDownToRefresh();
                            }
                        }
                        resetHeader();
                    } else if (getLastVisiblePosition() == totalItemCount - 1) {

                        // 加载更多
                        if (pullLoadEnabled
                                && footer.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                            if (loadingMore == false) {
                                startLoadMore();
                            }
                        }
                        // The margin always animates back to 0, whether or not a load started.
                        resetFooter();

                    }
                }
                break;
            }
        }

        // The list still handles every event itself, so normal scrolling goes on alongside the
        // pull.
        return super.onTouchEvent(ev);
    }

    /**
     * set last refresh time
     */
    public void setRefreshTime(final String time) {
        refreshTimeView.setText(time);
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        // The footer is attached once, before the adapter is passed on; later setAdapter calls
        // skip this step.
        if (footerAdded == false) {
            footerAdded = true;
            addFooterView(footer);
        }
        super.setAdapter(adapter);

    }

    public void setOnPullToRefreshLisenter(final OnPullRefreshListener l) {
        listener = l;
    }

    /**
     * 设置点击页脚重新加载数据
     **/
    public void setPullLoadEnable(final boolean enable) {
        pullLoadEnabled = enable;
        // Disabling hides the footer content and drops its click handler; enabling also clears
        // loadingMore, so a load still running is treated as finished.
        if (!pullLoadEnabled) {
            footer.hideContent();
            footer.setOnClickListener(null);
        } else {
            loadingMore = false;
            footer.showContent();
            footer.setState(XListViewFooter.STATE_NORMAL);
            footer.setOnClickListener(new LoadMoreClickListener(
                    SwipePullToRefreshOrLoadMoreListView.this));
        }
    }

    /**
     * 设置下拉刷新数据
     **/
    public void setPullRefreshEnable(final boolean enable) {
        pullRefreshEnabled = enable;
        // INVISIBLE keeps the content's space: a disabled header can still be dragged open, but it
        // shows nothing and never changes state.
        if (!pullRefreshEnabled) {
            headerContent.setVisibility(View.INVISIBLE);
        } else {
            headerContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnScrollListener(final OnScrollListener listener) {
        // Stores the caller's listener without replacing this list as the platform listener, so
        // the relays in onScroll and onScrollStateChanged keep working.
        scrollListener = listener;
    }

    public void setShowFooter(final Boolean isShowFooter) {
        // A null argument throws NullPointerException on unboxing; the same holds for
        // setShowHeader.
        footerShown = isShowFooter;
        if (footerShown) {
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
        }
    }

    public void setShowHeader(final Boolean isShowHeader) {
        headerShown = isShowHeader;
        if (isShowHeader) {
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);

        }
    }
}
