/*
 * HTTP callback for the home-page request. The isList flag chooses how loading ends: false
 * dismisses the progress dialog, and true stops the movie list's pull refresh. On success it
 * parses a ResponseBean and fills the header counts and review label. It then gathers banner image
 * URLs, stores the banners on the activity, and passes movies, URLs, previews and the hot comment
 * to initTopData, with the information list going to mMainPageAdapter. On failure it empties the
 * adapter and toasts the error message.
 */
package com.selneren.framework;

import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.Banner;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.HomePageResult;
import com.selneren.jsonbean.apis.MovieInfo;
import com.selneren.jsonbean.apis.MovieInformation;
import com.selneren.jsonbean.apis.PrevueVideoInfo;

import java.util.ArrayList;
import java.util.List;

class MainPageActivity$3 implements HttpCallback {
    private final boolean isList;
    final MainPageActivity activity;

    MainPageActivity$3(MainPageActivity activity, boolean isList) {
        this.activity = activity;
        this.isList = isList;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        // On failure the information list is set to null and redrawn, so the adapter shows no
        // rows.
        activity.mMainPageAdapter.setData(null);
        activity.mMainPageAdapter.notifyDataSetChanged();
        if (!isList) {
            DialogUtil.dismissProgress();
        } else {
            activity.mMovieListView.stopRefresh();
        }

        activity.showToast(volleyError.getMessage());
    }

    @Override
    public void onSuccess(String s) {
        // The loading indicator is stopped before parsing. This means the spinner or refresh
        // header is already gone even if parsing or a later step throws.
        if (!isList) {
            DialogUtil.dismissProgress();
        } else {
            activity.mMovieListView.stopRefresh();
        }

        ResponseBean ret = JsonParser.parse(s, ResponseBean.class);
        HomePageResult data = ret.getHomePage();
        ((TextView) activity.mTopView.findViewById(R.id.show_movie_total__num)).setText(data.getShowing_count() != null ? data.getShowing_count() : "0");
        ((TextView) activity.mTopView.findViewById(R.id.to_show_movie_total_num)).setText(data.getTo_show_count() != null ? data.getTo_show_count() : "0");
        TextView cec = (TextView) activity.mTopView.findViewById(R.id.cinecism).findViewById(R.id.cec_content);
        // If there is no hot comment, or its count is null or empty, a fixed text is shown.
        // Otherwise the count is followed by a fixed suffix, e.g. 12 becomes "12" plus that
        // suffix.
        if (data.getHotmoviecomment() == null || data.getHotmoviecomment().getComment_count() == null || "".equals(data.getHotmoviecomment().getComment_count())) {
            cec.setText("暂无影评 ");
        } else {
            cec.setText(String.valueOf(data.getHotmoviecomment().getComment_count()).concat("条长影评 "));
        }

        List<MovieInfo> movies = data.getMovies();
        List<Banner> bannerIndex = ret.getBannerIndex();
        ArrayList imageUrls = new ArrayList();

        // One URL is added per banner, in order, with "" for a null banner. This keeps cycler
        // index i aligned with index i of mBannerItems, which MainPageActivity$20 relies on.
        for (int i = 0; i < bannerIndex.size(); ++i) {
            Banner banner = bannerIndex.get(i);
            boolean hasImage = banner != null && !"".equals(banner.getImg());
            imageUrls.add(hasImage ? banner.getImg() : "");
        }

        // The banner list is shared with MainPageActivity$20 for the counter label and the tap
        // target.
        activity.mBannerItems = bannerIndex;
        data.getHotmoviecomment();

        List<PrevueVideoInfo> prevue = data.getPrevue();
        List<MovieInformation> information = data.getInformation();
        activity.initTopData(movies, imageUrls, prevue, data.getHotmoviecomment());
        activity.mMainPageAdapter.setData(information);
        activity.mMainPageAdapter.notifyDataSetChanged();
    }
}
