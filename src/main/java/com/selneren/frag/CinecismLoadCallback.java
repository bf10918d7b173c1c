/*
 * Handles the first-page response for CinecismFragment's list. On success it replaces the
 * fragment's cinecisms with the parsed list, builds a new CinecismAdapter2 over it and shows the
 * list. When the list is null or empty it shows the empty layout instead. The loading flag, which
 * CinecismPullListener reads before fetching another page, is set only when ten or more items
 * arrived. A failure ends the loading state and toasts the error message.
 */
package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.movie.adapter.CinecismAdapter2;
import com.selneren.jsonbean.ResponseBean;
import cn.trinea.android.common.util.ToastUtils;

class CinecismLoadCallback implements HttpCallback {
    final CinecismFragment fragment;

    CinecismLoadCallback(CinecismFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        fragment.listView.finishLoading();
        ToastUtils.show(fragment.getActivity(), volleyError.getMessage());
    }

    @Override
    public void onSuccess(String s) {
        fragment.listView.finishLoading();
        ResponseBean res = JsonParser.parseJson(s, ResponseBean.class);

        fragment.cinecisms = null;
        fragment.cinecisms = res.getCinecism();
        if (fragment.cinecisms != null && !fragment.cinecisms.isEmpty() && fragment.cinecisms.size() >= 1) {
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);

            fragment.adapter = new CinecismAdapter2(fragment.getActivity(), fragment.cinecisms);
            fragment.listView.setAdapter(fragment.adapter);
            fragment.listView.finishLoading();
            // Example: 9 items turn both loading and pull-up off, while 10 or more keep both on.
            if (fragment.cinecisms.size() < 10) {
                fragment.loading = false;
                fragment.listView.setPullLoadEnable(false);

            } else {
                fragment.listView.setPullLoadEnable(true);
                fragment.loading = true;
            }
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

}
