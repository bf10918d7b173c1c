/*
 * Filters the main city list off the UI thread and shows the matches in the search-result list.
 * doInBackground scans every entry of the activity's list adapter for the query. onPostExecute
 * then swaps the matches into the result adapter while holding the activity's lock, and refreshes
 * it.
 */
package com.selneren.city;

import android.os.AsyncTask;

import com.selneren.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 异步搜索城市
 */
class CitySearchTask extends AsyncTask<String, Void, List<CityBean>> {
    final CitySelectMActivity activity;

    CitySearchTask(CitySelectMActivity activity) {
        this.activity = activity;
    }

    protected List<CityBean> doSearch(String... args) {
        List<CityBean> result = new ArrayList<CityBean>();
        String query = args[0];
        for (int i = 0; i < activity.listAdapter.getCount(); i++) {
            CityBean r = (CityBean) activity.listAdapter.getItem(i);
            // Full names are uppercased before matching, so the query must already be uppercase;
            // afterTextChanged uppercases it before execute. Nick names are compared unchanged. An
            // empty query matches every entry, because indexOf of an empty string returns 0.
            boolean fullNameMatch = r.getFullName().toUpperCase()
                    .indexOf(query) > -1;
            boolean nickNameMatch = r.getNickName().indexOf(query) > -1;
            if (fullNameMatch || nickNameMatch) {
                result.add(r);
            }
        }
        return result;
    }

    protected void showResults(List<CityBean> result) {
        synchronized (activity.lock) {
            activity.cityAdapter.setCities(result);
            activity.cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected List<CityBean> doInBackground(String... params) {
        return this.doSearch(params);
    }

    @Override
    protected void onPostExecute(List<CityBean> result) {
        this.showResults(result);
    }
}
