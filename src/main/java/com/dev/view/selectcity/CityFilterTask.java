package com.dev.view.selectcity;

import android.os.AsyncTask;

class CityFilterTask extends AsyncTask {
	final CitySelectActivity activity;
	CityFilterTask(CitySelectActivity activity) {
		this.activity = activity;
	}

	/**
	 * Reloads the locator, then adds each adapter city whose upper-cased pinyin or name contains
	 * keyword[0]. Always returns null.
	 */
	protected String filterCities(String... keyword){
		activity.cityLocator.loadCities();
		String _keyword = keyword[0];
		for(int i = 0; i<activity.cityAdapter.getCount(); ++i){			
			City city = (City)activity.cityAdapter.getItem(i);
			final Boolean isPinyinMatch = city.getPinyin().toUpperCase().indexOf(_keyword ) > -1 ? true : false;
			final Boolean isNameMatch   = city.getName().indexOf(_keyword) > -1 ? true : false;
			if (isPinyinMatch || isNameMatch)
			activity.cityLocator.addCity(city);
		}
		return null;
	}

	protected void publishFilterResult(String result) {
		// The locator is set as the list's adapter while holding activity.lock.
		synchronized(activity.lock){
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
