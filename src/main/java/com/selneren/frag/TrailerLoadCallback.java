/*
 * Handles a trailer-list response for TrailerFragment, where loadMode carries the requested page:
 * 0 means a fresh load and any positive value means a later page. A fresh load replaces the
 * fragment's announces and builds a new AnnounceAdapter2. A later page appends to the existing
 * list and hands that list to the current adapter. In both modes, hasMore and pull-up loading stay
 * on only when ten or more announces arrived.
 */
package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.movie.adapter.AnnounceAdapter2;
import com.selneren.bean.Announce;
import com.selneren.jsonbean.ResponseBean;
import cn.trinea.android.common.util.ToastUtils;

import java.util.List;

class TrailerLoadCallback implements HttpCallback {
    final TrailerFragment fragment;
    /**
     * Holds the page this callback was created for; the failure path uses it to roll fragment.page
     * back.
     */
    private final int loadMode;

    TrailerLoadCallback(TrailerFragment fragment, int loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        // A failed later page steps the page back, so the next pull-up asks for it again.
        if (loadMode > 0) {
            // Example: a failed loadMode of 3 sets the page to 2, while a failed loadMode of 0
            // leaves the page untouched.
            fragment.page = loadMode - 1;
        }
        ToastUtils.show(fragment.getActivity(), volleyError.getMessage());
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String s) {
        fragment.listView.finishLoading();

        ResponseBean res = JsonParser.parseJson(s, ResponseBean.class);

        if (loadMode == 0)
        {
            fragment.announces = null;
            fragment.announces = res.getAnnounce();

            // A null or empty list shows the empty layout. The adapter is left as it was and
            // pull-up loading is switched off.
            if (fragment.announces == null || fragment.announces.isEmpty() || fragment.announces.size() < 1)
            {
                fragment.hasMore = false;
                fragment.listView.setPullLoadEnable(false);
                fragment.listView.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                fragment.adapter = new AnnounceAdapter2(fragment.getActivity(), fragment.announces);
                fragment.listView.setAdapter(fragment.adapter);
                fragment.listView.finishLoading();
                // Example: 9 announces turn hasMore and pull-up off, while 10 or more keep both
                // on.
                if (fragment.announces.size() < 10)
                {
                    fragment.hasMore = false;
                    fragment.listView.setPullLoadEnable(false);
                }
                else
                {
                    fragment.hasMore = true;
                    fragment.listView.setPullLoadEnable(true);
                }
                fragment.listView.setVisibility(View.VISIBLE);
                fragment.emptyLayout.setVisibility(View.GONE);
            }


        } else
        {
            List<Announce> result = res.getAnnounce();
            // A null later page ends paging but leaves the current list and adapter as they were.
            if (result == null)
            {
                fragment.hasMore = false;
                fragment.listView.setPullLoadEnable(false);
                return;
            }
            // Appending needs a fresh load to have set announces and adapter first.
            fragment.announces.addAll(result);
            fragment.adapter.setAnnounces(fragment.announces);
            fragment.listView.finishLoading();
            // Only the size of this page counts: 10 new announces keep pull-up on and 4 turn it
            // off, whatever the total list size.
            if (result.size() < 10)
            {
                fragment.hasMore = false;
                fragment.listView.setPullLoadEnable(false);
            }
            else
            {
                fragment.hasMore = true;
                fragment.listView.setPullLoadEnable(true);
            }
        }
    }
}
