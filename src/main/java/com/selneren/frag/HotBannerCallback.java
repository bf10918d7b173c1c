/*
 * Processes the banner and listing reply for the hot movies screen. Failure shows the error
 * message and ends the loading state. On success, the first banner index feeds the adapter's
 * banners. Whether a showing list is present then decides between the top banner carousel and the
 * movie list.
 */
package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.bean.Banner;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.RspBannerIndex;

import java.util.List;

class HotBannerCallback implements HttpCallback {

    final HotMoviewFragment fragment;

    HotBannerCallback(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void onFailure(VolleyError error) {
        fragment.showToast(error.getMessage());
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String result) {
        fragment.listView.finishLoading();
        ResponseBean jsonBean = JsonParser.parse(
                result, ResponseBean.class);
        List<RspBannerIndex> bannerIndexs = jsonBean.getOld_bannerIndex();
        // Only the first banner index entry is used. An empty or missing list leaves the adapter's
        // banners unchanged.
        if (bannerIndexs != null && bannerIndexs.size() > 0) {
            List<Banner> banners = bannerIndexs.get(0).getBanner();
            fragment.myAdapter.setBanners(banners);
        }

        // An absent or empty showing list fills the carousel from the first banner index and makes
        // topLayout visible, but only if banners exist. Otherwise the carousel area is hidden and
        // old_showing goes to setMovieList.
        if (jsonBean.getShowing() == null || jsonBean.getShowing().isEmpty()) {
            if (bannerIndexs != null && bannerIndexs.size() > 0) {
                // isCanConnection is set true only on this path, where the carousel is shown. The
                // else branch clears it.
                fragment.isCanConnection = true;
                fragment.imageCycleView
                        .setImageResources(fragment
                                        .setNetworkImages(bannerIndexs.get(0)
                                                .getBanner()),
                                fragment.mImageViewListener, MovieBaseApplication.app,
                                false);
                fragment.topLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.isCanConnection = false;
            fragment.topLayout.setVisibility(View.GONE);
            fragment.setMovieList(jsonBean.getOld_showing());
        }
    }
}
