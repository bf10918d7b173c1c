package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.movie.adapter.CinemaSearchAdapter;
import com.selneren.adapter.DistrictAdapter;
import com.selneren.adapter.HeightAwareAdapter;
import com.selneren.adapter.TrainAdapter;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.CityBean;
import com.selneren.bean.District;
import com.selneren.bean.ShopArea;
import com.selneren.bean.Train;
import com.selneren.city.CityManager;
import com.selneren.city.LocationHelper;
import com.selneren.city.OnLocationSucceedListener;
import com.selneren.controls.AutoHeightGridView;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CinemaSearchReq;
import com.selneren.jsonbean.apis.condition;

import java.util.ArrayList;
import java.util.List;

/**
 * The cinemas tab: the cinemas of the saved city, page by page, narrowed by area, metro line or
 * business district. Each filter opens a panel over the list; choosing an entry reloads the list
 * from the first page. The left of the title locates the device again, the right opens the
 * cinema search. The first page of a city also brings the filter lists (CinemaSearchCallback).
 */
public class CinemaActivity extends BaseChildActivity {
	public static final String TAG = "CinemaActivity";
	/** A page shorter than this is the last one (CinemaSearchCallback). */
	static final int PAGE_SIZE = 10;

	List<District> listAreaData;
	List<Train> listMetroData;
	List<ShopArea> listBusinessdistrictData;
	List<CinemaSearch> listDataAll = new ArrayList<CinemaSearch>();

	CinemaSearchAdapter cinemaHomePageAdapter;
	DistrictAdapter cinemaSelectAdapter_area;
	TrainAdapter cinemaSelectAdapter_metro;
	HeightAwareAdapter cinemaSelectAdapter_businessdistrict;

	boolean isClearListData = false;
	boolean isHaveMetro = false;
	boolean isLoading = false;
	boolean isOperationRefresh = false;

	RelativeLayout llayNoData;
	RelativeLayout relHaveData;
	RelativeLayout relCinemaMetro;
	LinearLayout llaySelectView;
	PullToRefreshOrLoadMoreListView lvCinema;
	ListView lvSelect;
	AutoHeightGridView grdSelect;
	TextView tvCity, tvArea, tvMetro, tvBusinessdistrict;
	/** The filter labels as the layout has them, shown again when "全部" is chosen. */
	CharSequence areaLabel, metroLabel, businessdistrictLabel;

	int mDistrictAdapterViewHeight;
	int mTrainAdapterViewHeight;
	/** The open filter panel: 1 area, 2 metro, 3 business district; 0 while none is open. */
	int before_select_int = 0;

	/** The city the list shows; null until the first load. */
	String cityCode;
	String countyCode = "", trainCode = "", shopAreaId = "";
	int page = 1;
	/** The request whose reply the list waits for. */
	CinemaSearchCallback request;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cinema);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The city is chosen on the movies tab; a new one starts the list and the filters over.
		CityBean city = CityManager.getInstance().getSavedLocationCity(this);
		String code = city == null ? "" : city.getCode();
		if (!code.equals(cityCode)) {
			cityCode = code;
			tvCity.setText(city == null ? "" : city.getNickName());
			countyCode = "";
			trainCode = "";
			shopAreaId = "";
			tvArea.setText(areaLabel);
			tvMetro.setText(metroLabel);
			tvBusinessdistrict.setText(businessdistrictLabel);
			hideSelectView(before_select_int);
			page = 1;
			isClearListData = true;
			requestCinemas(true, true);
		}
	}

	private void initView() {
		MyNoDoubleClick click = new MyNoDoubleClick(this);
		findViewById(R.id.ll_left_btn).setOnClickListener(click);
		findViewById(R.id.title_right_btn).setOnClickListener(click);
		findViewById(R.id.rel_cinema_area).setOnClickListener(click);
		findViewById(R.id.rel_cinema_metro).setOnClickListener(click);
		findViewById(R.id.rel_cinema_businessdistrict).setOnClickListener(click);
		findViewById(R.id.view_select).setOnClickListener(click);

		tvCity = (TextView) findViewById(R.id.title_left_tv);
		tvArea = (TextView) findViewById(R.id.tv_cinme_area);
		tvMetro = (TextView) findViewById(R.id.tv_cinmea_metro);
		tvBusinessdistrict = (TextView) findViewById(R.id.tv_cinmea_businessdistrict);
		areaLabel = tvArea.getText();
		metroLabel = tvMetro.getText();
		businessdistrictLabel = tvBusinessdistrict.getText();

		llayNoData = (RelativeLayout) findViewById(R.id.rel_no_data);
		relHaveData = (RelativeLayout) findViewById(R.id.rel_have_data);
		relCinemaMetro = (RelativeLayout) findViewById(R.id.rel_cinema_metro);
		llaySelectView = (LinearLayout) findViewById(R.id.ll_select_view);
		lvSelect = (ListView) findViewById(R.id.lv_ciaemaselect);
		grdSelect = (AutoHeightGridView) findViewById(R.id.grd_ciaemaselect);

		cinemaSelectAdapter_area = new DistrictAdapter(this, new ArrayList<District>(), 0);
		cinemaSelectAdapter_metro = new TrainAdapter(this, new ArrayList<Train>(), 0);
		cinemaSelectAdapter_businessdistrict = new HeightAwareAdapter(this, new ArrayList<ShopArea>(), 0);
		grdSelect.setAdapter(cinemaSelectAdapter_businessdistrict);
		lvSelect.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list shows the areas or the metro lines, whichever panel is open; entry 0
				// is "全部", whose code is "".
				if (before_select_int == 1) {
					District district = listAreaData.get(position);
					countyCode = district.getCounty_code();
					tvArea.setText(position == 0 ? areaLabel : district.getCounty());
				} else if (before_select_int == 2) {
					Train train = listMetroData.get(position);
					trainCode = train.getCode();
					tvMetro.setText(position == 0 ? metroLabel : train.getName());
				}
				filterChanged();
			}
		});
		grdSelect.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ShopArea area = listBusinessdistrictData.get(position);
				shopAreaId = area.getId();
				tvBusinessdistrict.setText(position == 0 ? businessdistrictLabel : area.getName());
				filterChanged();
			}
		});

		lvCinema = (PullToRefreshOrLoadMoreListView) findViewById(R.id.lv_cinema);
		cinemaHomePageAdapter = new CinemaSearchAdapter(this, TAG);
		lvCinema.setAdapter(cinemaHomePageAdapter);
		lvCinema.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

			@Override
			public void onPullDownToRefresh() {
				isOperationRefresh = true;
				page = 1;
				requestCinemas(false, false);
			}

			@Override
			public void onPullUpToRefresh() {
				if (isLoading) {
					lvCinema.finishLoading();
					return;
				}
				page++;
				requestCinemas(false, false);
			}

			@Override
			public void onPullDownFinish() {
			}

			@Override
			public void onPullUpFinish() {
			}
		});
	}

	/** A filter entry was chosen: its panel closes and the list starts again from page 1. */
	final void filterChanged() {
		hideSelectView(before_select_int);
		page = 1;
		isClearListData = true;
		requestCinemas(false, true);
	}

	/**
	 * Asks for the current page of cinemas with the chosen filters. isFirst also rebuilds the
	 * filter lists from the reply. A request while one is running takes its place (and its
	 * isFirst), and the earlier reply is dropped.
	 */
	final void requestCinemas(boolean isFirst, boolean showLoading) {
		if (isLoading) {
			isFirst |= request.isFirst;
		}
		isLoading = true;
		if (showLoading) {
			DialogUtil.showLoading(this);
		}
		condition condition = new condition();
		if (cityCode != null && !"".equals(cityCode))
			condition.setCity_code(cityCode);
		condition.setMap_lat(String.valueOf(MovieBaseApplication.getLatitude()));
		condition.setMap_lon(String.valueOf(MovieBaseApplication.getLongitude()));
		if (!"".equals(countyCode))
			condition.setCounty_code(countyCode);
		if (!"".equals(trainCode))
			condition.setTrain(trainCode);
		if (!"".equals(shopAreaId))
			condition.setShop_area_id(shopAreaId);
		CinemaSearchReq cinemaSearchReq = new CinemaSearchReq();
		cinemaSearchReq.setCondition(condition);
		cinemaSearchReq.setPage(String.valueOf(page));
		cinemaSearchReq.setPageSize(String.valueOf(PAGE_SIZE));
		RequestBean requestBean = new RequestBean();
		requestBean.setCinemaSearch(cinemaSearchReq);
		request = new CinemaSearchCallback(this, isFirst);
		getHttp().request("http://api.example/api3/android", "cinemaSearch", requestBean, request);
	}

	/** Locates the device again (the app's position) and reloads the list from the new place. */
	final void getLocation() {
		DialogUtil.showLoading(this);
		LocationHelper.getInstance(getApplicationContext()).requestLocation(new OnLocationSucceedListener() {

			@Override
			public void onSucceed(String nickName, double lat, double lon) {
				DialogUtil.dismissLoading();
				MovieBaseApplication.lat = lat;
				MovieBaseApplication.lon = lon;
				isOperationRefresh = true;
				page = 1;
				requestCinemas(false, true);
			}
		});
	}

	final void gotoSeekActivity() {
		startActivity(new Intent(this, CinemaSeekActivity.class));
	}

	/**
	 * Opens filter panel index (1 area, 2 metro, 3 business district) over the list, or closes it
	 * when it is the one open.
	 */
	final void showorhideView(int index) {
		if (before_select_int == index) {
			hideSelectView(index);
			return;
		}
		if (index == 3) {
			cinemaSelectAdapter_businessdistrict.setData(listBusinessdistrictData);
			lvSelect.setVisibility(View.GONE);
			grdSelect.setVisibility(View.VISIBLE);
		} else {
			ViewGroup.LayoutParams params = lvSelect.getLayoutParams();
			if (index == 1) {
				cinemaSelectAdapter_area.setData(listAreaData);
				lvSelect.setAdapter(cinemaSelectAdapter_area);
				params.height = mDistrictAdapterViewHeight;
			} else {
				cinemaSelectAdapter_metro.setData(listMetroData);
				lvSelect.setAdapter(cinemaSelectAdapter_metro);
				params.height = mTrainAdapterViewHeight;
			}
			lvSelect.setLayoutParams(params);
			grdSelect.setVisibility(View.GONE);
			lvSelect.setVisibility(View.VISIBLE);
		}
		if (before_select_int == 0) {
			llaySelectView.setVisibility(View.VISIBLE);
			TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
			slideIn.setDuration(200);
			llaySelectView.startAnimation(slideIn);
		}
		before_select_int = index;
	}

	/** Slides the open filter panel away; index 0 means none is open. */
	final void hideSelectView(int index) {
		if (index == 0) {
			return;
		}
		before_select_int = 0;
		TranslateAnimation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
		slideOut.setDuration(200);
		slideOut.setAnimationListener(new SelectViewAnimationListener(this));
		llaySelectView.startAnimation(slideOut);
	}

	static class MyNoDoubleClick
		extends NoDoubleClickListener
	{
		final CinemaActivity activity;

		MyNoDoubleClick(CinemaActivity cinemaActivity)
		{
			super();
			activity = cinemaActivity;
		}

		@Override
		public void onNoDoubleClick(View view)
		{
			switch (view.getId())
			{
			// Clicks from any other view are ignored.
			default: 
				return;
			case R.id.rel_cinema_area: 
				// Each of the three filter buttons opens panel 1, 2 or 3 only when its list has entries.
				// Otherwise a toast is shown.
				if ((activity.listAreaData != null) && (!activity.listAreaData.isEmpty()))
				{
					activity.showorhideView(1);
					return;
				}
				activity.showToast("暂无可用筛选项");
				return;
			case R.id.rel_cinema_metro: 
				if ((activity.listMetroData != null) && (!activity.listMetroData.isEmpty()))
				{
					activity.showorhideView(2);
					return;
				}
				activity.showToast("暂无可用筛选项");
				return;
			case R.id.rel_cinema_businessdistrict: 
				if ((activity.listBusinessdistrictData != null) && (!activity.listBusinessdistrictData.isEmpty()))
				{
					activity.showorhideView(3);
					return;
				}
				activity.showToast("暂无可用筛选项");
				return;
			case R.id.ll_left_btn: 
				activity.getLocation();
				return;
			case R.id.title_right_btn: 
				activity.gotoSeekActivity();
				return;
			case R.id.view_select: 
				// Close the select view, passing the activity's before_select_int.
				activity.hideSelectView(activity.before_select_int);
				return;
			}
		}
	}
}
