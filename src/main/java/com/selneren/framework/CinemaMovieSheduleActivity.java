/*
 * Shows one cinema's details, a gallery of the films it screens and a pager of per-day showtimes
 * for the film centered in the gallery. getData loads the cinema details and the film list in one
 * request and fills the gallery. Each gallery selection stores the film id, resets the pager
 * height, schedules a blurred background and calls getMovieScheduleNew, which rebuilds the date
 * pager from its response. A scroll listener shrinks a spacer view as the page scrolls, and the
 * favorite button keeps its state in its view tag, which the collect and cancel requests flip.
 * Intent extras can preselect a film, which is moved to the front of the gallery, and for the
 * "H5_TO_JUMP" source they can also choose the date page to open.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CinemaFilmItemBean;
import com.selneren.bean.ScheduleBean;
import com.selneren.controls.OverScrollView;
import com.selneren.controls.PagerSlidingTabStrip;
import com.selneren.controls.ScoreTextView;
import com.selneren.controls.ScrollListener;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CancelFavoriteReq;
import com.selneren.jsonbean.apis.CinemaDetailResponse;
import com.selneren.jsonbean.apis.CinemaDetailsRequest;
import com.selneren.jsonbean.apis.CinemaFilm;
import com.selneren.jsonbean.apis.CollectFavoriteCinemaReq;
import com.selneren.jsonbean.apis.FilmCinemaScheduleReq;
import com.selneren.jsonbean.apis.FilmCinemaScheduleRsp;
import com.selneren.util.AppConfig;
import com.selneren.util.DateUtils;
import com.selneren.view.coverflow.GalleryView;

import java.util.ArrayList;
import java.util.List;

/**影院详情-->影片排期*/
public class CinemaMovieSheduleActivity extends SwipeBackActivity{

    OverScrollView scrViewMovieShedule;
    GalleryView mGalleryFlow;
	ImageAdapter mImageAdapter;
	LinearLayout ll_cinema_tab,ll_tab_assist,ll_tab_layout;
	View view_above_line;
	ViewPager mPager;
	PagerSlidingTabStrip mTabs;
	MyPagerAdapter mMyPaperAdapter;
	String JUMP_FROM_TAG = "";//来源标记，H5_TO_JUMP时跳到time对应的日期
	String cinemaId;
	/**
	 * Film id from the "filmId" extra; sortMovie moves the matching film to the front of the
	 * gallery list.
	 */
	private String selectFilmId="";
	ArrayList<CinemaFilmItemBean> listCinemaFilm;
	/**
	 * Set equal to tab_margin_critical in onCreate.
	 */
	private int tab_margin_height;
	/**
	 * Converted from 285dp to pixels in onCreate; the spacer-height scroll listener clamps its
	 * value to the range 0 through this limit.
	 */
	int tab_margin_critical;//悬停y坐标临界值
	private int titleHeight;
	CinemaDetailResponse cinemaDetailResponse;
	ImageView bg_cover;
	LinearLayout llayNoData, llayContent;
	/**
	 * Id of the film currently selected in the gallery; it is sent with every schedule request and
	 * passed to each day fragment.
	 */
	String changeFilmId = "";
	private String changeDate = "";
	/**
	 * Stays true until the first background request; initGalleryImageBg clears it in onCreate, so
	 * later gallery selections take the 800 ms delayed path.
	 */
	boolean isInit = true;
	/**
	 * Reset to viewPagerInitHeight on each film selection and returned by getViewPagerHeight.
	 */
	int viewPagerHeight = 0;
	/**
	 * First non-zero measured height of the pager, captured by the pre-draw listener in
	 * initFindView.
	 */
	int viewPagerInitHeight;
	int viewPagerTreeHeight;
	/**
	 * One slot per schedule day, recreated with zeros for each schedule response; onPageSelected
	 * reads the slot of the selected page and ignores slots that are still 0 or below.
	 */
	float[] mPageHeightList;
	/**
	 * Static so that the static collectCinema(String) can update the favorite icon without an
	 * instance; its tag holds "1" for a favorite cinema and "0" otherwise, and starts as Integer
	 * 0.
	 */
	static ImageButton imgBtnRight;
	/**
	 * Date from the "time" extra, compared with each day's date to set jump_film_date_position.
	 */
	String jump_film_time = "";
	int jump_film_date_position = 0;//判断当前该跳转到第几日期
	/**
	 * Pending pager params, reapplied and cleared by the first scroll listener.
	 */
	LinearLayout.LayoutParams linearParams = null;

	/**
	 * Created in initHandler; message 17 moves the pager to jump_film_date_position.
	 */
	Handler mHandler;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(209 == requestCode){
			getData();
		}

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movie_schedule);
		// Views must be bound before the adapter, the listeners and the requests below use them.
		initFindView();
		Intent intent = getIntent();
		if(null != intent){
            try {
                JUMP_FROM_TAG = intent.getStringExtra("tag");
				this.selectFilmId = intent.getStringExtra("filmId");
				this.jump_film_time = intent.getStringExtra("time");
            } catch (Exception e) {
				e.printStackTrace();
            }
			cinemaId = intent.getStringExtra("id");
		}
		mImageAdapter = new ImageAdapter(this);
		mGalleryFlow.setAdapter(mImageAdapter);
		// Both values are dp converted to pixels for the screen density; at density 2, 285dp
		// becomes 570px.
		titleHeight = DensityUtil.dpToPx(this, 50);
		tab_margin_critical = DensityUtil.dpToPx(this, 285);
		tab_margin_height = tab_margin_critical;
		initListener();
		// The request is asynchronous, so the gallery is only filled when its response arrives.
		getData();
		initGalleryImageBg();
		// The schedule response posts message 17 to mHandler, so the handler has to exist by the
		// time that response arrives.
		initHandler();
	}

	protected void initHandler() {
		mHandler = new Handler(){
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 17:
						// Only jumps when a target date was given and the pager and its adapter
						// exist; the position is computed while the schedule is parsed and again
						// as pages are created.
						if(jump_film_time != null && mPager != null && mMyPaperAdapter != null && !"".equals(jump_film_time)){
						 	mPager.setCurrentItem(jump_film_date_position);
						}
						break;
					default:
						break;
				}
			};
		};
	}

	final void initViewPagerHeight(){
		// Runs on every film selection so that the pager starts from its first measured height
		// rather than from the previous film's page height.
		viewPagerHeight = viewPagerInitHeight;
		LinearLayout.LayoutParams mViewParams = (LinearLayout.LayoutParams) mPager.getLayoutParams();
		mViewParams.height = viewPagerInitHeight;
		mPager.setLayoutParams(mViewParams);
	}

	/**
	 * The height is floored to five 60dp rows; at density 2 that is 5 × 120 = 600px, so a request
	 * for 400 becomes 600 while a request for 800 stays 800. The params are also kept in
	 * linearParams for the scroll listener.
	 */
	public void changeViewPager(int height) {
		int dpToPx = DensityUtil.dpToPx(this, 60);
		int mHeight = height < dpToPx*5 ? dpToPx*5 : height;
		linearParams = (LinearLayout.LayoutParams) mPager.getLayoutParams();
		linearParams.height = mHeight;
		mPager.setLayoutParams(linearParams);
	}

	public int getViewPagerHeight() {
		return viewPagerHeight;
	}

	private void initListener() {
		//返回
		((ImageButton) findViewById(R.id.imgBtntLeft)).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				back();
			}
		});
		
		//收藏
		((ImageButton) findViewById(R.id.imgBtnRight)).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				collectCinema(v);
			}
		});
		
		// Film details open only when the tapped item is already the selected one; a tap on any
		// other item does not open details here.
		mGalleryFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				if(mGalleryFlow.getSelectedItemPosition() == position){
					Intent intent = new Intent(CinemaMovieSheduleActivity.this,
							NewMovieDetailsActivity.class);
					intent.putExtra("filmId", listCinemaFilm.get(position).getFilm_id());
					startActivity(intent);
				}
			}
			
		});
		
		mGalleryFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				View galleryImageContainer = mGalleryFlow.getInnerView(view);
				// The blur source is captured only when the item's inner view is an ImageView; the
				// bitmap is copied from the drawing cache before the cache is turned off again.
				if(galleryImageContainer instanceof ImageView){
					// Cancelling the pending blur first means that quick successive selections
					// leave only the last one scheduled.
					handler.removeCallbacks(blurRun);
					((ImageView) galleryImageContainer).setDrawingCacheEnabled(true);
					selectBitmap = Bitmap.createBitmap(((ImageView) galleryImageContainer).getDrawingCache());
					((ImageView) galleryImageContainer).setDrawingCacheEnabled(false);
					// initGalleryImageBg has already cleared isInit in onCreate, so selections
					// reach the else branch, which waits 800 ms before blurRun runs.
					if(isInit){
						isInit = false;
						Message msg = new Message();
						msg.what = 0;
						msg.obj = null;
						handler.sendMessage(msg);
					}else{
	        			handler.postDelayed(blurRun, 800);
					}
				}
				mImageAdapter.setSelectItem(position);
				((ScoreTextView)findViewById(R.id.movie_grade)).setScoreText(mImageAdapter.getItem(mGalleryFlow.getSelectedItemPosition()).getFilm_score()+"分");
				((TextView)findViewById(R.id.tvFilmName)).setText((mImageAdapter.getItem(mGalleryFlow.getSelectedItemPosition()).getFilm_name()));
				// Stored before getMovieScheduleNew, which puts it in the request body;
				// MyPagerAdapter later hands it to each day fragment.
				changeFilmId = mImageAdapter.getItem(mGalleryFlow.getSelectedItemPosition()).getFilm_id();
				initViewPagerHeight();
				getMovieScheduleNew();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Uses the stored height of the selected day page, floored to five 60dp rows as
				// changeViewPager does; a slot of 0 or less means no height is known, and the
				// pager keeps its size.
				if(mPageHeightList != null && position < mPageHeightList.length ){
					float mHeight = mPageHeightList[position];
					if(mHeight <= 0)
						return;
					int dpToPx = DensityUtil.dpToPx(CinemaMovieSheduleActivity.this, 60);
					if(mHeight < dpToPx*5){
						mHeight = dpToPx*5;
					}
					linearParams = (LinearLayout.LayoutParams) mPager.getLayoutParams();
					linearParams.height = (int) mHeight;
					mPager.setLayoutParams(linearParams);
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}


			
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		findViewById(R.id.llayTitle).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				Intent i = new Intent(CinemaMovieSheduleActivity.this, CinemaDetailsChildActivity.class);
				i.putExtra("id", cinemaId);
				startActivity(i);
			}
		});
		
		findViewById(R.id.llayFilmInfo).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				try {
					Intent i = new Intent(CinemaMovieSheduleActivity.this, NewMovieDetailsActivity.class);
					i.putExtra("filmId", mImageAdapter.getItem(mGalleryFlow.getSelectedItemPosition()).getFilm_id());
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		//电话
		findViewById(R.id.imgBtnPhone).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// Acts only once the cinema details have loaded; a null or empty telephone shows a
				// toast instead of the dialog.
				if(null != cinemaDetailResponse){
					final String telephone;
					if(null != cinemaDetailResponse.getTelephone()){
						telephone = cinemaDetailResponse.getTelephone();
					}else{
						telephone = "";
					}
					if("".equals(telephone)){
						showToast(getString(R.string.no_http_phone));
					}else{
						showDailog(
								0,
								getString(R.string.hintMsg),
								"是否拨打" + telephone,
								"取消",
								"拨打",
								new DialogButtonListener() {

									@Override
									public void onPositiveButtonClick() {
										Intent intent = new Intent();
										// ACTION_DIAL opens the dialer with the number filled in;
										// the user still places the call.
										intent.setAction(Intent.ACTION_DIAL);
										intent.setData(Uri.parse("tel:" + telephone));
										startActivity(intent);
									}

									@Override
									public void onNegativeButtonClick() {
									}
								});

					}
				}
			}
		});
	
		//观察
		scrViewMovieShedule.setOnScrollListener(new ScrollListener() {
			
			@Override
			public void onScroll(int x, int y, int oldX, int oldY) {
				// Params stored by changeViewPager or onPageSelected are applied once, on the next
				// scroll, and then dropped.
				if(null != linearParams){
					mPager.setLayoutParams(linearParams);
					linearParams = null;
				}
			}
		});
		
		//观察view_above_line
		scrViewMovieShedule.setOnScrollListener(new ScrollListener() {
			
			@Override
			public void onScroll(int x, int y, int oldX, int oldY) {
				
				// The spacer shrinks by the scroll distance, clamped to the range 0 through
				// tab_margin_critical; with a limit of 570px, scrollY 100 gives 470, scrollY 700
				// gives 0 and scrollY -10 gives 570.
				int scrollY = scrViewMovieShedule.getScrollY();
				int mScrollY = tab_margin_critical - scrollY ;
				if(mScrollY == tab_margin_critical || mScrollY > tab_margin_critical){
					mScrollY = tab_margin_critical;
				}else if(mScrollY == 0 || mScrollY < 0 ){
					mScrollY = 0;
				}
				setLayoutHeight(view_above_line,mScrollY);
			}
		});
	}
	
	private void initFindView() {
		mPager = (ViewPager) findViewById(R.id.viewpager);
		// Records the pager's measured height before each draw; the first non-zero value becomes
		// the reset height used by initViewPagerHeight. Returning true lets the draw go ahead.
		mPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				viewPagerTreeHeight = mPager.getMeasuredHeight();
				if(viewPagerInitHeight == 0){
					viewPagerInitHeight = viewPagerTreeHeight;
				}
				mPager.getMeasuredWidth();
				return true;
			}
		});
		// Both fields are still 0 at this point, so the real value comes later from the pre-draw
		// listener.
		viewPagerInitHeight = viewPagerTreeHeight;
		view_above_line = findViewById(R.id.view_above_line);
		ll_tab_assist = (LinearLayout) findViewById(R.id.ll_tab_assist);
		ll_cinema_tab = (LinearLayout) findViewById(R.id.ll_cinema_tab);
		scrViewMovieShedule = (OverScrollView) findViewById(R.id.scrViewMovieShedule);
		scrViewMovieShedule.setOverScroll(false);
		mTabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		llayNoData = (LinearLayout) findViewById(R.id.llayNoData);
		llayContent = (LinearLayout) findViewById(R.id.llayContent);
        ll_tab_layout = (LinearLayout) findViewById(R.id.ll_tab_layout);
		bg_cover = (ImageView) findViewById(R.id.bg_cover);

		mGalleryFlow = (GalleryView) findViewById(R.id.galleryFlow);
		imgBtnRight = (ImageButton) findViewById(R.id.imgBtnRight);
		((ImageButton)findViewById(R.id.imgBtntLeft)).setImageResource(R.drawable.blue_back);
		imgBtnRight.setImageResource(R.drawable.blue_nocollect);
		// An Integer 0 tag marks the cinema as not a favorite; collectCinema(View) compares the
		// tag through toString, so this tag and the later String tags read the same way.
		imgBtnRight.setTag(0);
	}

	/**
	 * 获取电影排期
	 */
	final void getMovieScheduleNew() {
		// Asks for seven days, starting at "0", of showtimes for the selected film at this cinema.
		RequestBean requestBean = new RequestBean();
		FilmCinemaScheduleReq body = new FilmCinemaScheduleReq();
		body.setCinemaId(cinemaId);
		body.setFilm_id(changeFilmId);
		body.setDate("0");
		body.setDays("7");

		requestBean.setFilmCinemaSchedule(body);
		MovieBaseApplication.getWebHttpSevice().request("http://movie-app.example/api3/android", "FilmCinemaScheduleReq"+cinemaId, requestBean, new HttpCallback() {

			@Override
			public void onSuccess(String t) {
				FilmCinemaScheduleRsp filmCinemaScheduleRsp = JsonParser.fromJson(t, ResponseBean.class).getFilmCinemaSchedule();
				// A null response or an empty date list shows a toast and empties the current
				// adapter's list, leaving the tabs with no pages.
				if(filmCinemaScheduleRsp == null || (filmCinemaScheduleRsp != null && filmCinemaScheduleRsp.getDateList().size()==0)){
					showToast("此电影没有排期");
					if(mMyPaperAdapter != null){
						mMyPaperAdapter.clear();
					}
					mTabs.setViewPager(mPager);
				}else{
					int postion = 0;
					// Every day gets its fragment created, but only day 0 (postion stays 0)
					// receives the schedule rows from the response body; the other days rely on
					// the query that getItem gives their fragments.
					for (int i = 0; i < filmCinemaScheduleRsp.getDateList().size(); i++) {
						ScheduleBean day = (ScheduleBean)filmCinemaScheduleRsp.getDateList().get(i);
						day.initFragment();
						// If several days match the target date, the last match wins; with no
						// match, the value left from an earlier response stays.
						if(jump_film_time != null && !"".equals(jump_film_time) && jump_film_time.equals(day.getDate())){
							jump_film_date_position = i;
						}
						if(i == postion){
							day.setData(filmCinemaScheduleRsp.getData().getSchedule());
						}
					}
					// True when the date list has entries, which the else branch already
					// guarantees here.
					boolean isEmpty = filmCinemaScheduleRsp.getDateList()!=null && filmCinemaScheduleRsp.getDateList().size()>0;

					mPageHeightList = isEmpty ? new float[filmCinemaScheduleRsp.getDateList().size()] : null;
				// A new adapter is built for each response and wraps the response's list directly,
				// so its clear empties that same list.
				mMyPaperAdapter = new MyPagerAdapter(getSupportFragmentManager(), filmCinemaScheduleRsp.getDateList());
				mPager.setCurrentItem(0);
				// Message 17 is queued rather than handled here, so when this callback runs on the
				// handler's thread the jump happens after setAdapter below.
				if(JUMP_FROM_TAG !=null && JUMP_FROM_TAG.equals("H5_TO_JUMP") && jump_film_time !=null && !"".equals(jump_film_time) ){
					mHandler.sendEmptyMessage(17);
				}
				mPager.setAdapter(mMyPaperAdapter);
				// A 4dp gap between pages, converted to pixels.
				final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()); //设置页面间隔
				mPager.setPageMargin(pageMargin);
				mTabs.setViewPager(mPager);
				}
			}
			
			@Override
			public void onFailure(VolleyError e) {
				showToast(e.getMessage());
			}
		});
	}
	
	/**
	 *影片信息接口
	 *影片评分
	 *影院名称
	 *影厅类型
	 */
	private void getData() {
		// One request carries both the cinema-detail body and the cinema-film body; the film body
		// asks for seven days with an empty start date.
		RequestBean requestBean = new RequestBean();
		CinemaDetailsRequest body = new CinemaDetailsRequest();
		body.setId(cinemaId);
		requestBean.setCinemaDetail(body);

		CinemaFilm body1 = new CinemaFilm();
		body1.setCinemaId(cinemaId);
		body1.setDate("");
		body1.setDays("7");

		requestBean.setCinemaFilm(body1);
		// Both callbacks dismiss this loading dialog.
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().request("http://movie-app.example/api3/android", "CinemaFilm" + cinemaId, requestBean, new HttpCallback() {
			
			@Override
			public void onSuccess(String arg0) {
					DialogUtil.dismissLoading();
					ResponseBean responseBean = JsonParser.fromJson(arg0, ResponseBean.class);
					cinemaDetailResponse = responseBean.getCinemaDetail();

				String is_favorite = cinemaDetailResponse.getIs_favorite();
				showCollectView(is_favorite);

				showCinemaView(cinemaDetailResponse);
				listCinemaFilm = responseBean.getCinemaFilm();
					// A non-empty list shows the content, moves the preselected film to the front
					// and refreshes the gallery; a null or empty list shows the no-data layout, as
					// a failed request also does.
					if(listCinemaFilm!=null&&!listCinemaFilm.isEmpty()){
						llayNoData.setVisibility(RelativeLayout.GONE);
						llayContent.setVisibility(LinearLayout.VISIBLE);
                        ll_tab_layout.setVisibility(LinearLayout.VISIBLE);
						sortMovie(listCinemaFilm);
						mImageAdapter.setData(listCinemaFilm);
						((BaseAdapter)mGalleryFlow.getAdapter()).notifyDataSetChanged();
					}else{
						llayNoData.setVisibility(RelativeLayout.VISIBLE);
						llayContent.setVisibility(RelativeLayout.GONE);
                        ll_tab_layout.setVisibility(LinearLayout.GONE);
					}
			}
			
			@Override
			public void onFailure(VolleyError arg0) {
				llayNoData.setVisibility(RelativeLayout.VISIBLE);
				llayContent.setVisibility(RelativeLayout.GONE);
                ll_tab_layout.setVisibility(LinearLayout.GONE);
				DialogUtil.dismissLoading();
			}
		});
	}

	/**
	 * 获取影院收藏状态
	 */
	private void getCollectData(String id) {
		// Reads only the favorite flag from the response's "cinemaDetail" object and updates the
		// button from it.
		DialogUtil.showLoading(this);
		CinemaDetailsRequest body = new CinemaDetailsRequest();
		body.setId(id);
		RequestBean requestBean = new RequestBean();
		requestBean.setCinemaDetail(body);
		MovieBaseApplication.getWebHttpSevice().request("http://movie-app.example/api3/android", "cinemaDetail", requestBean, new HttpCallback() {

			@Override
			public void onSuccess(String arg0) {
				DialogUtil.dismissLoading();
				String is_favorite = JsonParser.fromJson(JSONObject.parseObject(arg0).getString("cinemaDetail"), CinemaDetailResponse.class).getIs_favorite();
				showCollectView(is_favorite);
			}

			@Override
			public void onFailure(VolleyError arg0) {
				DialogUtil.dismissLoading();
			}
		});
	}
	
	private void initGalleryImageBg() {
		// Starts the background from a bundled drawable; being the first caller, it takes the
		// isInit branch and clears the flag.
		handler.removeCallbacks(blurRun);
		selectBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.l_bj);
		if(isInit){
			isInit = false;
			Message msg = new Message();
			msg.what = 0;
			msg.obj = null;
			handler.sendMessage(msg);
		}else{
			handler.postDelayed(blurRun, 800);
		}
	}

	// 毛玻璃的样式
	Bitmap selectBitmap = null;
	// 延时加载选中影片的图片并做高斯模糊
	Runnable blurRun = new Runnable() {
		@Override
		public void run() {
			// Nothing happens when no source bitmap was captured; otherwise selectBitmap is
			// replaced by the selected film's image, loaded by URL, and that image is blurred.
			if (null == selectBitmap) {
				return;
			}

			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			selectBitmap = MovieBaseApplication.getWebHttpSevice().loadBitmap(mImageAdapter.getItem(mGalleryFlow.getSelectedItemPosition()).getFilm_image());
			blur(selectBitmap);
		}
	};

	/**
	 * A non-null bitmap is blurred into the gallery background with radius 15.
	 */
	final void blur(Bitmap bm) {
		if (null == bm) {
			handler.sendEmptyMessage(0);
		} else {
			mGalleryFlow.blurBackground(mGalleryFlow, bm, 15);
		}
	}

	/**
	 * Sets the gallery background only from a Bitmap carried in msg.obj; any exception while doing
	 * so is swallowed.
	 */
	Handler handler = new Handler() {
		public void handleMessage(final android.os.Message msg) {
			try {
				if (null != msg.obj) {
					Bitmap newbg = (Bitmap) msg.obj;
					mGalleryFlow.setGalleryBackground(newbg);
				}
			} catch (Exception e) {
			}
		};
	};

	public void setLayoutHeight(View childView,int height){
		// The view's params must be LinearLayout.LayoutParams, or the cast fails.
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
		linearParams.height = height;
		childView.setLayoutParams(linearParams);
	}
	
	public void setLayoutY(View childView,int height){
		// Copies the view's params into RelativeLayout params with the top margin set to height
		// and the bottom margin set to the old params' height plus height; the parent must accept
		// RelativeLayout params.
		ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(childView.getLayoutParams());
		mlp.setMargins(mlp.leftMargin, height,mlp.rightMargin, mlp.height+height);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mlp);
		childView.setLayoutParams(lp);
	}

	/**
	 * The pages are the ScheduleBean days, and each bean owns the fragment returned for its page.
	 */
	public class MyPagerAdapter extends FragmentStatePagerAdapter {
		List<ScheduleBean> listbuyPage;
		
		public MyPagerAdapter(FragmentManager fm,
				List data) {
			super(fm);
			this.listbuyPage = data;
		}
		

		public void clear(){
			// Empties the list that was passed in, which is the response list itself, and then
			// refreshes the pager.
			listbuyPage.clear();
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			return listbuyPage.size();
		}

		
		public List<ScheduleBean> getData() {
			return listbuyPage;
		}


		@Override
		public CharSequence getPageTitle(int position) {
			// The tab title is the day's week label, a space, and the month-day produced by
			// DateUtils.
			ScheduleBean scheduleDayData = listbuyPage.get(position);
			String sdate = scheduleDayData.getDate();
			DateUtils dateUtils = new DateUtils();
			dateUtils.toRelativeDay(sdate);
			String monthDay = dateUtils.toChineseMonthDay(sdate);

			return scheduleDayData.getWeek()+" "+monthDay;
		}

		@Override
		public Fragment getItem(int position) {
			// Runs as each page is created. Besides returning the day's fragment, it updates the
			// jump position and gives the fragment the film name shown on screen, the cinema name,
			// the screen effect and the query for its date; cinemaDetailResponse must already be
			// loaded.
			String date = listbuyPage.get(position).getDate();
			if(jump_film_time != null && !"".equals(jump_film_time) && jump_film_time.equals(date)){
				jump_film_date_position = position;
			}
			listbuyPage.get(position).getFragment().setCinemaInfo(((TextView)findViewById(R.id.tvFilmName)).getText().toString(),
					cinemaDetailResponse.getName(), cinemaDetailResponse.getScreen_effect());
			listbuyPage.get(position).getFragment().setScheduleQuery(cinemaId, changeFilmId, date, position,null);
			// Only page 0 receives preloaded rows, matching the single day filled in
			// getMovieScheduleNew.
			if (position == 0) {
				listbuyPage.get(position).getFragment().setDetails(listbuyPage.get(position).getData());
			}
			return listbuyPage.get(position).getFragment();
		}
		
		/**
		 * 返回POSITION_NONE，使notifyDataSetChanged时重新创建页面
		 */
		@Override
		public int getItemPosition(Object object) {
      return POSITION_NONE;
     }  
		
		/**
		 * 更新Fragment
		 * @param datas
		 */
		public void setFragments(List<ScheduleBean> datas){
			// The old days' fragments are removed in one transaction before the list is swapped.
			if(this.listbuyPage != null){
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				for(int i=0;i<this.listbuyPage.size();i++){
					ft.remove(this.listbuyPage.get(i).getFragment());
				}
				ft.commit();
				getFragmentManager().executePendingTransactions();
			}
			this.listbuyPage = datas;
			notifyDataSetChanged();
			
		}

		/**
		 * 更新
		 */
		public void setData(ArrayList<ScheduleBean> listbuyPage2) {
			// Replaces the list reference without copying it, then refreshes the pager.
			listbuyPage = listbuyPage2;
			notifyDataSetChanged();
		}

	}
	
	private void collectCinema(View v){
		// A logged-out user gets a login prompt, and its result (code 209) reloads the page; a
		// logged-in user toggles the favorite according to the button's tag.
		if(!AppConfig.isLoggedIn()){
			showDailog(0, getString(R.string.hintMsg), "请先登录", "取消", "登录", new DialogButtonListener() {
                @Override
                public void onPositiveButtonClick() {
                    startActivityForResult(new Intent(CinemaMovieSheduleActivity.this,UserHallActivity.class).putExtra("type",0),209);
                }

                @Override
                public void onNegativeButtonClick() {

                }
            });
		}else{
			if("1".equals(v.getTag().toString())){
				cancelFavorite(cinemaId);
			}else{
				collectFavoriteCinema();
			}
		}
	}

	public static void collectCinema(String is_favorite){
		// Does the same as showCollectView but leaves initCollect unchanged; it returns early when
		// no button is registered.
		if(imgBtnRight == null){
			return;
		}
		if("1".equals(is_favorite)){
			imgBtnRight.setTag("1");
			imgBtnRight.setImageResource(R.drawable.blue_collect);
		}else{
			imgBtnRight.setTag("0");
			imgBtnRight.setImageResource(R.drawable.blue_nocollect);
		}
	}

	private void cancelFavorite(String cinemaId){
		// On success the tag becomes "0" and the empty icon is shown; AppConfig.loggedIn is set
		// only when the cinema was a favorite at the last load.
		CancelFavoriteReq cancelFavoriteReq = new CancelFavoriteReq();
		cancelFavoriteReq.setCinemaId(cinemaId);

		RequestBean requestBean = new RequestBean();
		requestBean.setCancelFavorite(cancelFavoriteReq);

		MovieBaseApplication.getWebHttpSevice().request("http://movie-app.example/api3/android", "cancelFavoriteReq",requestBean , new HttpCallback() {
			@Override
			public void onSuccess(String arg0) {
				((ImageButton) findViewById(R.id.imgBtnRight)).setTag("0");
				((ImageButton) findViewById(R.id.imgBtnRight)).setImageResource(R.drawable.blue_nocollect);
				k.a(getApplicationContext(), "已从常去影院中移除");
				if (initCollect) {
					AppConfig.loggedIn = true;
				}
			}

			@Override
			public void onFailure(VolleyError error) {
				k.a(getApplicationContext(), error.getMessage());
			}
		});
	}

	private void collectFavoriteCinema(){
		CollectFavoriteCinemaReq collectFavoriteCinemaReq = new CollectFavoriteCinemaReq();
		collectFavoriteCinemaReq.setCinemaId(cinemaId);

		RequestBean requestBean = new RequestBean();
		requestBean.setFavoriteCinema(collectFavoriteCinemaReq);

		MovieBaseApplication.getWebHttpSevice().request("http://movie-app.example/api3/android", "CollectFavoriteCinema", requestBean, new HttpCallback() {
			@Override
			public void onSuccess(String arg0) {
				try {
					// Success requires favoriteCinema.flag to be true; a false flag shows a
					// failure toast, and a JSONException is only printed.
					JSONObject jsonObject = JSONObject.parseObject(arg0);
					boolean flag = jsonObject.getJSONObject("favoriteCinema").getBoolean("flag");
					if(flag){
						((ImageButton) findViewById(R.id.imgBtnRight)).setTag("1");
						((ImageButton) findViewById(R.id.imgBtnRight)).setImageResource(R.drawable.blue_collect);
						k.a(getApplicationContext(), "已收藏为常去影院");
						if (initCollect) {
							AppConfig.loggedIn = true;
						}
					}else{
						k.a(getApplicationContext(), "收藏失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(VolleyError error) {
				k.a(getApplicationContext(), error.getMessage());
			}
		});
	}

	/**
	 * Records whether the last detail response, or the last showCollectView call, marked the
	 * cinema as a favorite.
	 */
	boolean initCollect = false;
	protected void showCollectView(String is_favorite) {
		if(imgBtnRight == null){
			return;
		}
		if("1".equals(is_favorite)){
			imgBtnRight.setTag("1");
			imgBtnRight.setImageResource(R.drawable.blue_collect);
			initCollect = true;
		}else{
			imgBtnRight.setTag("0");
			imgBtnRight.setImageResource(R.drawable.blue_nocollect);
			initCollect = false;
		}
	}
	/**
	 * 给影院添加影厅类型图标
	 * 
	 * @param hallType
	 */
	private void addCinemaTypeView(LinearLayout layout, String hallType) {
		// The layout is emptied first so that a reload does not duplicate icons.
		layout.removeAllViews();
		try {
			// No icons are shown for a null value, an empty string or the literal "null".
			if(!"null".equals(hallType) && hallType!=null &&!"".equals(hallType)){
				if (hallType == null) {
					hallType = "";
				}
				String[] hallTypeArray = null;
				// One icon per comma-separated entry, each with a 10px left margin, so "A,B" gives
				// two icons; the layout then wraps its content.
				hallTypeArray = hallType.split(",");
				
				if(hallTypeArray != null && hallTypeArray.length > 0) {
					for (int i = 0; i < hallTypeArray.length; i++) {
						int formatIconRes = AppConfig.getHallIconRes(hallTypeArray[i]);
						ImageView imageView = new ImageView(this);
						imageView.setImageResource(formatIconRes);
						layout.addView(imageView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						mLayoutParams.setMargins(10, 0, 0, 0);
						imageView.setLayoutParams(mLayoutParams);
					}
					LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					layout.setLayoutParams(mLayoutParams);
				}else if(!"".equals(hallType)){
					int formatIconRes = AppConfig.formatIconRes(hallType);
					ImageView imageView = new ImageView(this);
					imageView.setImageResource(formatIconRes);
					layout.addView(imageView);
					
					LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					layout.setLayoutParams(mLayoutParams);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity directly instead of using the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	
    @Override
    protected void onResume() {
            super.onResume();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static reference is cleared only while it still points at this activity's button, so
		// the button of a newer instance stays registered.
		if(imgBtnRight == findViewById(R.id.imgBtnRight)){
			imgBtnRight = null;
		}
	}

	/**
	 * 影院简单信息显示
	 *
	 * @param bean
	 */
	protected void showCinemaView(CinemaDetailResponse bean) {
		// 影院名称
		((TextView) findViewById(R.id.tvMovieName)).setText(bean.getName());
		((TextView) findViewById(R.id.tv_cinema_name)).setText(bean.getName());
		((TextView) findViewById(R.id.tv_cinema_address)).setText(bean.getAddress());
		// A null score shows empty text; otherwise the score is shown followed by "分".
		String score = bean.getScore();
		if (score != null) {
            ((ScoreTextView)findViewById(R.id.sc_cinema_score)).setScoreText(score+"分");
		} else {
            ((ScoreTextView)findViewById(R.id.sc_cinema_score)).setScoreText("");
		}

		// 影厅效果
		addCinemaTypeView((LinearLayout) findViewById(R.id.film_playtype), bean.getScreen_effect());
	}

	/**
	 * Gallery adapter over the film list; each view is an ImageView inflated from movie_item, with
	 * its poster loaded by URL.
	 */
	public class ImageAdapter extends BaseAdapter {
		int mGalleryItemBackground;
		private Context mContext;
		ArrayList<CinemaFilmItemBean> list;
		public ImageAdapter(Context context) {
			mContext = context;
			list = new ArrayList<CinemaFilmItemBean>();
		}
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public CinemaFilmItemBean getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		private int lastItem = -1;
		private int selectItem;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView v;
			// A recycled view is reused, and only its image is reloaded.
			if (convertView == null) {
				v = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.movie_item, null);
			} else {
				v = (ImageView) convertView;
			}
			v.getMeasuredWidth();
			
			CinemaFilmItemBean movieBean = getItem(position);
			MovieBaseApplication.getWebHttpSevice().loadImage(movieBean.getFilm_image(),v);
			return v;
		}
		/**
		 * Replaces the list reference; the caller must notify the adapter, as getData does.
		 */
		public void setData(ArrayList<CinemaFilmItemBean> list2) {
			list = list2;
		}
		public void setSelectItem(int position) {
			// The first call stores its own position in lastItem, and later calls store the
			// previous selection. With calls for 2 and then 5, lastItem ends at 2 and selectItem
			// at 5; a first call for 0 changes nothing, because selectItem already starts at 0.
			if(lastItem == -1){
				lastItem = position;
			}else{
				lastItem = selectItem;
			}
			if (selectItem != position) { 
				selectItem = position; 
				notifyDataSetChanged();
			} 
		}
	}
	public void sortMovie(ArrayList<CinemaFilmItemBean> msg) {
		// Moves the first film whose id equals selectFilmId to the front and otherwise keeps the
		// order: [A,B,C] with C selected becomes [C,A,B]. With no match, or no selected id, the
		// list is unchanged.
		if(selectFilmId != null && !"".equals(selectFilmId)&&msg!=null) {
			for (int i = 0; i < msg.size(); i++) {
				CinemaFilmItemBean info = msg.get(i);
				String filmId = info.getFilm_id();
				if (selectFilmId.equals(filmId)) {
					if (i != 0) {
						msg.remove(info);
						msg.add(0, info);
					}
					return;
				}
			}
		}
	}



}
