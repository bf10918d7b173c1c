package com.dev.view.selectcity;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dev.UIActivity.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The cities of the app's assets/city.json ({"region":{"all":[{"city":{"name":...}}, ...]}}), each
 * sorted by the pinyin of its name, after the two entries whose rows CityListAdapter2 fills itself:
 * "#" for the default city and "*" for the hot-city grid.
 */
class CityListLoader {
	static List<City> loadCities() {
		List<City> cities = new ArrayList<City>();
		cities.add(new City("", "#"));
		cities.add(new City("", "*"));
		try {
			InputStream in = BaseApplication.curContext.getAssets().open("city.json");
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, read);
			}
			in.close();
			JSONArray all = JSONObject.parseObject(bytes.toString("UTF-8")).getJSONObject("region").getJSONArray("all");
			for (int i = 0; i < all.size(); i++) {
				String name = all.getJSONObject(i).getJSONObject("city").getString("name");
				cities.add(new City(name, PinyinUtils.toPinyin(name)));
			}
		} catch (IOException e) {
			Log.w("CityListLoader", "No city list in the assets", e);
		}
		return cities;
	}
}
