/*
 * Stores a list of CinemaSearch entries in a private SharedPreferences file behind one shared
 * instance. The list is kept as fastjson text of a map with the single key cinemaSearch, stored
 * under that same key. add reads the stored list, merges the new entry in by id and writes the
 * whole list back. getCinemaSearches parses the text into ResponseBean to recover the list.
 */
package com.selneren.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.dev.util.JsonParser;
import com.selneren.bean.CinemaSearch;
import com.selneren.jsonbean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 介绍：最常去的缓存
 *
 */
public class CinemaSearchCache {

	private static CinemaSearchCache instance = null;
	private Context context;
	private SharedPreferences preferences;

	private CinemaSearchCache(Context context) {
		this.context = context;
		preferences = this.context.getSharedPreferences(
				"SHARE_CINEMACOLLECT", Context.MODE_PRIVATE);

	}

	public static CinemaSearchCache getInstance(Context context) {
		if (instance == null)
			synchronized (CinemaSearchCache.class) {
				if (instance == null)
					instance = new CinemaSearchCache(context);
			}
		return instance;
	}

	private boolean containsId(List<CinemaSearch> cinemaSearches, String id) {
		int len = cinemaSearches.size();
		for (int i = 0; i < len; i++) {
			if (id.equals(cinemaSearches.get(i).getId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 合并
	 * 
	 * @param cinemaSearchs1
	 *            原来的
	 * @param cinemaSearchs2
	 *            新的
	 * @return
	 */
	public List<CinemaSearch> mergeCinemaSearches(
			List<CinemaSearch> cinemaSearchs1, List<CinemaSearch> cinemaSearchs2) {

		// The first list is changed in place and returned, with each entry of the second list
		// whose id it lacks appended in order. Because the first list grows during the loop, an id
		// repeated inside the second list is also added only once; for example, ids [a] and [b, a,
		// b] give [a, b].
		if (cinemaSearchs1 == null) {
			return null;
		}
		if (cinemaSearchs2 == null) {
			return cinemaSearchs1;
		}
		int len2 = cinemaSearchs2.size();
		for (int i = 0; i < len2; i++) {
			if (!containsId(cinemaSearchs1, cinemaSearchs2.get(i).getId())) {
				cinemaSearchs1.add(cinemaSearchs2.get(i));
			}
		}

		return cinemaSearchs1;
	}

	//清空缓存
	public void clear2(){
		// Empties the whole SHARE_CINEMACOLLECT file, not a single key.
		preferences.edit().clear().commit();

	}
	public void add(CinemaSearch cinemaSearch) {

		if (cinemaSearch != null) {
			List<CinemaSearch> cinemaSearches1 = new ArrayList<CinemaSearch>();
			cinemaSearches1.add(cinemaSearch);

			// A new id lands at the end of the stored list. There is no size cap, so the list
			// grows with each distinct id.
			List<CinemaSearch> originCinemaSearches = getCinemaSearches();
			List<CinemaSearch> finalCinemaSearches = mergeCinemaSearches(
					originCinemaSearches, cinemaSearches1);

			Map map = new HashMap();
			map.put("cinemaSearch", finalCinemaSearches);
			String resultStr = JSONObject.toJSONString(map);
			SharedPreferences.Editor editor = preferences.edit();
			editor.clear();// 清空
			editor.putString("cinemaSearch", resultStr).commit();

		}

	}

	public List<CinemaSearch> getCinemaSearches() {

		List<CinemaSearch> cinemaSearches = new ArrayList<CinemaSearch>();
		String s = preferences.getString("cinemaSearch", "");
		if (!"".equals(s)) {
			ResponseBean responseBean = JsonParser.parse(s,
					ResponseBean.class);
			cinemaSearches = responseBean.getCinemaSearch();
		}
		return cinemaSearches;
	}

}
