/*
 * Filters the activity's city list off the UI thread for one query and hands the matches to the
 * activity's result adapter once done; SeekSearchTextWatcher starts a new task per edit.
 */
package com.selneren.city;

import android.os.AsyncTask;

import com.dev.view.selectcity.PinyinUtils;
import com.selneren.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 〈多线程异步请求〉
 * 
 */
class SeekCitySearchTask extends AsyncTask {
    final CitySeekMActivity activity;

    SeekCitySearchTask(CitySeekMActivity activity) {
        this.activity = activity;
    }

    /**
     * <搜索城市>
     */
    protected List<CityBean> searchCities(String... args) {
        List<CityBean> result = new ArrayList<CityBean>();

        // The query arrives trimmed and upper-cased; a city matches if its upper-cased full name
        // starts with it, its nickname contains it, or its nickname's pinyin starts with it, so SH
        // matches a full name of shanghai.
        String searchString = args[0];
        for (int i = 0; i < activity.cities.size(); i++) {
            CityBean city = activity.cities.get(i);

            boolean fullNameMatch = city.getFullName().toUpperCase().indexOf(searchString) == 0;
            boolean nickNameMatch = city.getNickName().indexOf(searchString) > -1;
            boolean pinyinMatch = PinyinUtils.toPinyin(city.getNickName()).indexOf(searchString) == 0;

            if (fullNameMatch || nickNameMatch || pinyinMatch) {
                result.add(city);
            }
        }
        return result;
    }

    /**
     * <更新城市席表>
     */
    protected void updateSeekList(List<CityBean> results) {
        // Runs on the UI thread from onPostExecute, holding the activity's lock while the
        // adapter's list is swapped.
        synchronized (activity.lock) {
            activity.resultAdapter.setCities(results);
            activity.resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return searchCities((String[]) params);
    }

    @Override
    protected void onPostExecute(Object param) {
        updateSeekList((List<CityBean>) param);
    }

}
