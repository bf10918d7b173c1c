/*
 * Handles a cinema search response for CinemaBuyTickitNewFragment. The fragment keeps its paging
 * per tab key, fragment.tag, in maps of page text, cached results, a has-data flag and a load-more
 * flag. On page "1" the shared searchResults list is cleared and the tag's cache is reset. On
 * later pages searchResults is first refilled from the tag's cache when that cache is a different
 * list. The converted cinemas are then appended, stored under the tag and given to the adapter. A
 * failure steps the tag's page back by one.
 */
package com.selneren.frag;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.CinemaTickitBean;
import com.selneren.jsonbean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

class CinemaSearchCallback implements HttpCallback {
    final CinemaBuyTickitNewFragment fragment;

    CinemaSearchCallback(CinemaBuyTickitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        DialogUtil.hideLoading();
        fragment.listView.finishLoading();
        String page = String.valueOf(fragment.mapPage.get(fragment.tag));
        // String.valueOf turns a missing page into the text "null", which fails the digit check,
        // so only a numeric page other than "1" steps back; for example, "3" becomes "2".
        if (!"1".equals(page) && page.matches("\\d+")) {
            fragment.mapPage.put(fragment.tag, String.valueOf(Integer.parseInt(page) - 1));
        }
    }

    @Override
    public void onSuccess(String s) {
        Log.e("CinemaBuyTickitFragment", s);
        DialogUtil.hideLoading();
        fragment.listView.finishLoading();
        fragment.listView.setPullLoadEnable(true);
        JSONObject jsonObject = JSONObject.parseObject(s);
        ResponseBean res = JsonParser.parseJson(s, ResponseBean.class);
        List<CinemaTickitBean> result = res.getFilmCinemaByConditions().getData();
        if (result != null) {
            // changeTickitToChange converts the raw CinemaTickitBean list into the CinemaSearch
            // items that are appended and shown.
            List<CinemaSearch> result2 = new CinemaSearch().changeTickitToChange(result);


            //第一页：重置当前tag的数据
            if ("1".equals(fragment.mapPage.get(fragment.tag))) {
                List<CinemaSearch> dataSS = new ArrayList<>();
                fragment.searchResults.clear();
                fragment.mapListData.put(fragment.tag, dataSS);
                //什么都没有
                if (result == null || result.isEmpty()) {
                    fragment.mapIsHaveData.put(fragment.tag, false);
                    fragment.mapEnableLoadMore.put(fragment.tag, false);
                }
                //有值
                // 值小于10
                else if (result.size() < 10) {
                    fragment.mapIsHaveData.put(fragment.tag, true);
                    fragment.mapEnableLoadMore.put(fragment.tag, false);
                    fragment.listView.setPullLoadEnable(false);
                }
                //有值 值不小于10
                else {
                    fragment.listView.setPullLoadEnable(true);
                    fragment.mapIsHaveData.put(fragment.tag, true);
                    fragment.mapEnableLoadMore.put(fragment.tag, true);
                }
            } else {
                List<CinemaSearch> cached = fragment.mapListData.get(fragment.tag);
                // The reference check skips the copy when the cached list is searchResults itself,
                // because clearing it first would also empty the source.
                if (cached != null && cached != fragment.searchResults) {
                    fragment.searchResults.clear();
                    fragment.searchResults.addAll(cached);
                }
                fragment.mapIsHaveData.put(fragment.tag, true);
                // Example: a later page with 10 cinemas keeps load-more on for this tag, while a
                // page of 6 turns it off.
                if (!result.isEmpty() && result.size() >= 10) {
                    fragment.mapEnableLoadMore.put(fragment.tag, true);
                    fragment.listView.setPullLoadEnable(true);
                } else {
                    fragment.mapEnableLoadMore.put(fragment.tag, false);
                    fragment.listView.setPullLoadEnable(false);
                }
            }
            fragment.searchResults.addAll(result2);
            // The cache entry holds the searchResults list itself, not a copy, so later changes to
            // searchResults also appear under this tag.
            fragment.mapListData.put(fragment.tag, fragment.searchResults);

            fragment.adapter.setCinemas(fragment.mapListData.get(fragment.tag), true);
            if (fragment.activity.isHead) {
                fragment.activity.setHead(false);
            }
        }
    }
}
