/*
 * Runs a movie home screen: a pull-to-refresh list whose one header row holds a poster gallery, a
 * banner pager, a trailer grid and a featured review. initData fetches the home page for the saved
 * city, then asks the application for the showing-movie list, and passes both to initTopData,
 * which fills or hides each header section and re-arms mTopSizer to trim the row after layout. The
 * gallery selection sets the movie text, mCurrentMovieInfo for doPurchase, and the background
 * through selectBitmap, blurRun and handler. City changes from the picker, other screens or
 * checkCity's dialogs update both city labels and refetch, and many taps share mLastClickTime as a
 * debounce.
 */
package com.selneren.framework;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dev.controls.ImageCycleView;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.selneren.bean.Banner;
import com.selneren.bean.CityBean;
import com.selneren.city.CitySelectMActivity;
import com.selneren.city.CityManager;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.HomePage;
import com.selneren.jsonbean.apis.HotMovieCommentInfo;
import com.selneren.jsonbean.apis.MovieInfo;
import com.selneren.jsonbean.apis.PrevueVideoInfo;
import com.selneren.jsonbean.apis.ReqBannerIndex;
import com.selneren.jsonbean.apis.ReqShowing;
import com.selneren.view.MyRatingBar;
import com.selneren.view.coverflow.GalleryView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainPageActivity extends BaseChildFragmentActivity {

	PullToRefreshOrLoadMoreListView mMovieListView;
	ImageCycleView mImageCycler;
	GalleryView mTopGallery;
	TextView mCityView;
	/**
	 * Second city label, on the left page overlay; every city update sets it together with
	 * mCityView so both show the same name.
	 */
	private TextView mPageCityView;
	/**
	 * Old city name, set only when a city change is detected; initData turns "non-null" into the
	 * isCa flag for getMovieInfoList and then clears it, so the flag is true for exactly one
	 * fetch.
	 */
	private String mCityNameBefore;
	private GridView mPreviewMovieListView;

	View mMovieIconView;
	View mTopBackgroundView;
	/**
	 * Overlays hidden at start and made visible by the scroll listener once the header row leaves
	 * the screen; nothing here hides them again.
	 */
	View mPageLeft, mPageRight;
	View mTopView;

	/**
	 * Header row height computed by mTopSizer: the head images' measured height minus the
	 * main_top_inter dimension.
	 */
	int mSaveBackgroundHi;
	/** Cuts the header row after a layout; initTopData adds it again when the sections shown change. */
	OnGlobalLayoutListener mTopSizer;

	MainPageAdapter mMainPageAdapter;
	MainPageImageAdapter mTopAdapter;
	PreviewMovieAdapter mPreviewMovieAdapter;

	/**
	 * Movie under the gallery selection, written by onItemSelected and read by doPurchase; stays
	 * null until the gallery first selects an item.
	 */
	MovieInfo mCurrentMovieInfo;
	/**
	 * Banners from the last home-page response; the pager's click and loop indexes are looked up
	 * in this list, so it must line up with the URL list given to mImageCycler.
	 */
	List<Banner> mBannerItems;
	private HotMovieCommentInfo mHotMovieCommentInfo;

	CityManager mCityUtil;
	/**
	 * True until the first background update; that one goes to handler at once, and later updates
	 * wait for blurRun after a 100 ms delay.
	 */
	boolean mIsInit = true;
	private int mScreenWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initListener must run before the saved city is shown, because it inflates the header
		// that owns mCityView and finds mPageCityView. It also adds the header before setAdapter
		// is called on the list, the order ListView requires for header views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mCityUtil = CityManager.getInstance();
		mMovieListView = (PullToRefreshOrLoadMoreListView) findViewById(R.id.controls_refreshlayout);
		mMovieListView.setPullRefreshEnable(true);
		mMainPageAdapter = new MainPageAdapter(this, this);
		mScreenWidth = getResources().getDisplayMetrics().widthPixels;
		initListener();
		CityBean savedCity = mCityUtil.getSavedLocationCity(this);
		if (savedCity != null) {
			mCityView.setText(savedCity.getNickName());
			mPageCityView.setText(savedCity.getNickName());
		}
		mMovieListView.setAdapter(mMainPageAdapter);
		// All-null arguments hide every optional header section until the first response arrives.
		initTopData(null, null, null, null);
		initData(false);
		// May save a different city or open a prompt, whose confirm path refetches again.
		checkCity();
		initGalleryImageBg();
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Coming back from any screen, a saved city that differs from the label marks the old name
		// and refetches. initData reads the saved city itself, so updating the labels after the
		// call does not change the request.
		CityBean locCity = mCityUtil.getSavedLocationCity(this);
		if (locCity != null) {
			String curName = mCityView.getText().toString().trim();
			if (!locCity.getNickName().equals(curName)) {
				mCityNameBefore = curName;
				initData(false);
			}
			mCityView.setText(locCity.getNickName());
			mPageCityView.setText(locCity.getNickName());
		}		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Result of doMovieDoing or doMovieWell; the data is refetched whether or not the city
		// changed, while mCityNameBefore is set only on a change.
		case 103:
			CityBean locCity = mCityUtil.getSavedLocationCity(this);
			if (locCity != null) {
				String curName = mCityView.getText().toString().trim();
				if (!locCity.getNickName().equals(curName)) {
					mCityNameBefore = curName;
				}
				mCityView.setText(locCity.getNickName());
				mPageCityView.setText(locCity.getNickName());
			}
			initData(false);
			break;

		// The city picker is started with request code 100 and recognized by result code 200. Its
		// "city" extra supplies the new name; as in case 103, the old name is kept when it changed.
		default:
			if (resultCode == 200) {
				CityBean cb = data.getParcelableExtra("city");
				cb.getCode();
				String cityname = cb.getNickName();
				String oldName = mCityView.getText().toString().trim();
				if (!cityname.equals(oldName)) {
					mCityNameBefore = oldName;
				}
				mCityView.setText(cityname);
				mPageCityView.setText(cityname);
				initData(false);
			}
			break;
		}		
	}

	/**
	 * Inflates the list's header row and wires every listener and section title. It must run
	 * before anything touches mCityView, mPageCityView, mTopGallery or mImageCycler, which are
	 * first assigned here.
	 */
	private void initListener() {
		mTopView = LayoutInflater.from(this).inflate(R.layout.view_main_top, null);
		mCityView = (TextView) mTopView.findViewById(R.id.text_floatcity);
		mTopGallery = (GalleryView) mTopView.findViewById(R.id.top_gallery);
		mMovieIconView = mTopView.findViewById(R.id.image_movie_icon);
		mTopAdapter = new MainPageImageAdapter(this, this);
		mTopGallery.setAdapter(mTopAdapter);
		mPreviewMovieAdapter = new PreviewMovieAdapter(this, this);
		mPreviewMovieListView = (GridView) mTopView.findViewById(R.id.gridview);
		mMovieListView.addHeaderView(mTopView);
		mTopBackgroundView = findViewById(R.id.image_top_background);
		mPageLeft = findViewById(R.id.layout_pageleft);
		mPageRight = findViewById(R.id.layout_pageright);
		mPageCityView = (TextView)mPageLeft.findViewById(R.id.text_floatcity);
		
		mTopSizer = new OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so the height change it applies does not run
				// it again; initTopData registers it anew for the next layout. Example: head
				// images 600 px and main_top_inter 40 px give a 560 px row.
				mTopView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				int h;
				try {
					h = mTopView.findViewById(R.id.layout_head_images).getMeasuredHeight();
					mSaveBackgroundHi = h - getResources().getDimensionPixelSize(R.dimen.main_top_inter);
					AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, mSaveBackgroundHi);
					mTopView.setLayoutParams(lp);
				} catch (Exception e) {
					// Fallback when the lookup or measuring throws, such as a missing
					// layout_head_images view, using the whole header's height instead.
					h = mTopView.getMeasuredHeight();
					mSaveBackgroundHi = h - getResources().getDimensionPixelSize(R.dimen.main_top_inter);
					AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, mSaveBackgroundHi);
					mTopView.setLayoutParams(lp);
				}
			}
		};
		mTopView.getViewTreeObserver().addOnGlobalLayoutListener(mTopSizer);

		mMovieListView.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Runs only once the header has been measured. Row 0 is the header, so while it
				// shows, the background is stretched to the gallery's bottom, or to the header's
				// height once the gallery bottom has moved above the top.
				if (mTopGallery != null && mTopView != null && mTopView.getMeasuredHeight() > 0) {
					MainPageActivity.this.findViewById(R.id.image_black).setVisibility(View.GONE);
					if (firstVisibleItem == 0) {
						if (mTopGallery.getBottom() < 0) {
							mTopBackgroundView.layout(0, 0, mTopGallery.getWidth(), mTopView.getHeight());
						} else {
							mTopBackgroundView.layout(0, 0, mTopGallery.getWidth(), mTopGallery.getBottom());
						}
					} else {
						// Header scrolled off: the background is fixed to the gallery's full
						// height and the left and right page overlays are shown.
						mTopBackgroundView.layout(0, 0, mTopGallery.getWidth(), mTopGallery.getHeight());
						if (mPageLeft.getVisibility() != View.VISIBLE) {
							mPageLeft.setVisibility(View.VISIBLE);
							mPageRight.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		});

		mMovieListView.setOnPullToRefreshLisenter(new PullToRefreshListener() {

			@Override
			public void onRefresh() {
				// Refresh needs Constants.NETWORK_STATUS and a gap since the last shared tap;
				// every branch that does not fetch still calls onRefreshComplete so the pull
				// indicator closes. Example: last tap at 10,000 ms and a pull at 10,400 ms gives
				// 400, not above 600, so nothing is fetched.
				if (Constants.NETWORK_STATUS) {
					long curTime = Calendar.getInstance().getTimeInMillis();
					if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
						mLastClickTime = curTime;
						initData(false);
					} else {
						mMovieListView.onRefreshComplete(Constants.NETWORK_STATUS);
					}
				} else {
					mMovieListView.onRefreshComplete(Constants.NETWORK_STATUS);
					Toast.makeText(MainPageActivity.this, "网络未连接", Toast.LENGTH_SHORT).show();
				}

			}

		});

		mCityView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				doFloatCity(v);
			}
		});

		mTopView.findViewById(R.id.image_float_search).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				long curTime = Calendar.getInstance().getTimeInMillis();
				if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
					mLastClickTime = curTime;
					startActivity(new Intent(MainPageActivity.this, MovieSeekActivity.class));
				}
			}
		});

		mMovieListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions are mapped onto gallery items: subtract 2, wrap negatives by
				// adding the gallery count, otherwise take the remainder. With 5 items, position 1
				// becomes -1 and then 4; position 8 becomes 6 and then 1.
				if (mTopGallery.getAdapter() != null) {
					int size = ((BaseAdapter) mTopGallery.getAdapter()).getCount();
					position = position - 2;
					if (position < 0) {
						position = size + position;
					} else {
						position = position % size;
					}
					final MovieInfo al = mTopAdapter.getItem(position);
					Intent i = new Intent(MainPageActivity.this, NewMovieDetailsActivity.class);
					i.putExtra("filmId", al.getFilm_id());
					startActivity(i);
				}
			}
		});

		mTopGallery.setOnItemClickListener(new OnItemClickListener() {

			// This debounce timestamp belongs to the gallery listener alone and is not shared with
			// mLastClickTime.
			private long lastClickTime = 0L;

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				long curTime = Calendar.getInstance().getTimeInMillis();
				if (curTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
					lastClickTime = curTime;
					int size = 0;
					if (mTopAdapter != null) {
						size = mTopAdapter.getCount();
					}
					if (size > 0) {
						// Example: with 4 items, position 9 maps to 1. Details open only when the
						// tapped item is already the selected one, so a tap on a side poster just
						// selects it.
						position = position % size;
						if (mTopGallery.getSelectedItemPosition() == position) {
							final MovieInfo al = mTopAdapter.getItem(position);
							if (al != null) {
								Intent i = new Intent(MainPageActivity.this, NewMovieDetailsActivity.class);
								i.putExtra("filmId", al.getFilm_id());
								startActivity(i);
							}
						}
					}
				}
			}

		});
		mTopGallery.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int size = 0;
				if (mTopAdapter != null) {
					size = mTopAdapter.getCount();
				}
				if (size > 0) {
					MovieInfo al = mTopAdapter.getItem(position);
					mCurrentMovieInfo = al;
					if (al != null) {
						((TextView) mTopView.findViewById(R.id.text_movie_name)).setText(al.getFilm_name() == null ? "" : al.getFilm_name());
						((TextView) mTopView.findViewById(R.id.text_movie_score)).setText(al.getFilm_score() == null ? "" : al.getFilm_score());
						((TextView) mTopView.findViewById(R.id.text_movie_summary)).setText(al.getFilm_summary() == null ? "" : al.getFilm_summary());
					}
					// The score row and its label are shown only when the summary is non-empty;
					// INVISIBLE keeps their space so the layout does not shift.
					boolean has = false;
					if (al.getFilm_summary() != null && !"".equals(al.getFilm_summary())) {
						has = true;
					}
					mTopView.findViewById(R.id.layout_movie_score).setVisibility(has ? View.VISIBLE : View.INVISIBLE);
					mTopView.findViewById(R.id.text_movie_scorem).setVisibility(has ? View.VISIBLE : View.INVISIBLE);
					
					View glv = mTopGallery.getInnerView(view);
					if (glv instanceof ImageView) {
						// Any pending blurRun is dropped so only the latest selection updates the
						// background. The drawing cache is copied before caching is turned off,
						// because turning it off discards the cache bitmap.
						handler.removeCallbacks(blurRun);
						((ImageView) glv).setDrawingCacheEnabled(true);
						selectBitmap = Bitmap.createBitmap(((ImageView) glv).getDrawingCache());
						((ImageView) glv).setDrawingCacheEnabled(false);
						if (mIsInit) {
							mIsInit = false;
							Message sm = new Message();
							sm.what = 0;
							sm.obj = null;
							handler.sendMessage(sm);
						} else {
							handler.postDelayed(blurRun, 100);
						}
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// Auto-cycling is turned off, so the banner pager moves only when the user swipes.
		mImageCycler = (ImageCycleView) mTopView.findViewById(R.id.view_loopviewpager).findViewById(R.id.loop_view_pager);
		mImageCycler.setAutoCycle(false);

		mPreviewMovieListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				PrevueVideoInfo al = mPreviewMovieAdapter.getItem(position);
				Intent i = new Intent(MainPageActivity.this, VideoShowActivity.class);
				// The video path goes out as a one-element array together with the trailer's date,
				// film id and name.
				i.putExtra("video_path", new String[] { al.getPrevue_video() });
				i.putExtra("video_time", al.getShow_date());
				i.putExtra("filmId", al.getFilmId());
				i.putExtra("video_name", al.getFilm_name());
				i.putExtra("network", true);
				startActivity(i);
			}
		});

		View activityView = mTopView.findViewById(R.id.layout_activity);
		TextView activityTitle = (TextView)activityView.findViewById(R.id.head_title);
		TextView activityMore = (TextView)activityView.findViewById(R.id.head_more);
		activityTitle.setText("热门活动");
		// Both "more" controls of the activity section are hidden, and the text's click listener
		// has an empty body.
		activityMore.setVisibility(View.INVISIBLE);
		activityView.findViewById(R.id.head_more_right).setVisibility(View.INVISIBLE);
		activityMore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});

		final View previewView = mTopView.findViewById(R.id.layout_preview);
		TextView previewTitle = (TextView)previewView.findViewById(R.id.head_title);
		TextView previewMore = (TextView)previewView.findViewById(R.id.head_more);
		previewTitle.setText("影片预告");
		previewMore.setText("更多预告 ");
		// The "more" text and the arrow beside it both open the trailer list, each behind the
		// shared debounce.
		previewMore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				long curTime = Calendar.getInstance().getTimeInMillis();
				if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
					mLastClickTime = curTime;
					Intent i = new Intent(MainPageActivity.this, TrailerActivity.class);
					startActivity(i);
				}
			}
		});
		previewView.findViewById(R.id.head_more_right).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				long curTime = Calendar.getInstance().getTimeInMillis();
				if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
					mLastClickTime = curTime;
					Intent i = new Intent(MainPageActivity.this, TrailerActivity.class);
					startActivity(i);
				}
			}
		});

		final View videoView = mTopView.findViewById(R.id.layout_video);
		TextView videoTitle = (TextView)videoView.findViewById(R.id.head_title);
		TextView videoMore = (TextView)videoView.findViewById(R.id.head_more);
		videoTitle.setText("热门影评");
		videoMore.setText("更多影评 ");
		// The review section's "more" text opens the review list without the debounce, while its
		// arrow uses it.
		videoMore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainPageActivity.this, CinecismActivity.class);
				startActivity(intent);
			}
		});
		videoView.findViewById(R.id.head_more_right).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				long curTime = Calendar.getInstance().getTimeInMillis();
				if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
					mLastClickTime = curTime;
					Intent intent = new Intent(MainPageActivity.this, CinecismActivity.class);
					startActivity(intent);
				}
			}
		});

		View newsView = mTopView.findViewById(R.id.layout_news);
		TextView newsTitle = (TextView)newsView.findViewById(R.id.head_title);
		TextView newsMore = (TextView)newsView.findViewById(R.id.head_more);
		newsTitle.setText("资讯");
		newsMore.setText("更多资讯 ");
		newsMore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainPageActivity.this, NewsActivity.class);
				startActivity(i);
			}
		});
		newsView.findViewById(R.id.head_more_right).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				long curTime = Calendar.getInstance().getTimeInMillis();
				if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
					mLastClickTime = curTime;
					Intent i = new Intent(MainPageActivity.this, NewsActivity.class);
					startActivity(i);
				}
			}
		});
	}

	/**
	 * Each null argument hides its section; a null ml leaves the gallery's current data in place.
	 * newsList is kept for doYingpin even when null, which makes that action do nothing.
	 */
	final void initTopData(List<MovieInfo> ml, ArrayList<String> urllist, List<PrevueVideoInfo> pvl, HotMovieCommentInfo newsList) {
		if (ml != null) {
			mTopAdapter.setData(ml);
			((BaseAdapter) mTopGallery.getAdapter()).notifyDataSetChanged();
		}
		
		mHotMovieCommentInfo = newsList;

		View activityView = mTopView.findViewById(R.id.view_loopviewpager);
		if (urllist != null && urllist.size() > 0) {
			activityView.setVisibility(View.VISIBLE);
			mTopView.findViewById(R.id.layout_activity).setVisibility(View.VISIBLE);
			// The counter starts at "1/" plus the banner count from mBannerItems. initData fills
			// urllist from that same list, so 3 banners give "1/3".
			int size = mBannerItems != null ? mBannerItems.size() : 0;
			TextView nbr = (TextView)activityView.findViewById(R.id.text_number);
			nbr.setText("1/" + size);
			mImageCycler.setImageResources(urllist, new ImageCycleView.LoopViewPagerIndexListener() {

				@Override
				public void onImageLoop(int index) {
					int size = 0;
					// Index 0 is shown as 1, so with 3 banners index 0 and index 1 both read "1/3"
					// and index 2 reads "2/3".
					if(index == 0){
						index = 1;
					}

					if (mBannerItems != null) {
						size = mBannerItems.size();
					}
					TextView nbr = (TextView)findViewById(R.id.text_number);
					nbr.setText(index + "/" + size);
				}

				@Override
				public void onImageClick(int index) {
					// A banner opens its page, as the home page's older banner listener did.
					String url = mBannerItems.get(index).getUrl();
					if (url != null && !"".equals(url)) {
						startActivity(new Intent(MainPageActivity.this, WebActivity.class).putExtra("url", url));
					}
				}
			}, MovieBaseApplication.app, false);
		} else {
			activityView.setVisibility(View.GONE);
			mTopView.findViewById(R.id.layout_activity).setVisibility(View.GONE);
		}

		View previewView = mTopView.findViewById(R.id.layout_gridview);
		if (pvl == null || pvl.size() == 0) {
			previewView.setVisibility(View.GONE);
			mTopView.findViewById(R.id.layout_preview).setVisibility(View.GONE);
		} else {
			previewView.setVisibility(View.VISIBLE);
			mTopView.findViewById(R.id.layout_preview).setVisibility(View.VISIBLE);
			// setGridView sizes the grid to the trailer count before the adapter is set again
			// here.
			setGridView(pvl, mPreviewMovieListView);
			mPreviewMovieAdapter.setData(pvl);
			mPreviewMovieListView.setAdapter(mPreviewMovieAdapter);
		}

		View videoView = mTopView.findViewById(R.id.layout_list_video);
		if (newsList == null) {
			videoView.setVisibility(View.GONE);
			mTopView.findViewById(R.id.layout_video).setVisibility(View.GONE);
		} else {
			videoView.setVisibility(View.VISIBLE);
			mTopView.findViewById(R.id.layout_video).setVisibility(View.VISIBLE);
			TextView title = (TextView) videoView.findViewById(R.id.title);// 影评标题
			ImageView icon = (ImageView) videoView.findViewById(R.id.icon);// 影评头像图片
			TextView content = (TextView) videoView.findViewById(R.id.content);// 影评内容
			TextView score = (TextView) videoView.findViewById(R.id.score);// 影评分数
			MyRatingBar star = (MyRatingBar) videoView.findViewById(R.id.star);
			title.setText(newsList.getComment_title() != null ? newsList.getComment_title() : "");
			content.setText(newsList.getComment_cotent() != null ? newsList.getComment_cotent() : "");
			content.setMaxLines(3);
			float count = 0f;
			// A missing or unparsable score leaves the rating bar at 0 stars instead of failing
			// the whole section.
			try {
				if (newsList.getComment_score() != null) {
					count = Float.parseFloat(newsList.getComment_score());
				}
			} catch (Exception e) {}
			star.setCurrentRating(count);
			score.setText(newsList.getComment_count() != null ? (newsList.getComment_count() + "分") : "");
			// The avatar is loaded only for a non-empty image address; otherwise the icon keeps
			// whatever it showed before.
			if(newsList.getComment_image() != null && !"".equals(newsList.getComment_image())){
				MovieBaseApplication.getWebHttpSevice().displayImage(newsList.getComment_image(), icon);
			}
		}
		// The row takes its content's height again, to be cut once laid out.
		mTopView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// mTopSizer removes itself after each run, so adding it here arms it for the next layout
		// pass.
		mTopView.getViewTreeObserver().addOnGlobalLayoutListener(mTopSizer);
	} 

	/**
	 * Sets the view's height so it keeps the image's aspect ratio at full screen width. Example:
	 * 720 px screen and a 640 by 360 image give 405 px. A width of zero or less, or another
	 * layout-params type, leaves the view unchanged.
	 */
	final void refreshViewSize(View view, float imgWidth, float imgHeight) {
		if (imgWidth > 0) {
			if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
				lp.height = (int) (mScreenWidth * imgHeight / imgWidth);
				view.setLayoutParams(lp);
			} else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
				lp.height = (int) (mScreenWidth * imgHeight / imgWidth);
				view.setLayoutParams(lp);
			} else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
				lp.height = (int) (mScreenWidth * imgHeight / imgWidth);
				view.setLayoutParams(lp);
			}
		}
	}

	/**
	 * Strips a trailing "..." and then cuts text to fit about textLen lines. Texts under 4
	 * characters are set unchanged without measuring.
	 */
	final void setViewText(TextView tv, int textLen, int seg, String text) {
		int len = text.length();
		if (text.endsWith("...")) {
			text = text.substring(0, len - 3);
			len -= 3;
		}
		if (len < 4) {
			tv.setText(text);
		} else {
			// fsh is the width in dp of 15 wide characters; mlen is how many fit across the screen
			// minus 140 dp. Example: 360 dp screen and fsh 210 give mlen 15; textLen 2 gives si =
			// 7 + 15 + 1 = 23, so longer text becomes its first 23 characters plus "...".
			float fs = tv.getPaint().measureText("中中中中中中中中中中中中中中中");
			DisplayMetrics dm = getResources().getDisplayMetrics();
			int fsh = (int)(fs / dm.density);
			int mlen = ((int)(dm.widthPixels / dm.density) - 140) * 15 / fsh;
			int si = mlen / 2 + ((textLen - 1) * mlen) + 1;
			if (len <= si) {
				tv.setText(text);
			} else {
				String msg = text.substring(0, si);
				tv.setText(msg + "...");
			}
		}
	}
	
	/**
	 * Lays the trailers out as one row with one column per item, in a width of n times (item width
	 * plus 2 dp). Example: 4 items of 200 px at density 3 need 824 px; on a 1080 px screen this is
	 * narrower, so the grid gets 1080 minus 60 = 1020 px.
	 */
	private void setGridView(List<PrevueVideoInfo> data, GridView gview) {
		if (data != null && data.size() > 0) {
			mPreviewMovieAdapter.setData(data);
			mPreviewMovieListView.setAdapter(mPreviewMovieAdapter);
			// 计算item总量
			int itemNumber = data.size();
			int itemWidth = mPreviewMovieAdapter.getItemWidth();
			int itemSpace = DensityUtil.dpToPx(this, 2.0F);
			// 计算该控件宽度
			int width = (itemNumber * itemWidth) + (itemNumber * itemSpace);
			LinearLayout.LayoutParams params;
			if(width < getWindowManager().getDefaultDisplay().getWidth()){
			    params = new LinearLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth()-DensityUtil.dpToPx(this, 20.0F), LinearLayout.LayoutParams.MATCH_PARENT);
			}else{
			   params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
			}
			gview.setLayoutParams(params);
			// 设置列宽
			gview.setColumnWidth(itemWidth);
			// 设置列间距
			gview.setHorizontalSpacing(5);
			// 设置伸展模式为不拉伸
			gview.setStretchMode(GridView.NO_STRETCH);
			// 计算列数，设置列数
			gview.setNumColumns(itemNumber);
			// 设置适配器
			gview.setAdapter(mPreviewMovieAdapter);
		} else {
			((View)((View)((View)gview.getParent()).getParent()).getParent()).setVisibility(View.GONE);
		}
	}
	
	/**
	 * Opens the city picker with request code 100 and a reqCode extra of 200, the result code
	 * onActivityResult waits for. The view argument is unused, so callers pass null.
	 */
	public void doFloatCity(View view){
		Intent i = new Intent(this, CitySelectMActivity.class);
		i.putExtra("reqCode", 200);
		startActivityForResult(i, 100);
	}
	
	/**
	 * doMovieDoing and doMovieWell differ only in the tag extra, empty or "upcoming"; both use
	 * request code 103 so returning refetches the home data.
	 */
	public void doMovieDoing(View view) {
		long curTime = Calendar.getInstance().getTimeInMillis();
		if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
			mLastClickTime = curTime;
			Intent intent = new Intent(this, NewMovieActivity.class);
			intent.putExtra("tag", "");
			startActivityForResult(intent, 103);
		}
	}

	public void doSearch(View view) {
		long curTime = Calendar.getInstance().getTimeInMillis();
		if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
			mLastClickTime = curTime;
			startActivity(new Intent(this, MovieSeekActivity.class));
		}
	}

	public void doMovieWell(View view) {
		long curTime = Calendar.getInstance().getTimeInMillis();
		if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
			mLastClickTime = curTime;
			Intent intent = new Intent(this, NewMovieActivity.class);
			intent.putExtra("tag", "upcoming");
			startActivityForResult(intent, 103);
		}
	}

	public void doFloatSearch(View view) {
		Intent intent = new Intent(this, MovieSeekActivity.class);
		startActivity(intent);
	}

	/**
	 * Does nothing until the gallery has selected a movie; the film id and name travel as extras.
	 */
	public void doPurchase(View view) {
		long curTime = Calendar.getInstance().getTimeInMillis();
		if (curTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
			mLastClickTime = curTime;
			if (mCurrentMovieInfo != null) {
				Intent i = new Intent(MainPageActivity.this, CinemaBuyTickitNewActivity.class);
				i.putExtra("filmId", mCurrentMovieInfo.getFilm_id());
				i.putExtra("filmName", mCurrentMovieInfo.getFilm_name());
				startActivity(i);
			}
		}
	}
	
	/**
	 * Opens the featured review only when it has a non-empty comment id.
	 */
	public void doYingpin(View view) {
		if (mHotMovieCommentInfo != null && mHotMovieCommentInfo.getComment_id() != null && !"".equals(mHotMovieCommentInfo.getComment_id())) {
			Intent intent = new Intent(this, CinecismtDetailActivity.class);
			intent.putExtra("id", mHotMovieCommentInfo.getComment_id());
			startActivity(intent);
		}
	}
	
	/**
	 * Minimum gap in milliseconds, compared against Calendar time, between two actions sharing
	 * mLastClickTime; a tap inside the gap is dropped.
	 */
	public static final int MIN_CLICK_DELAY_TIME = 600;
	private long mLastClickTime = 0;
	/**
	 * Calls MovieBaseApplication.cancelInitRequest before starting a new fetch. When silent is
	 * false a progress dialog opens, and each completion path closes it. Without a saved city no
	 * request is sent, and only the pull indicator and dialog are closed.
	 */
	public void initData(boolean silent) {
		MovieBaseApplication.cancelInitRequest();
		if (!silent) {
			DialogUtil.showProgressDialog(MainPageActivity.this);
		}
		ReqShowing req = new ReqShowing();
		req.setPage(String.valueOf(1));
		req.setPageSize(String.valueOf(10));
		CityBean cb = CityManager.getInstance().getSavedLocationCity(this);
		if (cb != null) {
			String ccode = cb.getCode();
			req.setCity_code(ccode);
			// One request carries both the home-page part, with the city code, and the banner
			// part, each marked with sys "android".
			HomePage homePage = new HomePage();
			homePage.setSys("android");
			homePage.setCity_code(ccode);
			RequestBean requestBean = new RequestBean();
			requestBean.setHomePage(homePage);
			ReqBannerIndex bannerPage = new ReqBannerIndex();
			bannerPage.setSys("android");
			requestBean.setBannerIndex(bannerPage);
			MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "homepage", requestBean, new HttpCallBack1<HomePageInfoBeans>(silent) {
	
				@Override
				public void onFinish(HomePageInfoBeans t) {
					mMovieListView.onRefreshComplete(Constants.NETWORK_STATUS);
					if (!silent) {
						DialogUtil.dismissProgressDialog(MainPageActivity.this);
					}
					try{
						final ArrayList<String> urlList;
						final List<PrevueVideoInfo> pvl;
						final List<MovieInfo> activityList;
						final HotMovieCommentInfo newsList;
	
						// Each missing part of the response becomes null, and initTopData then
						// hides its section.
						if (t.getHomePage() == null) {
							urlList = null;
							pvl = null;
							activityList = null;
							newsList = null;
						} else {
							HomePageInfo homeBean = t.getHomePage();
							if (homeBean.getBannerItems() == null) {
								urlList = null;
							} else {
								mBannerItems = homeBean.getBannerItems();
								urlList = new ArrayList<String>();
								int size = mBannerItems.size();
								if (size > 0) {
									int cut = 0;
									// Copies each banner's picture address in order; the first
									// pass also resets the pager's selected index to 0. Example: 3
									// banners give 3 addresses and index 0.
									for (int i = 0; i < size;) {
										if(i==0){
											mImageCycler.setCurrentSelectIndex(cut);
											urlList.add(mBannerItems.get(0).getPicture());
											i++;
											continue;
										}
										urlList.add(mBannerItems.get(i).getPicture());
										i++;
									}
								}
							}
	
							if (homeBean.getPrevueVideoItems() == null) {
								pvl = null;
							} else {
								pvl = homeBean.getPrevueVideoItems();
							}
	
							if (homeBean.getActivityItem() == null) {
								activityList = null;
							} else {
								activityList = homeBean.getActivityItem();
							}
	
							if (homeBean.getRecommendedComments() == null) {
								newsList = null;
							} else {
								newsList = homeBean.getRecommendedComments();
							}
						}
						// isCa is true only when a city change was recorded since the last fetch;
						// clearing mCityNameBefore makes the next fetch pass false.
						boolean isCa = false;
						if (mCityNameBefore != null) {
							isCa = true;
						}
						mCityNameBefore = null;
						MovieBaseApplication.app.getMovieInfoList(isCa, new MovieInfoListCallBack() {
							@Override
							public void callBackMethod(List<MovieInfo> showIngMovieInfoList, List<MovieInfo> willMovieInfoList, String showingtip, String comingtip) {
								// The gallery gets only the showing list; the header is filled
								// once this second callback returns, not when the home page
								// arrives.
								initTopData(showIngMovieInfoList, urlList, pvl, newsList);
								mMovieListView.onRefreshComplete(Constants.NETWORK_STATUS);									
							}
						});
					} catch (Exception e) {
						// Any exception while unpacking the response falls back to a header with
						// every optional section hidden.
						initTopData(null, null, null, null);
						mMovieListView.onRefreshComplete(Constants.NETWORK_STATUS);
					}
				}
	
				@Override
				public void onError(Exception e) {
					mMovieListView.onRefreshComplete(Constants.NETWORK_STATUS);
					initTopData(null, null, null, null);
					if (!silent) {
						DialogUtil.dismissProgressDialog(MainPageActivity.this);
					}
				}
	
				@Override
				public void emptyData() {
					initTopData(null, null, null, null);
					mMovieListView.onRefreshComplete(Constants.NETWORK_STATUS);
					if (!silent) {
						DialogUtil.dismissProgressDialog(MainPageActivity.this);
					}
				}
			});
		} else {
			mMovieListView.onRefreshComplete(Constants.NETWORK_STATUS);
			if (!silent) {
				DialogUtil.dismissProgressDialog(MainPageActivity.this);
			}
		}
	}

	private void checkCity() {
		CityBean locCity = mCityUtil.getLocationCity(this);
		CityBean savedCity = mCityUtil.getSavedLocationCity(this);
		// Acts on the compareCities code: 1 saves the located city, 2 and 3 save the saved city
		// again, 4 asks whether to switch to the located city, 5 only offers the picker. Any other
		// code does nothing.
		switch (mCityUtil.compareCities(locCity, savedCity)) {
		case 1:
			mCityUtil.saveLocationCity(this, locCity);
			break;
		case 2:
			mCityUtil.saveLocationCity(this, savedCity);
			break;
		case 3:
			mCityUtil.saveLocationCity(this, savedCity);
			break;
		case 4:
			DialogUtil.showDialog(MovieBaseApplication.curContext, 0, getString(R.string.msg_title),
					getString(R.string.are_current_location) + locCity.getNickName() + getString(R.string.city_question), getString(R.string.button_cancel),
					getString(R.string.button_ok), new DialogBtnLisenter() {

						@Override
						public void confirmOrCancel(Dialog dialog, boolean isConfirm) {
							// Confirming saves the located city, updates both labels and
							// refetches; cancelling opens the city picker instead.
							if (isConfirm) {
								mCityUtil.saveLocationCity(MainPageActivity.this, locCity);
								mCityView.setText(locCity.getNickName());
								mPageCityView.setText(locCity.getNickName());
								initData(false);
							} else {
								doFloatCity(null);
							}
						}
					});
			break;
		case 5:
			DialogUtil.showDialog(MovieBaseApplication.curContext, 0, getString(R.string.msg_title), getString(R.string.cann_confirm_location), "",
					getString(R.string.select_city), new DialogBtnLisenter() {

						@Override
						public void confirmOrCancel(Dialog dialog, boolean isConfirm) {
							if (isConfirm) {
								doFloatCity(null);
							}
						}
					});
			break;
		}
	}

	/**
	 * Bitmap shared by onItemSelected, initGalleryImageBg, blurRun and handler; handler shows
	 * whatever it holds when its message is handled.
	 */
	Bitmap selectBitmap = null;
	
	Runnable blurRun = new Runnable() {
		
		public void run() {
			// With a bitmap present, it waits 100 ms and then swaps selectBitmap for the selected
			// item's film_url image from the web service. A null load makes blur fall back to
			// handler and the plain color.
			if (selectBitmap != null) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				selectBitmap = MovieBaseApplication.getWebHttpSevice().loadBitmap(mTopAdapter.getItem(mTopGallery.getSelectedItemPosition()).getFilm_url());
				blur(selectBitmap);
			}
		}
	};
	
	// Shows the selected poster as the top background, or a plain color when there is none
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Every message sent in this class has a null obj, so only the background branch runs
			// for them.
			mTopGallery.invalidate();
		    Bitmap bitmap = selectBitmap;
			if (bitmap != null) {
				mTopBackgroundView.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
			} else {
				mTopBackgroundView.setBackgroundColor(0xff3f3c39);
			}
			if (msg.obj instanceof ImageView) {
			    ((ImageView)msg.obj).setImageBitmap(bitmap);
			}
		}
	};

	/**
	 * A null bitmap sends an empty message, so handler shows the plain color; otherwise the
	 * gallery blurs the bitmap into mTopBackgroundView.
	 */
	final void blur(Bitmap bitmap) {
		if (bitmap == null) {
			handler.sendEmptyMessage(0);
			return;
		}
		mTopGallery.blurBackground(mTopBackgroundView, bitmap, 280);
	}
	
	/**
	 * Uses the home_head drawable as the background image. While mIsInit is true it goes straight
	 * to handler and the flag is cleared, so this and the selection listener share a single direct
	 * update; later ones go through blurRun.
	 */
	private void initGalleryImageBg() {
		handler.removeCallbacks(blurRun);
		selectBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_head);
		if (mIsInit) {
			mIsInit = false;
			Message sm = new Message();
			sm.what = 0;
			sm.obj = null;
			handler.sendMessage(sm);
		} else {
			handler.postDelayed(blurRun, 100);
		}
	}
	
}
