/*
 * Adds pull-down refresh and pull-up load-more to a ListView by stretching a header view's visible
 * height and a footer view's bottom margin as the finger drags. onTouchEvent feeds damped finger
 * movement into updateHeaderHeight or updateFooterHeight. On release, it either fires
 * refreshListener or starts a load, then hands the header or footer to the Scroller. computeScroll
 * plays that Scroller back frame by frame, and footerPullState picks which view it drives. The
 * view registers itself as the list's own scroll listener, forwards every event to the listener
 * the caller set, and also starts a load when scrolling stops on the last row. finishLoading ends
 * whichever operation started last, as recorded in refreshFromHeader.
 */
package com.dev.controls;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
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

import com.dev.util.DensityUtil;
import com.dev.resources.ListViewStyleable;
import com.dev.resources.ResourceIds;

/**
 * ListView的下拉刷新上拉加载更多
 *
 */
public class PullToRefreshOrLoadMoreListView extends ListView implements AbsListView.OnScrollListener{
	
	/**
	 * Called with onPullDownToRefresh after a header release and onPullUpToRefresh from
	 * startLoadMore; when null, a header release still marks the list as refreshing.
	 */
	public OnPullRefreshListener refreshListener;//刷新事件
	XListViewHeader header;//头部
	RelativeLayout headerContent;//头部内容
	XListViewFooter footer;//底部
	/**
	 * Header visible height that a release must exceed to refresh; while refreshing, resetHeader
	 * parks the header at exactly this height.
	 */
	int refreshThreshold;//默认刷新的最小距离
	int scrollOffset;//滚动的偏移值
	int scrollPosition;
	int pullOffset=0;
	/**
	 * Cached from the latest onScroll; touch handling and setPullLoadEnable compare the last
	 * visible position with totalItemCount - 1, so it is 0 until the first onScroll.
	 */
	int totalItemCount;//列表项数目
	boolean recalBottom=true;//是否滑动到底部重新计算底部位置
	boolean pullLoadEnabled; //底部加载开关
	/**
	 * Set by startLoadMore and cleared by stopLoadMore, resetState or setPullLoadEnable(true);
	 * while set, footer hints freeze and no new load starts.
	 */
	boolean loadingMore;//加载更多
	private String tagName;
	private TextView headerTime;
	/**
	 * The caller's listener; this view keeps itself registered with the superclass and forwards
	 * every callback here.
	 */
	private AbsListView.OnScrollListener scrollListener;
	private float downY=0;
	Context context;
	private int touchSlop;
	private Scroller scroller;
	/**
	 * Selects the target of computeScroll: 0 writes the Scroller's Y into the header height,
	 * anything else writes it into the footer margin.
	 */
	private int footerPullState;
	ValueAnimator animator;
	private float moveDistance;
	private int activePointerId=-1;
	boolean hideFooterOnFinish;
	/**
	 * Tells finishLoading whether to end a header refresh (true) or a load-more (false); whichever
	 * started last decides.
	 */
	private boolean refreshFromHeader=false;
	private boolean useOldHeader=false;
	boolean showFooterNoData=true;
	private boolean footerPending=false;
	private boolean autoLoadEnabled=true;
	
	private boolean headerEnabled=true;
	
	/**
	 * -1 means no gesture is in progress; the first event seen reseeds it, so a MOVE without a
	 * DOWN starts from a zero delta.
	 */
	private float lastTouchY=-1;
	
	private boolean pullRefreshEnabled=true;//默认允许刷新
	
	boolean refreshing=false;
	@SuppressLint("NewApi")
	public PullToRefreshOrLoadMoreListView(Context context) {
		super(context);
		init(context);
	}
	@SuppressLint("NewApi")
	public PullToRefreshOrLoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attributes are read before init because initViews builds the header from useOldHeader.
		TypedArray a = context.obtainStyledAttributes(attrs,ListViewStyleable.PullToRefreshListView, 0, 0);
		useOldHeader = a.getBoolean(ListViewStyleable.PullToRefreshListView_useOldHeader,false);
		hideFooterOnFinish=a.getBoolean(ListViewStyleable.PullToRefreshListView_hideFooterFinish,false);
		recalBottom=a.getBoolean(ListViewStyleable.PullToRefreshListView_recalbottom,true);
		a.recycle();
		init(context);
	}
	@SuppressLint("NewApi")
	public PullToRefreshOrLoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs,ListViewStyleable.PullToRefreshListView, defStyle, 0);
		useOldHeader = a.getBoolean(ListViewStyleable.PullToRefreshListView_useOldHeader,false);
		hideFooterOnFinish=a.getBoolean(ListViewStyleable.PullToRefreshListView_hideFooterFinish,false);
		recalBottom=a.getBoolean(ListViewStyleable.PullToRefreshListView_recalbottom,true);
		a.recycle();
		init(context);
	}
	/**
	 * Views must exist first, because setPullLoadEnable and setPullRefreshEnable touch the footer
	 * and headerContent.
	 */
	private void init(Context context) {
		this.context=context;
		initViews(context);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		setPullLoadEnable(false);
		setPullRefreshEnable(true);
		setRefreshTime("今天" + cn.trinea.android.common.a.j.e("HH:mm"));
		
		// The header and footer supply the stretch effect themselves, so the platform overscroll
		// effect is turned off.
		this.setOverScrollMode(OVER_SCROLL_NEVER);
	}
	
	/**
	 * Runs on every computeScroll frame; only a scroll listener that also implements
	 * ScrollViewListener gets the callback.
	 */
	private void notifyScrollDirection() {
		if (scrollListener instanceof ScrollViewListener) { 
			((ScrollViewListener) scrollListener).onViewScrolled(this);
		}
	}
	/**
	 * Animates the footer's bottom margin back to 0 over 400 ms; a margin already at 0 or below
	 * starts no animation.
	 */
	private void resetFooter() {
        int visibleHeight = footer.getBottomMargin();

        int finalHeight = 0;

        if (visibleHeight > finalHeight) {
            footerPullState =1;
            scroller.startScroll(0, visibleHeight, 0, - visibleHeight, 400);
            invalidate();
        }
    }
	/**
	 * Never starts during a header refresh. When getNetworkType returns -1, the load is ended at
	 * once through finishLoading and the listener is not called. With no listener, loadingMore
	 * stays true until stopLoadMore or resetState.
	 */
	private void startLoadMore() {
		if (refreshing) {
			return;
		}
		loadingMore=true;
		footer.setState(2);
		footer.setHintText("");
        setRefreshTime("今天" + cn.trinea.android.common.a.j.e("HH:mm"));
        if (refreshListener != null) {
        	refreshFromHeader=false;
        	if(DensityUtil.getNetworkType(context)==-1){
        		this.finishLoading();
        	}else{
        		refreshListener.onPullUpToRefresh();
        	}
        }
    }
	
	/**
	 * Only acts while refreshing; refreshing is cleared first so that resetHeader collapses the
	 * header fully instead of parking it at the threshold.
	 */
	public void stopRefresh() {
		
		if (refreshing) {
			refreshing=false;
			resetHeader();
			
			if(hideFooterOnFinish) {
				setShowFooter(true);
			}
		}
	}
	
	/**
	 * Empty hook that onScroll calls only when the detected direction flips.
	 */
	public void onScrollDirectionChanged(boolean up) {
	
	}
	public void stopLoadMore() {
		if (loadingMore) {
			loadingMore=false;
			footer.setState(0);
		}
	}
	
	/**
	 * Target height: not refreshing, visible 120 → animate to 0. Refreshing with threshold 80 and
	 * visible 120 → animate to 80. Refreshing and visible at or below the threshold → no
	 * animation, so the header stays where it is.
	 */
	private void resetHeader() {
        int visibleHeight = header.getVisiableHeight();

        // show refreshing if visible height large than 0
        int finalHeight = 0;
        if (visibleHeight == 0)
            // not visible.
            return;

        if (!refreshing || visibleHeight > refreshThreshold) {
            if (refreshing && visibleHeight > refreshThreshold) {
                finalHeight = refreshThreshold;
            }
            
            footerPullState =0;//0为头部回弹，1为底部回弹
            scroller.startScroll(0, visibleHeight, 0, finalHeight - visibleHeight, 400);
            invalidate();
        }
    }
	
	private void initViews(Context context) {
		
		scroller = new Scroller(context, new DecelerateInterpolator());
		// The superclass keeps this object as its listener, because the overridden
		// setOnScrollListener only stores the caller's listener.
		super.setOnScrollListener(this);

		// init header view
		header = new XListViewHeader(context,useOldHeader);
		
		headerContent = (RelativeLayout) header.findViewById(ResourceIds.xlistview_header_content);
		headerTime = (TextView) header.findViewById(ResourceIds.xlistview_header_time);

		// Only the header is added here; the footer is added on the first setAdapter call.
		addHeaderView(header);
		
		// init footer view
		footer = new XListViewFooter(context);
		
		footer.getViewTreeObserver().addOnGlobalLayoutListener(new FooterLayoutListener(this));
		
		header.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderMeasureListener(this));
		
		this.getViewTreeObserver().addOnGlobalLayoutListener(new ListHeightListener(this));
	}
	
	/**
	 * 更新头部可见高度
	 * @param dy
	 */
	private void updateHeaderHeight(float dy) {
		// dy arrives already damped by onTouchEvent; a negative dy shrinks the header.
		header.setVisiableHeight(((int) dy + header.getVisiableHeight()));
		// The hint state only changes while refreshing is false, so a second pull cannot disturb a
		// running refresh.
		if (pullRefreshEnabled && !refreshing) {
			if (header.getVisiableHeight() > refreshThreshold) {
				header.setState(1);
			} else {
				header.setState(0);
			}
		}
		// Keeps the list pinned to the top so the growing header stays in view.
		setSelection(0); // scroll to top each time
	}
	
	/**
	 * 更新底部上拉距离
	 * @param dy
	 */
	private void updateFooterHeight(float dy,int margin) {
		// Upward drags arrive as a positive dy. A margin over 50 matches the release test in
		// onTouchEvent.
		int footer_margin=footer.getBottomMargin()+(int)dy;
		if (pullLoadEnabled && !loadingMore) {
			if (footer_margin> 50){ // 上拉超过50时松开加载
				footer.setHintText("");
				footer.setState(1);
			} else {
				footer.setHintText("");
				footer.setState(0);
			}
		}
		footer.setBottomMargin(footer_margin);
	}
	
	
	
	/**
	 * 开始刷新
	 */
	public void startRefresh(){
		// Only runs from the top of the list. It grows the header to 60 dp over 200 ms through
		// VisibleHeightUpdater, but it does not call refreshListener, so the caller loads the data
		// itself and later calls finishLoading.
		if(refreshing){
			return;
		}
		if(getFirstVisiblePosition()!=0){
			return;
		}
		refreshing=true;
		int height=DensityUtil.dip2px(this.context, 60);
		animator = ValueAnimator.ofFloat(0, 1);
		animator.setDuration(200);
		animator.addUpdateListener(new VisibleHeightUpdater(this,height));
		animator.start();
		pullRefreshEnabled=true;
		if (pullRefreshEnabled) {
			refreshing=true;
			refreshFromHeader=true;
			header.setState(2);
			setRefreshTime("今天" + cn.trinea.android.common.a.j.e("HH:mm"));
		}
	}
	
	@Override
	public void computeScroll() {
	
	
		// While the Scroller runs, each frame writes its current Y and posts another invalidate to
		// request the next frame.
		if (scroller.computeScrollOffset()) {
			if(footerPullState==0){
				header.setVisiableHeight((int) scroller.getCurrY());
			}else{
				footer.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
			notifyScrollDirection();
		}
		super.computeScroll();
	}
	
	/**
	 * 更新完成
	 */
	public void finishLoading(){
		// Cancels a running startRefresh animation so it cannot keep growing the header after the
		// reset below.
		if(animator!=null) {
			if(animator.isRunning())
				animator.cancel();
		}
		if(refreshFromHeader) {
			stopRefresh();
		}
		else {
			stopLoadMore();
		}
		setRefreshTime("今天" + cn.trinea.android.common.a.j.e("HH:mm"));
	}

	/**
	 * Ends the refresh or the load-more that is running, as finishLoading does.
	 */
	public void onRefreshComplete() {
		finishLoading();
	}

	/**
	 * The home page's form: it passes whether the device had a network, which the list doesn't show.
	 */
	public void onRefreshComplete(boolean networkAvailable) {
		finishLoading();
	}

	/**
	 * Drops a load-more that is running and puts the footer back at rest, so paging starts over.
	 */
	public void resetState() {
		loadingMore = false;
		footer.reset();
	}
	public ListView getListView() {
		return this;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * Remembered between onScroll calls to work out the scroll direction.
	 */
	private int lastFirstVisibleItem=0;
	private int lastFirstItemTop=0;
	private boolean lastScrollUp=false;
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
		// Direction rule: if the first visible index changed, a larger index means up. Otherwise
		// the first child's screen Y is compared: for example, 300 → 280 means the content moved
		// up, so scrollUp becomes true. A growing or unchanged Y leaves it false.
		boolean scrollUp = false;
		this.totalItemCount=totalItemCount;
		
		//滚动监听 回调
		if (scrollListener!=null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	    if (getChildCount() > 0) {
	        // 第一个可见子项
	        View firstChild = getChildAt(0);
	        int[] location = new int[]{0,0};
	        if(firstChild != null){
	        	firstChild.getLocationOnScreen(location);
	        	
	        	Log.d("onScroll", "firstVisibleItem= "+firstVisibleItem+" , y="+location[1]);
	        	
	            if(firstVisibleItem != lastFirstVisibleItem) {
	            	
	            	scrollUp = lastFirstVisibleItem<firstVisibleItem;   
	                if(scrollUp){
	                	Log.e("--->", "向上滑动");
	                	//结果：向上滑动
	                }
	                else{
	                	Log.e("--->", "向下滑动");	
	                }
	                lastFirstVisibleItem = firstVisibleItem;
	                lastFirstItemTop = location[1];
	            }
	            else{
	            	
			        if(lastFirstItemTop>location[1]){
			        	Log.i("--->", "->向上滑动");
			        	//结果：向上滑动
			        	scrollUp = true;
			        }
			        else if(lastFirstItemTop<location[1]){
			        	Log.i("--->", "->向下滑动");
			        	
			        }
			        lastFirstItemTop = location[1];
	            }
	            
		        // Only reported away from both ends, that is, first visible position > 0 and last
		        // visible position < totalItemCount - 1.
		        if (scrollDirectionListener!=null&&getFirstVisiblePosition()>0&&getLastVisiblePosition()<this.totalItemCount-1) {
					scrollDirectionListener.onEnabledChanged(scrollUp);
				}
		        // onScrollDirectionChanged fires only on a change, and lastScrollUp starts false.
		        if (lastScrollUp!=scrollUp) {
		        	lastScrollUp=scrollUp;
		        	onScrollDirectionChanged(scrollUp);
				}
	        }
	    }
		 
	}
	 
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		//滚动状态回调
		if (scrollListener!=null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
		
		// A new load starts only when none is already marked as running.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			//上拉到底
			if (view.getLastVisiblePosition()==view.getCount()-1&&pullLoadEnabled&&!loadingMore) {
				stopLoadMore();
				startLoadMore();
			}
			// When scrolling stops with the header still partly shown, it is settled by
			// resetHeader.
			if (header.getVisiableHeight() > 0) {
				resetHeader();
			}
		}
	}
	


	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    // Any exception is printed and swallowed, and super.onTouchEvent still runs, so normal
	    // list scrolling continues.
	    try{
	        if(this.lastTouchY== -1)
	        	this.lastTouchY= event.getRawY();
	        switch(event.getAction()){

	        case MotionEvent.ACTION_DOWN:
	        	this.lastTouchY= event.getRawY();
	        	downY=event.getRawY();
				activePointerId=-1;
				break;
				

	        case MotionEvent.ACTION_UP:
	        case MotionEvent.ACTION_POINTER_UP:

	        	// Clearing lastTouchY makes the next gesture reseed it.
	        	this.lastTouchY= -1;
				int first=this.getFirstVisiblePosition();
				int last=this.getLastVisiblePosition();
				
				// The top branch wins: on a short list where both ends are visible, only the
				// header is handled on release.
				if(first==0){
            		if (pullRefreshEnabled && !refreshing &&header.getVisiableHeight() > refreshThreshold) {
                		refreshing = true;
                		header.setState(2);
                		if (refreshListener != null) {
                			refreshFromHeader=true;
                			refreshListener.onPullDownToRefresh();
                		}
            		}
            		// Runs after every release at the top, so the header collapses, or parks at
            		// the threshold if a refresh just started.
            		resetHeader();
	            	
	            }else if(last==totalItemCount-1){
	                    
	                if(pullLoadEnabled){

	                	// A release with the footer pulled more than 50 px starts a load, then
	                	// resetFooter animates the margin back to 0.
	                	if (pullLoadEnabled && footer.getBottomMargin() > 50&&!loadingMore) {
	                		startLoadMore();
	                	}
	                }
	            	resetFooter();
	            }

	            break;
	        case MotionEvent.ACTION_MOVE:

	        	// Uses raw screen Y and the delta since the last event; dividing by 1.8 damps the
	        	// pull, so a 90 px drag grows the header by 50 px.
	        	float currentTouchY = event.getRawY();
	        	moveDistance = currentTouchY - lastTouchY;
				lastTouchY = currentTouchY;
				
				int first1=this.getFirstVisiblePosition();
				int end=this.getLastVisiblePosition();
				//下拉刷新
				if(first1==0 && (header.getVisiableHeight() > 0 || moveDistance > 0)){
					this.updateHeaderHeight(moveDistance / 1.8f);
				}
				//上拉加载
				else if(end==totalItemCount-1 && (footer.getBottomMargin() > 0 || moveDistance <0)){
					// The sign is flipped, so an upward finger move of -36 px adds 20 px to the
					// footer margin.
					this.updateFooterHeight(-moveDistance / 1.8f,footer.getBottomMargin());
					Log.e("DEV_TAG", "上拉");
				}
	            break;
	        default:
	            
	            break;
	        }
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
	    
	    return super.onTouchEvent(event);
	}
	private boolean footerAdded=false;//防止setAdapter后继续增加多个footer
	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added before super.setAdapter, and only once.
		if (!footerAdded) {
			footerAdded=true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);

	}
	public void setOnPullToRefreshLisenter(OnPullRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Stores the caller's listener instead of replacing this view as the superclass listener.
		this.scrollListener=l;
	}
	
	public void setPullLoadEnable(boolean pullLoadEnable){
		this.pullLoadEnabled=pullLoadEnable;
		// When disabling, the footer is hidden only if the whole list fits on screen. Enabling
		// also hides it and clears loadingMore; setShowFooter(true) shows it again.
		if (!pullLoadEnabled) {
			if(getFirstVisiblePosition()<=1 && getLastVisiblePosition()>=totalItemCount-1){
				//如果当前可视Item的index小于等于1 而且可视的Item的最后一个Index大于等于总条数-1时，隐藏底部loadmore
				setShowFooter(false);
				footer.setHintText("");
				footer.reset();
			}
			footer.setOnClickListener(null);
		} else {
			setShowFooter(false);
			loadingMore = false;
			footer.setHintText("");
			footer.reset();
		}
	}
	
	public void setPullRefreshEnable(boolean pullRefreshEnable){
		this.pullRefreshEnabled=pullRefreshEnable;
		if (!pullRefreshEnabled) {
			// INVISIBLE keeps the header's layout space, while setShowHeader(false) uses GONE.
			headerContent.setVisibility(View.INVISIBLE);
		} else {
			headerContent.setVisibility(View.VISIBLE);
		}
	}
	
	public void setRefreshTime(String string){
		headerTime.setText(string);
	}
	
	/**
	 * 底部是否显示
	 */
	private boolean footerShown=false;
	public void setShowFooter(Boolean footerShown) {
		this.footerShown=footerShown;
		// INVISIBLE keeps the footer row's height in the list.
		if(this.footerShown==true){
			footer.setVisibility(View.VISIBLE);
		}else{
			footer.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * 数据空 的底部 是否显示
	 * @param ShowFooterNodata
	 */
	public void setShowFooterNodata(boolean ShowFooterNodata) {
		this.showFooterNoData=ShowFooterNodata;
	}
	private boolean headerShown=true;
	public void setShowHeader(Boolean headerShown) {
		this.headerShown=headerShown;
		if(headerShown){
			header.setVisibility(View.VISIBLE);
		}else{
			header.setVisibility(View.GONE);
		}
	}

	/**
	 * @param tagName the tagName to set
	 */
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
	/**
	 * Receives onEnabledChanged(scrollUp) from onScroll while the list is away from both ends.
	 */
	OnLoadMoreToggleListener scrollDirectionListener;
	public void setonScrollDirection(OnLoadMoreToggleListener scrollListener) {
		this.scrollDirectionListener=scrollListener;
	
	}
}
