/*
 * Handles a later-page response for CinecismFragment. It appends the parsed cinecisms to the
 * fragment's list and hands the whole list back to the existing adapter, so it needs
 * fragment.cinecisms and fragment.adapter to be set already.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.bean.Cinecism;
import com.selneren.jsonbean.ResponseBean;
import cn.trinea.android.common.util.ToastUtils;

import java.util.List;

class CinecismMoreCallback implements HttpCallback {
    final CinecismFragment fragment;

    CinecismMoreCallback(CinecismFragment fragment) {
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
        List<Cinecism> cinecisms = res.getCinecism();
        if (cinecisms != null) {
            fragment.cinecisms.addAll(cinecisms);
        }
        fragment.adapter.setCinecisms(fragment.cinecisms);
        // Pull-up depends on the size of this page, but the loading flag below depends on the size
        // of the whole list. After a first page of 10 and a second page of 4, pull-up turns off
        // but loading stays true.
        if (cinecisms == null || cinecisms.size() < 10) {
            fragment.listView.setPullLoadEnable(false);
        } else {
            fragment.listView.setPullLoadEnable(true);
        }
        if (fragment.cinecisms.size() < 10) {
            fragment.loading = false;
        } else {
            fragment.loading = true;
        }
    }
}
