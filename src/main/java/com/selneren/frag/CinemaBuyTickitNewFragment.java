/*
 * Shows the cinemas that screen one film on one date, as one page in a set of date tabs. Its tag
 * argument is both the date's position in the host activity's date list and the key into maps that
 * the host activity owns. Those maps hold the page, page size, cached rows and load flags for
 * every tab, so a tab's rows survive when this fragment is rebuilt. Android calls onAttach before
 * onCreate, so the maps are in place when onCreate reads them. onCreateView then either shows the
 * cached rows or sends the first page request.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.movie.adapter.CinemaSearchAdapter;
import com.selneren.bean.CinemaSearch;
import com.selneren.framework.CinemaBuyTickitNewActivity;
import com.selneren.framework.CinemaBuyTickitNewActivity.MapDataInfo;
import com.selneren.framework.CinemaBuyTickitNewActivity.TickitInfo;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.FilmCinemaByConditionsReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("NewApi")
public class CinemaBuyTickitNewFragment extends Fragment{

	private final String logTag = "CinemaBuyTickitFragment";
	PullToRefreshOrLoadMoreListView listView;
	CinemaSearchAdapter adapter;
	List<CinemaSearch> searchResults;
	/**
	 * Position in dates of the day this tab shows, parsed from tag: tag "2" selects dates.get(2).
	 */
	private int dateIndex = 0;
	private String filmId;
	private List<String> dates;
	String tag;
	/**
	 * Replaced in onAttach by the host's conditions request whenever the host has ticket info;
	 * page, page size and date are overwritten on it before each send.
	 */
	FilmCinemaByConditionsReq req = new FilmCinemaByConditionsReq();
	CinemaBuyTickitNewActivity activity;
	
	/**
	 * The five maps below are keyed by tag and are taken from the host activity in onAttach.
	 */
	Map<String, String> mapPage;
	Map<String, String> mapPageSize;
	Map<String, List<CinemaSearch>> mapListData;
	Map<String, Boolean> mapEnableLoadMore;
	Map<String, Boolean> mapIsHaveData;
	boolean firstLoad = true;
	
	public CinemaBuyTickitNewFragment() {}
	
	public static Fragment newInstance(String tag, String filmId) {
		CinemaBuyTickitNewFragment frag = new CinemaBuyTickitNewFragment();
		Bundle bundle = new Bundle();
		bundle.putString("tag", tag);
		bundle.putString("filmId", filmId);
		frag.setArguments(bundle);
		return frag;
	}
	
	private void initAdapter(int index) {
		searchResults = new ArrayList<CinemaSearch>();
		adapter = new CinemaSearchAdapter(this.getActivity(), logTag);
		adapter.setFilmId(filmId);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			Bundle args = this.getArguments();
			// Tag must be a decimal index string, since it is parsed on the next line.
			tag = args.getString("tag");
			dateIndex = Integer.parseInt(tag);
			filmId = args.getString("filmId");
			
			// Unboxing throws when no state exists yet for this tag
			boolean isEnableLoadMore = this.mapEnableLoadMore.get(tag);
			boolean isHaveData = this.mapIsHaveData.get(tag);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Reached on the first creation for a tag: both flags are seeded true so that
			// onCreateView will go on to fetch page one.
			this.mapEnableLoadMore.put(tag, true);
			this.mapIsHaveData.put(tag, true);
		}
		
		initAdapter(dateIndex);		
	}
	
	// 获取数据源
	@Override
	public void onAttach(Activity hostActivity) {
		super.onAttach(hostActivity);
		
		// The cast throws unless the host is CinemaBuyTickitNewActivity, which this fragment needs
		// for dates, the request and the shared maps.
		activity = (CinemaBuyTickitNewActivity) hostActivity;
		
		TickitInfo obj = activity.getTickitInfo();
		// With no ticket info, dates stays null and requestCinemaSearch sends nothing.
		if (obj != null) {
			dates = obj.gettDateList();
			req = obj.gettByConditionsReq();
		}
		
		MapDataInfo mapInfo = activity.getMapData();
		this.mapPage = mapInfo.getmMapPage();
		this.mapPageSize = mapInfo.getmMapPageSize();
		this.mapListData = mapInfo.getmMapListData();
		this.mapEnableLoadMore = mapInfo.getmMapEnableLaodMore();
		this.mapIsHaveData = mapInfo.getmMapIsHaveData();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = null;
		
		view = inflater.inflate(R.layout.activity_cinema_buy_tickit_fragment, container, false);

		listView = (PullToRefreshOrLoadMoreListView) view.findViewById(R.id.activity_cinema_buy_tickit_activity_listview);
		listView.setShowFooterNodata(false);
		listView.setAdapter(adapter);

		listView.setOnPullToRefreshLisenter(new CinemaTickitPullListener(this));
		
		// Unboxing in this block throws if either flag is missing for this tag; the catch then
		// leaves the list empty.
		try {			
			boolean isHaveData = mapIsHaveData.get(tag);
			// A false "have data" flag means the tab shows nothing and fetches nothing.
			if (isHaveData) {
				boolean isEnableLoadMore = mapEnableLoadMore.get(tag);
				List<CinemaSearch> tempCinemaList = mapListData.get(tag);
				
				if (isEnableLoadMore) {
					// Nothing is cached yet, so the paging for this tab is reset to page "1" with
					// 10 rows before the request.
					if (tempCinemaList == null || tempCinemaList.isEmpty()) {
						mapPage.put(tag, "1");
						mapPageSize.put(tag, "10");
						requestCinemaSearch(mapPageSize);
					} else {
						adapter.setCinemas(tempCinemaList, true);
					}
				} else {
					// With load-more off, the cached list is shown as is, even if it is null or
					// empty.
					adapter.setCinemas(tempCinemaList, true);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}
	
	/**
	 * mapPages supplies only the page size; the page number always comes from the mapPage field.
	 * Missing entries fall back to page "1" and size "10".
	 */
	void requestCinemaSearch(Map<String, String> mapPages) {
		RequestBean  filmBean = new RequestBean ();
		if (dates != null && !dates.isEmpty() && req != null) {
			String page = mapPage.get(tag);
			if (page == null) {
				req.setPage("1");
			} else {
				req.setPage(page);
			}
			
			String pagesize = mapPages.get(tag);
			if (pagesize == null) {
				req.setPagesize("10");
			} else {
				req.setPagesize(pagesize);
			}
			
			// A null date at this tab's position stops the request before anything is sent.
			if (dates.get(dateIndex) != null) {
				req.setDate(dates.get(dateIndex));
			} else {
				return;
			}			
			
			filmBean.setFilmCinemaByConditions(req);
			listView.setPullLoadEnable(true);
						
			// The request name ends with the tag, for example "filmCinemaTrainData0" for tab 0, so
			// each tab's reply can be told apart.
			MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
					"filmCinemaTrainData" + tag, filmBean, new CinemaSearchCallback(this));
		}
	}
}
