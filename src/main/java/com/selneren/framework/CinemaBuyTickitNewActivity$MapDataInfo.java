package com.selneren.framework;

import com.selneren.bean.CinemaSearch;

import java.util.List;
import java.util.Map;

/**
 * Holds paging state maps keyed by String: list data, page, page size, a load-more flag and a
 * has-data flag.
 */
public class CinemaBuyTickitNewActivity$MapDataInfo {
	final CinemaBuyTickitNewActivity activity;
	Map<String, List<CinemaSearch>> mMapListData;
	Map<String, String> mMapPage;
	Map<String, String> mMapPageSize;
	Map<String, Boolean> mMapEnableLaodMore;
	Map<String, Boolean> mMapIsHaveData;

	public CinemaBuyTickitNewActivity$MapDataInfo(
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

	/**
	 * Setters store the given map reference. Getters return null until the matching setter has
	 * run.
	 */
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
