/*
 * Shows one cinema's header (name, address, score, screen-effect icons) from the CinemaSearch
 * parcel passed as "bean", then requests a seven-day schedule and shows its films as posters in a
 * GalleryFlow. Selecting a poster enlarges it and updates the film name and score. 800 ms later it
 * rebuilds the date tabs from that film's schedule, and selecting a tab loads that day's showings
 * into the ScheduleAdapter list. Tapping a showing opens seat selection, and other buttons collect
 * the cinema as a favorite, open cinema or film details, or place a call. onCreate creates both
 * adapters before getData, because the response callback fills _aAdapter.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.android.volley.VolleyError;
import com.dev.controls.GalleryFlow;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshListView;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.ScheduleAdapter;
import com.movie.adapter.ScheduleSelectListener;
import com.selneren.bean.CinemaScheduleBean;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.ScheduleBean;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.controls.ScoreTextView;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CinemaSchedule;
import com.selneren.jsonbean.apis.CollectFavoriteCinemaReq;
import com.selneren.util.AppConfig;
import com.selneren.view.ItemSelectListener;
import com.selneren.view.TabHeaderView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class CinemaMovieInfoActivity extends MovieBaseActivity {

	/**
	 * Showings of the selected film on the selected day; created in init and refilled by
	 * bindSchedule and changeTabDateData.
	 */
	ScheduleAdapter adapter;
	PullToRefreshListView refreshListView;
	/**
	 * Holds one CinemaScheduleBean per film; its positions match the gallery's selected position,
	 * which every lookup below uses.
	 */
	ImageAdapter _aAdapter;
	GalleryFlow galleryFlow;
	TabHeaderView tabs;
	/**
	 * Cinema read from the launching intent; reused for requests, the phone dialog and the intents
	 * passed on to other screens.
	 */
	CinemaSearch cinemaBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_cinemamovieinfo);

		tabs = (TabHeaderView) findViewById(R.id.tabs);
		refreshListView = (PullToRefreshListView) findViewById(R.id.listview);
		galleryFlow = (GalleryFlow) findViewById(R.id.galleryFlow);

		((ImageButton) findViewById(R.id.back)).setImageResource(R.drawable.cornering_blue_btn_icon);
		((ImageButton) findViewById(R.id.share)).setImageResource(R.drawable.details_icon_favorites);
		((TextView) findViewById(R.id.title)).setTextSize(13);
		((TextView) findViewById(R.id.title)).setTextColor(0xFFFF6600);
		Intent intent = getIntent();
		if (intent != null) {
			cinemaBean = (CinemaSearch) intent.getParcelableExtra("bean");
			if (cinemaBean != null) {
				// The favorite flag arrives as the string "1"; any other value leaves the
				// unselected icon in place.
				if ("1".equals(cinemaBean.getIs_favorite())) {
					((ImageButton) findViewById(R.id.share)).setImageResource(R.drawable.details_icon_favorites_selected);
				}
				((TextView) findViewById(R.id.title)).setText(cinemaBean.getName());
				((TextView) findViewById(R.id.cinem_name)).setText(cinemaBean.getName());
				((TextView) findViewById(R.id.cinem_address)).setText(cinemaBean.getAddress());
				((ScoreTextView) findViewById(R.id.score_text)).setScoreText(cinemaBean.getScore() + "分");

				// 设置特效图标动态显示效果start
				LinearLayout ll = ((LinearLayout) findViewById(R.id.ll_effect_images));
				String iconStr = cinemaBean.getScreen_effect();
				if (iconStr == null) {
					iconStr = "";
				}
				// split always returns at least one element, so a null or empty effect string
				// still yields a single empty entry that is passed to formatIconRes.
				String icons[] = iconStr.split(",");
				if (icons != null && icons.length > 0) {
					for (int i = 0; i < icons.length; i++) {
						int rId = AppConfig.formatIconRes(icons[i]);
						ImageView img = new ImageView(CinemaMovieInfoActivity.this);
						img.setImageResource(rId);
						// Each icon is 35x18 dp with a 10 px left margin set on the params just
						// below.
						ll.addView(img, DensityUtil.dipToPx(this, 35), DensityUtil.dipToPx(this, 18));
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dipToPx(this, 35), DensityUtil.dipToPx(this, 18));
						params.setMargins(10, 0, 0, 0);
						img.setLayoutParams(params);
					}
					// Container width is icon count times (35 dp in px + 15); at a density where
					// 35 dp is 70 px, three icons give 3 * (70 + 15) = 255 px.
					ll.setLayoutParams(new LinearLayout.LayoutParams(icons.length * (DensityUtil.dipToPx(this, 35) + 15), DensityUtil.dipToPx(this, 18)));
				} else {
					if (!"".equals(iconStr)) {
						int rId = AppConfig.formatIconRes(iconStr);
						ImageView img = new ImageView(CinemaMovieInfoActivity.this);
						img.setImageResource(rId);
						ll.addView(img);
						ll.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dipToPx(this, 35), DensityUtil.dipToPx(this, 18)));
					}
				}
				// 设置特效图标动态显示效果end
			}
		}

		_aAdapter = new ImageAdapter(this);
		// Gallery strip is full width with a fixed height of 110 dp.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(this, 110));

		galleryFlow.setLayoutParams(params);
		galleryFlow.setAdapter(_aAdapter);
		// Listeners and the schedule adapter exist before getData starts, so any selection event
		// after the data arrives finds both adapters ready.
		initListener();
		init();
		getData();
	}

	/**
	 * tab点击事件
	 * 
	 * @param index
	 */
	final void changeTabDateData(int index) {
		// The film comes from the gallery's current position, not from the tab; the loop loads
		// only the day whose index equals the tab position, and an index outside the list leaves
		// the current showings as they are.
		int currentIndex = galleryFlow.getSelectedItemPosition();
		ArrayList<ScheduleBean> list = _aAdapter.getItem(currentIndex).getSchedule();
		if (list == null)
			return;
		for (int i = 0; i < list.size(); i++) {
			ScheduleBean scheduleBean = list.get(i);
			if (index == i) {
				adapter.clear();
				ArrayList<ScheduleDetailBean> data = scheduleBean.getData();
				adapter.setSchedules(data);
			}
		}
	}

	/**
	 * Rebuilds one tab per schedule day and preloads day 0 into the list; a null list keeps the
	 * old tabs and showings.
	 */
	final void bindSchedule(ArrayList<ScheduleBean> list) {
		if (list == null) {
			return;
		}
		tabs.clearTabs();
		for (int i = 0; i < list.size(); i++) {
			ScheduleBean scheduleBean = list.get(i);
			TextView tabView = new TextView(this);
			// getDate must be at least eight characters: positions 4-5 are shown as the month and
			// 6-7 as the day, appended to the week label.
			tabView.setText(scheduleBean.getWeek() + scheduleBean.getDate().substring(4, 6) + "月"
					+ scheduleBean.getDate().substring(6, 8) + "日");
			tabs.addTab(tabView);
			if (i == 0) {
				adapter.clear();
				ArrayList<ScheduleDetailBean> data = scheduleBean.getData();
				adapter.setSchedules(data);
				
			}
			
		}

	}

	/**
	 * 收藏电影院
	 */
	final void collectFavoriteCinema() {
		// A user who is not logged in gets a confirm dialog and no request is sent; only the
		// positive button opens LoginActivity with type 0.
		if (!AppConfig.isLoggedIn()) {
			showDailog(0, "提醒", "请先登录", "取消", "登录", new DialogButtonListener() {

				@Override
				public void onPositiveButtonClick() {
					Intent intent = new Intent(CinemaMovieInfoActivity.this, LoginActivity.class);
					intent.putExtra("type", 0);
					startActivity(intent);
				}

				@Override
				public void onNegativeButtonClick() {

				}
			});
			return;
		}
		// Sends CollectFavoriteCinema with just the cinema id; the reply's favoriteCinema.flag
		// picks the success or failure toast.
		if (cinemaBean != null) {
			String cinemaId = cinemaBean.getId();
			CollectFavoriteCinemaReq collectFavoriteCinemaReq = new CollectFavoriteCinemaReq();
			collectFavoriteCinemaReq.setCinemaId(cinemaId);
			RequestBean req = new RequestBean();
			req.setFavoriteCinema(collectFavoriteCinemaReq);

			MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android", "CollectFavoriteCinema", req, new HttpCallback() {

				@Override
				public void onSuccess(String result) {
					try {
						JSONObject resObj = new JSONObject(result);
						JSONObject favObj = resObj.getJSONObject("favoriteCinema");
						boolean isSuccess = favObj.getBoolean("flag");
						if (isSuccess) {
							showToast("收藏成功");
						} else {
							showToast("收藏失败");
						}
					} catch (JSONException e) {
						// A reply without favoriteCinema or flag only prints the stack trace, with
						// no toast.
						e.printStackTrace();
					}

				}

				@Override
				public void onFailure(VolleyError volleyError) {

					// Volley's error message becomes the toast text.
					showToast(volleyError.getMessage());

				}

			});
		}
	}

	/**
	 * Asks for seven days of showings with an empty start date; the loading dialog stays up until
	 * either callback dismisses it.
	 */
	private void getData() {
		DialogUtil.showLoading(this);
		RequestBean req = new RequestBean();
		CinemaSchedule cinemaSchedule = new CinemaSchedule();
		cinemaSchedule.setCinemaId(cinemaBean.getId());
		cinemaSchedule.setDate("");
		cinemaSchedule.setDays("7");
		req.setCinemaSchedule(cinemaSchedule);

		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android", "CinemaSchedule", req, new HttpCallback() {

			@Override
			public void onSuccess(String result) {
				ResponseBean obj = JsonParser.fromJson(result, ResponseBean.class);
				// A response without cinemaSchedule leaves the gallery unchanged.
				if (obj.getCinemaSchedule() != null) {
					_aAdapter.setData(obj.getCinemaSchedule());
					_aAdapter.notifyDataSetChanged();
				}
				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError volleyError) {
				DialogUtil.dismissLoading();
			}
		});
	}

	/**
	 * Gallery adapter with one poster per film; the selected position is scaled up by an animator
	 * kept in the view's tag.
	 */
	public class ImageAdapter extends BaseAdapter {

		int mGalleryItemBackground;

		ArrayList<CinemaScheduleBean> list;
		private Context mContext;
		private int selectItem;
		private int lastItem = -1;

		public ImageAdapter(Context c) {
			mContext = c;
			list = new ArrayList<CinemaScheduleBean>();
		}

		public int getCount() {
			return list.size();
		}

		public CinemaScheduleBean getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView i = null;
			// Recycled views are reused as they are, so any scale left over from an earlier
			// animation is handled below.
			if (convertView == null) {
				i = new ImageView(mContext);
				i.setAdjustViewBounds(true);
				i.setLayoutParams(new Gallery.LayoutParams(DensityUtil.dipToPx(mContext, 90), DensityUtil.dipToPx(mContext, 80)));
			} else {
				i = (ImageView) convertView;
			}

			// The last animator is stored under the R.id.galleryFlow tag key; cancelling it first
			// stops an old scale running on a view that is now being reused for another position.
			Object tag = i.getTag(R.id.galleryFlow);
			if (tag instanceof ObjectAnimator && ((ObjectAnimator) tag).isRunning()) {
				((ObjectAnimator) tag).cancel();
			}
			// The selected poster grows from 1.0 to 1.2 on both axes; a view that was animated
			// before but is no longer selected gets a 1.0-to-1.0 animator, which snaps it back to
			// normal size.
			if (selectItem == position) {
				PropertyValuesHolder an1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.2f);
				PropertyValuesHolder an2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.2f);
				ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(i, an1, an2);
				i.setTag(R.id.galleryFlow, anim);
				anim.start();
				Log.e("System.out", "selectItem:" + selectItem);
			} else if (tag instanceof ObjectAnimator) {
				ObjectAnimator reset = ObjectAnimator.ofPropertyValuesHolder(i, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.0f));
				i.setTag(R.id.galleryFlow, reset);
				reset.start();
			}

			// The poster URL is film_image, loaded into this view by the app's HTTP service.
			CinemaScheduleBean bean = getItem(position);

			// 加载位图
			MovieBaseApplication.getWebHttpSevice().loadImage(bean.getFilm_image(), i);

			return i;
		}

		/**
		 * Replaces the list reference without notifying; callers call notifyDataSetChanged
		 * themselves, as getData does.
		 */
		public void setData(ArrayList<CinemaScheduleBean> l) {
			list = l;
		}

		public void setSelectItem(int selectItem) {
			if (lastItem == -1) {
				lastItem = selectItem;
			} else {
				lastItem = this.selectItem;
			}

			// Only a change of position triggers notifyDataSetChanged, which reruns getView so the
			// new poster scales up and the old one resets.
			if (this.selectItem != selectItem) {
				this.selectItem = selectItem;
				this.notifyDataSetChanged();
			}
		}

	}

	private void init() {
		adapter = new ScheduleAdapter(this);
		adapter.setSelectListener(new ScheduleSelectListener() {

			@Override
			public void itemSelect(ScheduleDetailBean bean) {
				Intent intent = new Intent(CinemaMovieInfoActivity.this, SelectSeatActivity.class);
				intent.putExtra("ScheduleDetailBean", bean);
				intent.putExtra("CinemaItemEntity", cinemaBean);
				// The movie name is taken from the on-screen label, which onItemSelected keeps in
				// step with the gallery.
				intent.putExtra("movieName", ((TextView)findViewById(R.id.movie_name_text)).getText().toString());
				startActivity(intent);
			}
		});

		refreshListView.setAdapter(adapter);
	}

	private void initListener() {
		((ImageButton) findViewById(R.id.back)).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View view) {
				back();

			}
		});

		((ImageButton) findViewById(R.id.share)).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View view) {
				collectFavoriteCinema();

			}
		});

		galleryFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Selection drives both the poster animation and the header; the film is looked up
				// through getSelectedItemPosition rather than the callback's position.
				_aAdapter.setSelectItem(position);

				((ScoreTextView) findViewById(R.id.user_score)).setScoreText(_aAdapter.getItem(galleryFlow.getSelectedItemPosition())
						.getFilm_score() + "分");
				((TextView) findViewById(R.id.movie_name_text)).setText(_aAdapter.getItem(galleryFlow.getSelectedItemPosition()).getFilm_name());

				// Tabs are rebuilt 800 ms later from whatever film is selected at that moment, so
				// after a quick scroll every posted runnable binds the last selection's schedule;
				// each selection posts its own runnable on a new Handler.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {

						bindSchedule(_aAdapter.getItem(galleryFlow.getSelectedItemPosition()).getSchedule());
					}
				}, 800);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		findViewById(R.id.ll_cinem).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View view) {
				Intent intent = new Intent(CinemaMovieInfoActivity.this, CinemaDetailsChildActivity.class);
				intent.putExtra("bean", cinemaBean);
				startActivity(intent);
			}
		});

		tabs.setOnItemSelectEvent(new ItemSelectListener() {

			@Override
			public void onSelect(View view1, int position, View view2) {

				// view1 is painted dark gray and view2 orange when present, but showings change
				// only when both views exist, since bindSchedule already loaded day 0.
				if (view1 != null)
					((TextView) view1).setTextColor(Color.DKGRAY);
				if (view2 != null)
					((TextView) view2).setTextColor(0xFFFF6704);
				if (view1 != null && view2 != null) {
					changeTabDateData(position);
				}
			}
		});

		// Pulling does no reloading: the header is hidden and both pull directions just report
		// that there is nothing to load.
		refreshListView.setShowHeader(false);
		refreshListView.getListView().setDivider(null);
		refreshListView.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

			@Override
			public void onPullUpToRefresh() {
				refreshListView.setLoadingNothing();
			}

			@Override
			public void onPullUpFinish() {

			}

			@Override
			public void onPullDownToRefresh() {

				refreshListView.setLoadingNothing();
			}

			@Override
			public void onPullDownFinish() {

			}
		});

		findViewById(R.id.movie_details_view).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View view) {
				Intent intent = new Intent(CinemaMovieInfoActivity.this, NewMovieDetailsActivity.class);
				// Film details open for the poster selected now, passing its film id.
				intent.putExtra("filmId", _aAdapter.getItem(galleryFlow.getSelectedItemPosition()).getFilm_id());
				startActivity(intent);
			}
		});

		findViewById(R.id.ll_call_phone).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View view) {
				// Asks before dialing; the positive button fires ACTION_CALL with a tel: URI built
				// from the cinema's telephone.
				showDailog(0, "提示", "是否拨打" + cinemaBean.getTelephone(), "取消", "拨打", new DialogButtonListener() {

					@Override
					public void onPositiveButtonClick() {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.CALL");
						intent.setData(Uri.parse("tel:" + cinemaBean.getTelephone()));
						startActivity(intent);
					}

					@Override
					public void onNegativeButtonClick() {

					}
				});

			}
		});

	}
}
