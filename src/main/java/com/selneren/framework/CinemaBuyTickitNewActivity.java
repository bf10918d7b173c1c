/*
 * Shows the cinemas that play one film in the user's city, with one pager tab per show date.
 * Picking a cinema filter narrows the list by district, business area or metro line. onCreate
 * reads the film from the intent, creates the shared paging maps, binds the views and sends the
 * first query. Each query goes through getData. A filter click goes from MyNoDoubleClick to
 * showorhideView, which opens a panel. A row tapped in that panel goes to selectCondition, which
 * sets a single filter on the request and queries again. Each rebuild clears the paging maps and
 * replaces the page fragments, which reach the shared state through getTickitInfo and getMapData.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.selneren.adapter.DistrictAdapter;
import com.selneren.adapter.HeightAwareAdapter;
import com.selneren.adapter.TrainAdapter;
import com.selneren.bean.CinemaBuyPagerItemBean;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.District;
import com.selneren.bean.ShopArea;
import com.selneren.bean.Train;
import com.selneren.city.CityManager;
import com.selneren.controls.PagerSlidingTabStrip;
import com.selneren.frag.CinemaBuyTickitNewFragment;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.FilmCinemaByConditionsReq;
import com.selneren.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择影院购票：the cinemas showing one movie, one page per date of the server's dateList, narrowed
 * by district, business area or metro line. A row opens CinemaMovieSheduleActivity.
 */
public class CinemaBuyTickitNewActivity extends SwipeBackActivity {

	/**
	 * Both default to "" so that a missing extra never leaves them null. filmId goes into the
	 * request and into every page fragment.
	 */
	String filmId = "";
	String filmName = "";
	/**
	 * One request object serves every query. The film and city set in onCreate stay on it,
	 * selectCondition rewrites its three filter fields, and getData resets its date and paging
	 * before each send.
	 */
	FilmCinemaByConditionsReq byConditionsReq = new FilmCinemaByConditionsReq();
	/**
	 * initPagerView accepts null here and then builds zero pages.
	 */
	List<String> dateList;
	/**
	 * These three lists are the same instances the adapters are built on. selectCondition indexes
	 * them by the tapped row, and row 0 never renames its tab, so row 0 acts as the "全部" entry.
	 */
	List<District> listAreaData = new ArrayList<District>();
	List<ShopArea> listBusinessdistrictData = new ArrayList<ShopArea>();
	List<Train> listMetroData = new ArrayList<Train>();
	boolean isHaveAREA = false;
	boolean isHaveBUSINESSDISTRICT = false;
	/**
	 * Copied into each new TickitInfo by initPagerView, so a later change is seen only after the
	 * next rebuild.
	 */
	boolean isHaveMetro = false;
	/** Set until a page's first results are shown. */
	public boolean isHead = true;
	/** The filter panel shown last: 1 area, 2 business district, 3 metro. */
	int before_select_int = 0;
	/**
	 * Panel heights for the area and metro lists. The business district panel instead computes its
	 * height from its row count.
	 */
	int mDistrictAdapterViewHeight = 0;
	int mTrainAdapterViewHeight = 0;
	DistrictAdapter cinemaSelectAdapter_area;
	HeightAwareAdapter cinemaSelectAdapter_businessdistrict;
	TrainAdapter cinemaSelectAdapter_metro;
	RelativeLayout relNoData;
	RelativeLayout relViewP;
	RelativeLayout relCinmeArea;
	RelativeLayout relCinemaBusinessdistrict;
	RelativeLayout relCinemaMetro;
	LinearLayout llrel_havedata;
	LinearLayout llaySelectView;
	ListView lvSelect;
	TextView tvArea;
	TextView tvBusinessdistrict;
	TextView tvMetro;
	/** The tabs' own titles, shown while their filter is "全部". */
	String areaTitle;
	String businessdistrictTitle;
	String metroTitle;
	ViewPager mPager;
	PagerSlidingTabStrip mTabs;
	MyPagerAdapter mPagerAdapter;
	TickitInfo tickitInfo;
	MapDataInfo mapData;
	/**
	 * One listener for every clickable view here; onNoDoubleClick dispatches on the view id.
	 */
	MyNoDoubleClick doubleClick = new MyNoDoubleClick(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initFindView, because findViewById finds nothing until the layout is
		// set.
		setContentView(R.layout.activity_cinema_buytickit);
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null for an absent key, so the check keeps the "" default.
			if (intent.getStringExtra("filmId") != null) {
				filmId = intent.getStringExtra("filmId");
			}
			if (intent.getStringExtra("filmName") != null) {
				filmName = intent.getStringExtra("filmName");
			}
		}
		// The maps are created once here. initPagerView only clears them, so the same instances
		// live as long as the activity.
		mapData = new MapDataInfo(this);
		mapData.setmMapListData(new HashMap<String, List<CinemaSearch>>());
		mapData.setmMapPage(new HashMap<String, String>());
		mapData.setmMapPageSize(new HashMap<String, String>());
		mapData.setmMapEnableLaodMore(new HashMap<String, Boolean>());
		mapData.setmMapIsHaveData(new HashMap<String, Boolean>());
		initFindView();
		// Film and city are fixed for the screen's life; filters and paging change with each
		// query.
		byConditionsReq.setFilmid(filmId);
		byConditionsReq.setCity_code(CityManager.getInstance().getCityCode(this, null));
		getData(true);
	}

	private void initFindView() {
		((TextView) findViewById(R.id.head_title)).setText(filmName);
		findViewById(R.id.cinema_head_left_img).setOnClickListener(doubleClick);
		findViewById(R.id.cinema_search).setOnClickListener(doubleClick);
		tvArea = (TextView) findViewById(R.id.id_cinema_area);
		tvBusinessdistrict = (TextView) findViewById(R.id.id_cinema_busindistrict);
		tvMetro = (TextView) findViewById(R.id.id_cinema_metro);
		// Captures each tab's layout text before any filter renames it, so selectCondition can put
		// it back.
		areaTitle = tvArea.getText().toString();
		businessdistrictTitle = tvBusinessdistrict.getText().toString();
		metroTitle = tvMetro.getText().toString();
		tvArea.setOnClickListener(doubleClick);
		tvBusinessdistrict.setOnClickListener(doubleClick);
		tvMetro.setOnClickListener(doubleClick);
		relCinmeArea = (RelativeLayout) findViewById(R.id.rel_cinema_area);
		relCinemaBusinessdistrict = (RelativeLayout) findViewById(R.id.rel_cinema_businessdistrict);
		relCinemaMetro = (RelativeLayout) findViewById(R.id.rel_cinema_metro);
		llrel_havedata = (LinearLayout) findViewById(R.id.llrel_havedata);
		relViewP = (RelativeLayout) findViewById(R.id.rel_havedata);
		relNoData = (RelativeLayout) findViewById(R.id.rel_no_data);
		llaySelectView = (LinearLayout) findViewById(R.id.ll_select_view);
		findViewById(R.id.rel_select_bottom).setOnClickListener(doubleClick);
		lvSelect = (ListView) findViewById(R.id.lv_ciaemaselect);
		mPager = (ViewPager) findViewById(R.id.viewpager);
		mTabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);

		cinemaSelectAdapter_area = new DistrictAdapter(this, listAreaData, 0);
		cinemaSelectAdapter_businessdistrict = new HeightAwareAdapter(this, listBusinessdistrictData, 0);
		cinemaSelectAdapter_metro = new TrainAdapter(this, listMetroData, 0);
		lvSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// lvSelect swaps adapters per panel, so before_select_int says which list the
				// tapped position belongs to.
				selectCondition(before_select_int, position);
			}
		});
	}

	/**
	 * Asks the server for the dates that show the movie under the current filters; isFirst also
	 * rebuilds the three filter lists. ByConditionsCallback then builds the pages.
	 */
	final void getData(boolean isFirst) {
		DialogUtil.showLoading(this);
		// Every query restarts at the first page of 10 with no date. A filter change therefore
		// never resumes a later page of an earlier query.
		byConditionsReq.setDate("");
		byConditionsReq.setPage("1");
		byConditionsReq.setPagesize("10");
		RequestBean requestBean = new RequestBean();
		requestBean.setFilmCinemaByConditions(byConditionsReq);
		// The callback gets the activity and isFirst, so it can decide whether to refill the
		// filter lists as well as the dates.
		MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
				"filmCinemaByConditions", requestBean, new ByConditionsCallback(this, isFirst));
	}

	/**
	 * One page per date, each a CinemaBuyTickitNewFragment that loads its own cinemas with req.
	 * The paging maps are emptied first, so every page loads again under the new filters.
	 */
	public void initPagerView(FilmCinemaByConditionsReq req) {
		// Clears all five maps together, so no page keeps rows, page numbers or load-more flags
		// from the previous filters.
		mapData.getmMapListData().clear();
		mapData.getmMapPage().clear();
		mapData.getmMapPageSize().clear();
		mapData.getmMapEnableLaodMore().clear();
		mapData.getmMapIsHaveData().clear();
		// TickitInfo keeps the references it is given rather than copies.
		tickitInfo = new TickitInfo(this, dateList, req, isHaveMetro);
		List<CinemaBuyPagerItemBean> pages = new ArrayList<CinemaBuyPagerItemBean>();
		if (dateList != null) {
			for (int i = 0; i < dateList.size(); i++) {
				CinemaBuyPagerItemBean page = new CinemaBuyPagerItemBean();
				// The page's index is passed as a string argument; for example, the third date's
				// fragment gets "2".
				page.setFragment(CinemaBuyTickitNewFragment.newInstance(String.valueOf(i), filmId));
				// Every page holds the whole date list; getPageTitle picks the entry at the page's
				// own position.
				page.setDateList(dateList);
				pages.add(page);
			}
		}
		// The first build creates and attaches the adapter. Later builds go through setFragments,
		// which removes the old fragments first.
		if (mPagerAdapter == null) {
			mPagerAdapter = new MyPagerAdapter(this, getSupportFragmentManager(), pages);
			mPager.setAdapter(mPagerAdapter);
		} else {
			mPagerAdapter.setFragments(pages);
		}
		// Rebinding the strip makes it redraw its tabs for the new page count and titles.
		mTabs.setViewPager(mPager);
		// After each rebuild the view returns to the first date.
		mPager.setCurrentItem(0);
	}

	public TickitInfo getTickitInfo() {
		return tickitInfo;
	}

	public MapDataInfo getMapData() {
		return mapData;
	}

	public void setHead(boolean isHead) {
		this.isHead = isHead;
	}

	/** Opens the filter panel of type (1 area, 2 business district, 3 metro), or closes it when it shows that type already. */
	public void showorhideView(int type) {
		// A second tap on the tab that is already open closes its panel instead of reopening it.
		if (llaySelectView.getVisibility() == View.VISIBLE && before_select_int == type) {
			hideSelectView(type);
			return;
		}
		int height;
		switch (type) {
		case 1:
			cinemaSelectAdapter_area.setData(listAreaData);
			lvSelect.setAdapter(cinemaSelectAdapter_area);
			height = mDistrictAdapterViewHeight;
			break;
		case 2:
			cinemaSelectAdapter_businessdistrict.setData(listBusinessdistrictData);
			lvSelect.setAdapter(cinemaSelectAdapter_businessdistrict);
			// Height is the row count times the adapter's row size; for example, 5 areas at a size
			// of 88 give 440.
			height = listBusinessdistrictData.size() * cinemaSelectAdapter_businessdistrict.getSize();
			break;
		case 3:
			cinemaSelectAdapter_metro.setData(listMetroData);
			lvSelect.setAdapter(cinemaSelectAdapter_metro);
			height = mTrainAdapterViewHeight;
			break;
		default:
			// An unknown type returns before before_select_int changes, so the panel state stays
			// as it was.
			return;
		}
		// Recorded so the next tap on the same tab closes the panel and row taps read the right
		// list.
		before_select_int = type;
		// The cast holds only while lvSelect sits inside a LinearLayout.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lvSelect.getLayoutParams();
		params.height = height;
		lvSelect.setLayoutParams(params);
		llaySelectView.setVisibility(View.VISIBLE);
	}

	public void hideSelectView(int type) {
		llaySelectView.setVisibility(View.GONE);
	}

	/** A picked entry of panel type becomes the request's only filter; "全部" (empty code) clears it. */
	final void selectCondition(int type, int position) {
		// All filters and tab texts are reset before the new one is set. For example, picking a
		// metro line drops an earlier district choice.
		byConditionsReq.setCounty_code("");
		byConditionsReq.setShop_area_id("");
		byConditionsReq.setTrain("");
		tvArea.setText(areaTitle);
		tvBusinessdistrict.setText(businessdistrictTitle);
		tvMetro.setText(metroTitle);
		switch (type) {
		case 1:
			District district = listAreaData.get(position);
			byConditionsReq.setCounty_code(district.getCounty_code());
			// The "全部" row keeps the tab's own title, and the request gets that row's code, which
			// is empty.
			if (position > 0) {
				tvArea.setText(district.getCounty());
			}
			break;
		case 2:
			ShopArea shopArea = listBusinessdistrictData.get(position);
			byConditionsReq.setShop_area_id(shopArea.getId());
			if (position > 0) {
				tvBusinessdistrict.setText(shopArea.getName());
			}
			break;
		case 3:
			Train train = listMetroData.get(position);
			byConditionsReq.setTrain(train.getCode());
			if (position > 0) {
				tvMetro.setText(train.getName());
			}
			break;
		default:
			break;
		}
		hideSelectView(type);
		// The new pages treat their first results as the head again.
		isHead = true;
		// false keeps the filter lists as they are; only the dates and pages are fetched again.
		getData(false);
	}

	public void gotoSeekActivity() {
		startActivity(new Intent(this, CinemaSeekActivity.class));
	}

	/**
	 * Holds the five per-page maps. Each getter returns null until its setter runs, and onCreate
	 * sets all five.
	 */
	public static class MapDataInfo {
		final CinemaBuyTickitNewActivity activity;
		Map<String, List<CinemaSearch>> mMapListData;
		Map<String, String> mMapPage;
		Map<String, String> mMapPageSize;
		Map<String, Boolean> mMapEnableLaodMore;
		Map<String, Boolean> mMapIsHaveData;

		public MapDataInfo(
				CinemaBuyTickitNewActivity activity) {
			super();
			this.activity = activity;
		}

		public Map<String, Boolean> getmMapEnableLaodMore() {
			return mMapEnableLaodMore;
		}

		public Map<String, Boolean> getmMapIsHaveData() {
			return mMapIsHaveData;
		}

		public Map<String, List<CinemaSearch>> getmMapListData() {
			return mMapListData;
		}

		public Map<String, String> getmMapPage() {
			return mMapPage;
		}

		public Map<String, String> getmMapPageSize() {
			return mMapPageSize;
		}

		public void setmMapEnableLaodMore(Map<String, Boolean> map) {
			mMapEnableLaodMore = map;
		}

		public void setmMapIsHaveData(Map<String, Boolean> map) {
			mMapIsHaveData = map;
		}

		public void setmMapListData(Map<String, List<CinemaSearch>> map) {
			mMapListData = map;
		}

		public void setmMapPage(Map<String, String> map) {
			mMapPage = map;
		}

		public void setmMapPageSize(Map<String, String> map) {
			mMapPageSize = map;
		}
	}

	/**
	 * Carries the date list, the request and the metro flag captured at the last page rebuild.
	 */
	public static class TickitInfo {
		 boolean tIsHaveMetro;
		 List<String> tDateList;
		 FilmCinemaByConditionsReq tByConditionsReq;
		final CinemaBuyTickitNewActivity activity;

		public TickitInfo(
				CinemaBuyTickitNewActivity activity, List dateList,
				FilmCinemaByConditionsReq byConditionsReq, boolean isHaveMetro) {
			this.activity = activity;
			tDateList = dateList;
			tByConditionsReq = byConditionsReq;
			tIsHaveMetro = isHaveMetro;
		}

		public FilmCinemaByConditionsReq gettByConditionsReq() {
			return tByConditionsReq;
		}

		public List<String> gettDateList() {
			return tDateList;
		}

		public boolean istIsHaveMetro() {
			return tIsHaveMetro;
		}
	}

	/**
	 * Serves the date pages from a list of page beans. Each bean carries its fragment and the full
	 * date list.
	 */
	public static class MyPagerAdapter extends
			FragmentStatePagerAdapter {
		List<CinemaBuyPagerItemBean> listbuyPage;
		final CinemaBuyTickitNewActivity activity;

		public MyPagerAdapter(
				CinemaBuyTickitNewActivity activity,
				FragmentManager fm, List list) {
			super(fm);
			this.activity = activity;
			listbuyPage = list;
		}

		@Override
		public int getCount() {
			return listbuyPage.size();
		}

		@Override
		public Fragment getItem(int position) {
			return listbuyPage.get(position).getFragment();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the ViewPager drop and recreate every page on
			// notifyDataSetChanged. This is needed because setFragments replaces all of them.
			return POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The title is the relative-day text and the Chinese month-day text of the page's
			// date, joined by a space.
			String datestring = ((String) listbuyPage.get(position).getDateList()
					.get(position));
			DateUtils dateUtils = new DateUtils();
			String dateString = dateUtils.toRelativeDay(datestring);
			String dateString1 = dateUtils.toChineseMonthDay(datestring);
			return dateString + " " + dateString1;
		}

		public void setFragments(List<CinemaBuyPagerItemBean> list) {
			// Removes every old fragment in one transaction before swapping the list, so the old
			// pages' fragments do not stay in the fragment manager.
			if (listbuyPage != null) {
				FragmentTransaction ft = activity.getSupportFragmentManager()
						.beginTransaction();
				for (int i = 0; i < listbuyPage.size(); i++) {
					ft.remove(listbuyPage.get(i).getFragment());
				}
				ft.commit();
				activity.getFragmentManager().executePendingTransactions();
			}
			listbuyPage = list;
			notifyDataSetChanged();
		}
	}

	/**
	 * Routes clicks by view id: the three tabs open their panels, and the other views go back,
	 * open search or close the panel.
	 */
	static class MyNoDoubleClick extends NoDoubleClickListener {
		final CinemaBuyTickitNewActivity activity;

		MyNoDoubleClick(
				CinemaBuyTickitNewActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onNoDoubleClick(View view) {
			switch (view.getId()) {
			case R.id.id_cinema_area:
				activity.showorhideView(1);
				break;
			case R.id.id_cinema_busindistrict:
				activity.showorhideView(2);
				break;
			case R.id.id_cinema_metro:
				activity.showorhideView(3);
				break;
			case R.id.cinema_head_left_img:
				activity.finish();
				break;
			case R.id.cinema_search:
				activity.gotoSeekActivity();
				break;

			case R.id.rel_select_bottom:
				// Tapping the area below the list closes the panel without changing any filter.
				activity.hideSelectView(activity.before_select_int);
				break;

			default:
				break;
			}
		}
	}}
