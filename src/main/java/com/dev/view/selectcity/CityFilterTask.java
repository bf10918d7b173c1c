package com.dev.view.selectcity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

class CityFilterTask extends AsyncTask {
	final CitySelectActivity activity;
	private final List<City> matches = new ArrayList<City>();
	CityFilterTask(CitySelectActivity activity) {
		this.activity = activity;
	}

	/**
	 * Collects each adapter city whose upper-cased pinyin or name contains keyword[0]; the locator
	 * is reloaded and filled with them when the result is published. Always returns null.
	 */
	protected String filterCities(String... keyword){
		matches.clear();
		String _keyword = keyword[0];
		for(int i = 0; i<activity.cityAdapter.getCount(); ++i){			
			City city = (City)activity.cityAdapter.getItem(i);
			final Boolean isPinyinMatch = city.getPinyin().toUpperCase().indexOf(_keyword ) > -1 ? true : false;
			final Boolean isNameMatch   = city.getName().indexOf(_keyword) > -1 ? true : false;
			if (isPinyinMatch || isNameMatch)
			matches.add(city);
		}
		return null;
	}

	protected void publishFilterResult(String result) {
		// The locator is set as the list's adapter while holding activity.lock.
		synchronized(activity.lock){
			activity.cityLocator.loadCities();
			for (City city : matches)
				activity.cityLocator.addCity(city);
			activity.selectedList.setAdapter(activity.cityLocator);
		}
	}

  @Override
  protected Object doInBackground(Object[] objects) {
    return filterCities((String) objects[0]);
  }

  @Override
  protected void onPostExecute(Object o) {
    publishFilterResult((String)o);
  }
}
