/*
 * Builds a pull-to-refresh list by stacking a RefreshHeaderView, a SwipeListView and a bottom
 * indicator in a vertical LinearLayout. At rest, the layout scrolls itself down by the header
 * height so the header is hidden. onInterceptTouchEvent claims only vertical drags made at the
 * list's top or bottom. onTouchEvent then scrolls the layout by half the finger travel through
 * updateScroll. On release, setState acts as a state machine. A pull past full header reveal
 * refreshes, with bottomView inserted into the list. An upward pull past twice the header height
 * loads more through the footer. Anything else snaps back and reports the end of the last load.
 * While either load state is set or a scroll animation runs, both touch methods ignore input.
 */
package com.dev.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.dev.util.DensityUtil;
import com.dev.view.swipepulllist.SwipeListView;

/**
 * 可下拉刷新及上拉加载更多的ListView控件
 *
 */
@SuppressLint("NewApi") public class SwipePullToRefreshListView extends LinearLayout {
	
	Context context;
	RefreshHeaderView headerView;//头部刷新控件
	SwipeListView listView;
	LoadMoreFooterView footerView;//底部加载控件
	/**
	 * Added as a list header while refreshing from the top, and removed again in
	 * LoadingNotingState.
	 */
	RefreshHeaderView bottomView;
	/**
	 * The state before the current release; LoadingNotingState uses it to pick the finish
	 * callback.
	 */
	SwipeRefreshState lastState;
	
	SwipeRefreshState state;//刷新状态
	SwipeRefreshCallback listener;
	ListAdapter adapter; // 添加头部后重新设置适配器需要的
	
	ObjectAnimator animator;//动画
	
	/**
	 * Scroll Y at which the header is fully hidden, which is also the resting scroll position.
	 * init reads it before layout, and onLayout overwrites it.
	 */
	float headerHeight;
	private float startY;
	private float startX;
	//累计滑动距离
	private float deltaSum;
	
	private boolean pullingHeader= true;// 当前刷新是上拉还是下拉.true:下拉刷新,fale:上拉刷新
	private float lastY;
	private boolean upDirection=true;//是否为下拉刷新
	private boolean pullDownEnabled=true;//支持手势下拉
	private boolean pullUpEnabled=true;//支持手势上拉
	/**
	 * The bottom indicator's Y at the last layout change; updateScroll shows the indicator only
	 * once its Y reaches this value.
	 */
	private float bottomOffset;
	
	LoadMoreFooterView bottomIndicator;
	
	/**
	 * Scroll Y at ACTION_DOWN, used as the base that onTouchEvent offsets by half the drag.
	 */
	private float startScrollY;
	
	/**
	 * onScrollChanged forwards to scrollListener only while this is true.
	 */
	boolean scrolling=false;
	private boolean showHeader=true;
	private boolean showFooter=true;
	int bottomHeight = 60;
	SwipeScrollListener scrollListener;
	int pullDistance = 0;
	public SwipePullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		// Scales 60 px against an 800 px-wide screen: 1080 × 60 / 800 = 81 px.
		bottomHeight = DensityUtil.screenWidth * bottomHeight / 800;
		init(attrs);
		getViewTreeObserver().addOnGlobalLayoutListener(new SwipeFillHeightListener(this));
	}
	
	private void init(AttributeSet attrs) {
		
		setOrientation(LinearLayout.VERTICAL);
		
		//1.头的模块
		headerView = new RefreshHeaderView(getContext());
		headerHeight = headerView.getHeight();
		bottomIndicator=new LoadMoreFooterView(getContext());
		
		//2.内容部分
		listView = new SwipeListView(getContext(),attrs);
		
		//3.底部模块
		footerView = new LoadMoreFooterView(getContext());
		footerView.setVisibility(View.GONE);
		// Added with isSelectable false before any adapter, and kept GONE until a load starts.
		listView.addFooterView(footerView,null,false);
		listView.setFooterDividersEnabled(false);
	
		this.listView.setOverScrollMode(OVER_SCROLL_NEVER);
	
		//头部
		addView(headerView,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		//内容版块
		addView(listView,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
	
		//底部版块
		addView(bottomIndicator,LayoutParams.MATCH_PARENT,bottomHeight);
		bottomIndicator.setVisibility(View.GONE);
		
		bottomView=new RefreshHeaderView(getContext());
		// The initial state is SoonUpState; onTouchEvent switches between it and SoonFinishState
		// as the scroll crosses 0.
		state=SwipeRefreshState.SoonUpState;
	}
	
	 
	
	/**
	 * Animates from the current scroll Y to y; if y already equals it, no animator is created.
	 */
	public void animateScrollTo(float y) {
		//本身就在需要设置的位置，不需要改变
		if(y!=getScrollY()) {
			//滚动动画
			animator = ObjectAnimator.ofFloat(this, "scrollTo", new float[]{getScrollY(), y});
			animator.setInterpolator(new LinearInterpolator());
			animator.addUpdateListener(new SwipeScrollAnimatorListener(this));
			animator.start();
			
		}
	}
	
	public void updateScroll(int y) {
		//更新提示时间
		headerView.setTip("最后更新：今天"+cn.trinea.android.common.a.j.e("HH:mm"));
		//当前刷新是上拉还是下拉
		if(!pullingHeader) {
			//改变父类的滚动 位置
			super.scrollTo(0,y);
			
			if (bottomIndicator.getY()>=bottomOffset) {
				// 90 - (90 - x) reduces to y / headerHeight × 90: with headerHeight 100 and y 50,
				// per = 45.
				float per = 90 - (90-1.0f*y/headerHeight*90);
				bottomIndicator.setProgress(per);
				if(showFooter) {
					bottomIndicator.setVisibility(View.VISIBLE);
				}
				else {
					bottomIndicator.setVisibility(View.INVISIBLE);
				}
			}
			 
		}
		else {
			// Header mode: the header tilts by per degrees and slides by per² × headerHeight /
			// 16200. With per 45 and headerHeight 100, that is 12.5 px; a per of 0 or below resets
			// both values.
			super.scrollTo(0, y);
			//方式一：线性运动
			float per = 90 - (90-1.0f*y/headerHeight*90);
			float translation =(float) Math.pow(per, 2)*headerHeight/2/90/90;
			if(per<=0 ||!pullingHeader) {
				translation=0;
				per=0;
			}
			ViewHelper.setRotationX(headerView, per);//方式1 ： 改变箭头位置
			ViewHelper.setTranslationY(headerView, translation);//方式1 ： 跟随屏幕向下移动.
		}
	}
	
	/** 判断是否ListView滑动到顶部 */
	public boolean isListAtTop() {
		// An empty list counts as top. Positions 0 and 1 pass when the first child's top is no
		// higher than one header height above the list's top.
		if (listView.getChildCount() == 0)
			return true;
		if(listView.getFirstVisiblePosition()>1){
			return false;
		}
		View t = listView.getChildAt(0);
		
		if (t != null){
			Log.e("isfrist", " "+((t.getTop()) >= (listView.getTop() - headerView.getHeight())));
			
			return (t.getTop()) >= (listView.getTop() - headerView.getHeight());
		}
		else
			return false;
	}

	/** 判断是否ListView滑动到底部 */
	public boolean isListAtBottom() {
		// An empty list counts as bottom. Subtracting the first visible position turns the adapter
		// position into a child index. The last row passes once its bottom sits at least
		// headerHeight above the list's bottom.
		if (listView.getChildCount() == 0)
			return true;
		int end = listView.getCount() - 1;
		int last = listView.getLastVisiblePosition();
		if (last<end-1) {
			return false;
		}
		else
		{
			View t = listView.getChildAt(last- listView.getFirstVisiblePosition());
			if (t != null){
				Log.e("isbottom", " "+((t.getBottom()) <= (listView.getBottom() - headerHeight)));
				return (t.getBottom()) <= (listView.getBottom() - headerHeight);
			}else
				return false;
		}
	}

	 
	/** 隐藏底部 指示器 */
	public void hideFooter() {
		footerView.stopLoading();
		footerView.setVisibility(View.INVISIBLE);
	}

	public boolean isPullDownEnabled() {
		return pullDownEnabled;
	}

	public boolean isPullUpEnabled() {
		return pullUpEnabled;
	}

	public boolean getIsShowHeader(){
		return this.showHeader;
	}

	public ListView getListView() {
		return listView;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Leaves touches to the list while loading or animating.
		if (state == SwipeRefreshState.LoadingUpState || state == SwipeRefreshState.LoadiingDownState || (animator != null&&animator.isRunning())) {
			//刷新中不拦截
			return false;
		}
		switch (event.getAction()) {
		//按下
		case MotionEvent.ACTION_DOWN:
			
			//中断state 为LoadingUpMode 的动画
			if (state != SwipeRefreshState.LoadingUpState && animator!=null&&animator.isRunning())
				animator.cancel();
			
			headerView.resetState();
			
			//记录落点位置
			lastY = event.getY();
			startX=event.getX();
			deltaSum = 0;
			startY = event.getY();
			// Snapshot for onTouchEvent, which receives no DOWN of its own when the intercept
			// happens mid-gesture.
			startScrollY=getScrollY();
		
			break;
		//放开	
		case MotionEvent.ACTION_UP:
			// On release, the layout animates back to hiding the header unless a pull-down refresh
			// is running.
			if (state != SwipeRefreshState.LoadingUpState)
				animateScrollTo(headerHeight);
			break;
		//移动
		case MotionEvent.ACTION_MOVE:
			//手指移动的X 和 Y
			float sub = event.getY() - lastY;
			float subX=event.getX() - startX;
			//水平移动大于垂直移动时不拦截
			if(  Math.abs(subX)>Math.abs(sub)) {
				
				return false;
			}
			//重新设置当前Y
			lastY = event.getY();
			
			//重新设置滑动的距离
			deltaSum += sub;
			
			// No decision is made until the accumulated travel reaches 4 px; for example, moves of
			// 1, 2 and 2 px decide on the third move.
			if (state != SwipeRefreshState.LoadingUpState && state != SwipeRefreshState.LoadiingDownState&& Math.abs(deltaSum) >=4) {
				//如果dy > 0 ，则是下拉，否则上拉
				if (isListAtTop() && sub >= 0) {//向下
					pullingHeader=true;
					
					// Returns the enable flag, so a disabled pull-down leaves the touch to the
					// list.
					return isPullDownEnabled();
				} else if (isListAtTop() && sub < 0 && getScrollY() < headerHeight) {//,则是回缩
					
					// The header is partly shown and the finger moves up, so the layout snaps back
					// to hiding the header and the list keeps scrolling.
					animateScrollTo(headerHeight);
					return false;
				} else if (isListAtBottom() && sub <= 0) {//则是上拉
					
					pullingHeader=false;
					
					return isPullUpEnabled();
				}
			}
			return false;
		default:
			break;
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// On a layout change, the layout scrolls so the header is hidden and the indicator's
		// resting Y is recorded.
		if (changed)
		{
			//获取头部的高度
			//header最初应处于隐藏状态
			scrollTo(0, headerView.getHeight());
			headerHeight = headerView.getHeight();
			bottomOffset=bottomIndicator.getY();
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (scrollListener!=null&&scrolling) {
			// Reports how much of the header is revealed: with headerHeight 120 and scroll 40,
			// that is 80.
			scrollListener.onScrolled(l, (int)(headerHeight-t));
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state == SwipeRefreshState.LoadingUpState || state == SwipeRefreshState.LoadiingDownState || (animator != null&&animator.isRunning())) {
			//刷新中不拦截
			return false;
		}
		//当手指触发屏幕
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			lastY = event.getY();
			break;
		}
		case MotionEvent.ACTION_UP: {
			
			bottomIndicator.setVisibility(GONE);
			
			lastState=state;
			//无论是上拉还是下拉 都判断getScrollY()<0
			if (getScrollY() < 0) {//下拉
				upDirection=true;
				state = SwipeRefreshState.LoadingUpState;
				
				setState(state);
				
				break;
			}
			// A pull-up counts only past twice the header height from the start: with headerHeight
			// 100, more than 200 px of scroll.
			if (!pullingHeader&&getScrollY() - startScrollY > headerHeight * 2) {//上拉超过2倍
				upDirection=false;
				state = SwipeRefreshState.LoadiingDownState;
				setState(state);
			} else {
				state = SwipeRefreshState.LoadingNotingState;//松手之后置为zero
				setState(state);
			}
			break;
		}
		 
		
		case MotionEvent.ACTION_MOVE: {
			// Half-speed tracking: with startScrollY 120 and a 200 px downward drag, the target
			// scroll is 120 - 100 = 20.
			deltaSum = event.getY() - startY;
			pullDistance = (int) (event.getY() - lastY);
			lastY = event.getY();
			// A pull-down never scrolls past the resting position, and the clamp below keeps a
			// pull-up from going above it.
			if (pullingHeader&&startScrollY - deltaSum / 2 > headerHeight) {
				updateScroll((int)headerHeight);
				break;
			}
			if (!pullingHeader&&startScrollY - deltaSum / 2 < headerHeight) {
				//Scroll到headerHeight位置
				updateScroll((int) headerHeight);
				break;
			}
			
			updateScroll((int) (startScrollY - deltaSum / 2));
			
			// Crossing scroll 0 switches the header between its release prompt and its pull
			// prompt.
			if (getScrollY() <= 0 && (state == SwipeRefreshState.SoonUpState || state == SwipeRefreshState.LoadingNotingState)) {
				state = SwipeRefreshState.SoonFinishState;
				headerView.showReleaseState();
				break;
			}
			if (getScrollY() > 0 && state == SwipeRefreshState.SoonFinishState) {
				state = SwipeRefreshState.SoonUpState;
				headerView.showPullState();
			}
			break;
		}
		default:
			break;

		}
		// Always consumes the event, so the rest of the gesture keeps arriving here.
		return true;
	}

	 
	public void setAdapter(ListAdapter adapter) {
		listView.setAdapter(adapter);
		// Kept so LoadingUpState can set the adapter again after adding bottomView.
		this.adapter = adapter;
	}

	public void setCanPullDown(boolean pullDown) {
		this.pullDownEnabled = pullDown;
	}

	public void setCanPullUp(boolean pullUp) {
		this.pullUpEnabled = pullUp;
	}

	public void setOnPullToRefreshLisenter(SwipeRefreshCallback listener) {
		this.listener = listener;
	}

	public void setShowFooter(Boolean show) {
		this.showFooter=show;
	}

	public void setShowHeader(Boolean show) {
		this.showHeader=show;
		if(showHeader){
			this.headerView.setVisibility(VISIBLE);
			
		}else{
			this.headerView.setVisibility(INVISIBLE);
		}

		
	}

	public void setState(SwipeRefreshState state) {
		switch (state) {
		case LoadingNotingState:
			
			// Only after a top refresh are the header restored and bottomView taken back out of
			// the list.
			if(upDirection) {
				
				headerView.resetState();//重置状态
				if (showHeader) {
					headerView.setVisibility(View.VISIBLE);	
				}
				else {
					headerView.setVisibility(View.INVISIBLE);
				}
				listView.removeHeaderView(bottomView);
				bottomView.resetState();//重置状态
			}
			
			// Animates when at the top; otherwise it jumps, so the list content does not visibly
			// slide.
			if (isListAtTop()) {
				animateScrollTo(headerHeight);//上拉最后停留位置
			} else {
				scrollTo(0, (int) headerHeight);
			}
			if (!pullingHeader)
				hideFooter();
			
			// At most one finish callback is sent, chosen by the state before the release.
			if(listener!=null&&lastState==SwipeRefreshState.LoadingUpState) {
				listener.onPullDownFinish();
				break;
			}
			
			if(listener!=null&&lastState==SwipeRefreshState.LoadiingDownState) {
				listener.onPullUpFinish();
			}
			

			break;
		case LoadingUpState:
			headerView.setVisibility(View.GONE);
			// The adapter is removed and set again around addHeaderView, because ListView before
			// API 19 rejects adding a header once an adapter is set.
			listView.setAdapter(null);
			if (showHeader) {
				bottomView.setVisibility(View.VISIBLE);	
			}
			else {
				bottomView.setVisibility(View.INVISIBLE);
			}
			listView.addHeaderView(bottomView);
			listView.setAdapter(adapter);
			
			bottomView.showRefreshing();
			// Scroll 0 leaves the header area fully open while bottomView shows the refresh inside
			// the list.
			animateScrollTo(0);//下拉最后停留位置
			if (listener != null) {
				listener.onPullDownToRefresh();//执行刷新
			}
			break;
		case LoadiingDownState:
			// Returns the layout to the header-hidden rest position while the list footer shows
			// loading.
			animateScrollTo((int) headerHeight);//上拉最后停留位置
			if (showFooter) {
				footerView.setVisibility(View.VISIBLE);	
			}
			else {
				footerView.setVisibility(View.INVISIBLE);
			}
			footerView.startLoading();//开始加载
			if (listener != null) {
				listener.onPullUpToRefresh();//执行刷新
			}
			break;
		default:
			break;
		}
	}

}
