/*
 * Shows the upcoming movies list with banners in a pull-to-refresh list. onCreateView fills the
 * adapter from the application's cached banners and upcoming movies, or cancels Connect requests
 * and calls refreshData. Pages count from 0, and each request method posts a toShow call whose
 * callback receives this fragment. applyMovies and showMoviesAnimated replace the list on page 0
 * and append on later pages. Following a movie needs a login: checkAttention shows a dialog when
 * logged out and otherwise toggles attentionMovie. Adapter playback follows visibility and
 * visibleCount.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dev.UIActivity.BaseFragment;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DialogUtil;
import com.movie.adapter.BannerMovieAdapter;
import com.selneren.bean.Banner;
import com.selneren.bean.CityBean;
import com.selneren.bean.Movie;
import com.selneren.city.CityManager;
import com.selneren.framework.MovieActivity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.AttentionFilmReq;
import com.selneren.jsonbean.apis.CancelAttentionReq;
import com.selneren.jsonbean.apis.ReqBannerIndex;
import com.selneren.jsonbean.apis.ReqShowing;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页即将上映
 */
public class UpComingMovieFragment extends BaseFragment {

    PullToRefreshOrLoadMoreListView listView; //即将上映列表

    BannerMovieAdapter adapter;

    /**
     * The list the adapter shows. It is replaced on page 0 and appended to on later pages.
     */
    List<Movie> movies;

    /**
     * Set once a loaded page is not a non-empty multiple of pageSize, which stops further page
     * requests. refreshData clears it.
     */
    boolean noMoreData;

    private List<Banner> banners;

    /**
     * Index sent with each toShow request. loadMoreData raises it and refreshData resets it to 0.
     */
    int page = 0;

    /**
     * 10 is sent as the page size, and it also decides whether another page may exist.
     */
    private int pageSize = 10;

    private View rootView;

    /**
     * userVisible mirrors setUserVisibleHint. Playback is allowed only while visibleCount is 0 or
     * 1.
     */
    boolean userVisible = false;
    int visibleCount = 0;

    /**
     * Handed to the adapter in initViews, so messages the adapter posts reach UpComingHandler.
     */
    private Handler handler = new UpComingHandler(this);

    //用于关注点击
    int index;
    /**
     * The movie that toggleAttention acts on. It must be set before checkAttention runs.
     */
    Movie attentionMovie;

    /**
     * When logged out, a dialog built from four string resources opens with
     * UpComingLoginDialogListener. Otherwise the follow state of attentionMovie is toggled at
     * once.
     */
    final void checkAttention(Movie movie) {
        if (!AppConfig.isLoggedIn()) {
            showDailog(0, getString(2131296454), getString(2131296492), getString(2131296458), getString(2131296557), new UpComingLoginDialogListener(this));
        } else {
            toggleAttention();
        }
    }

    /**
     * 请求即将上映接口
     */
    private void loadShowing(final boolean animaGrid) {
        // Requests the current page. The city code comes from the located city name, while
        // refreshData uses the saved location city. animaGrid is passed on to
        // UpComingMoviesPageCallback.
        ReqShowing req = new ReqShowing();
        req.setPage(String.valueOf(page));
        req.setPageSize(String.valueOf(pageSize));
        String cityName = MovieBaseApplication.getLocCity();
        req.setCity_code(CityManager.getInstance().getCityCode(getActivity(), cityName));
        RequestBean reqBean = new RequestBean();
        reqBean.setToShow(req);
        MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android", "toShow", reqBean, new UpComingMoviesPageCallback(this, animaGrid));
    }

    /**
     * Pull-up stays enabled only for a non-empty multiple of pageSize. With 10, a page of 10 or 20
     * keeps it on, while 7 or 0 turns it off and sets noMoreData. On page 0 the given list object
     * itself becomes movies, so later pages append into it, including
     * MovieBaseApplication.old_toShows when the list came from the cache.
     */
    final void applyMovies(List<Movie> movies) {
        if (movies.size() % pageSize == 0 && movies.size() != 0) {
            listView.setPullLoadEnable(true);
        } else {
            noMoreData = true;
            listView.setPullLoadEnable(false);
        }

        if (page <= 0) {
            this.movies = movies;
            adapter.setMovies(this.movies);
        } else {
            this.movies.addAll(movies);
            adapter.setMovies(this.movies);
        }
    }

    /**
     * Same paging rule and page-0 replacement as applyMovies, but the adapter also receives
     * animaGrid through setGridModeAndMovies.
     */
    final void showMoviesAnimated(List<Movie> movies,
                                  final boolean animaGrid) {
        if (movies.size() % pageSize == 0 && movies.size() != 0) {
            listView.setPullLoadEnable(true);
        } else {
            noMoreData = true;
            listView.setPullLoadEnable(false);
        }
        if (page <= 0) {
            this.movies = movies;
            adapter.setGridModeAndMovies(animaGrid, this.movies);
        } else {
            this.movies.addAll(movies);
            adapter.setGridModeAndMovies(animaGrid, this.movies);
        }
    }

    /**
     * 请求第一页即将上映接口
     */
    public void refreshData() {
        // Starts the refresh indicator and resets paging before the request. noMoreData must be
        // cleared here, or pull-up would stay blocked after an earlier short page.
        listView.startRefresh();
        noMoreData = false;
        page = 0;
        ReqShowing req = new ReqShowing();
        req.setPage(String.valueOf(page));
        req.setPageSize(String.valueOf(pageSize));
        //城市code
        CityBean city = CityManager.getInstance().getSavedLocationCity(getActivity());
        // No request is sent without a saved location city.
        if (city != null) {
            req.setCity_code(city.getCode());

            // A banner index request with cidStr "3" goes in the same body as page 0 of toShow.
            // UpComingBannerCallback handles the reply.
            ReqBannerIndex reqBannerIndex = new ReqBannerIndex();
            reqBannerIndex.setCidStr("3");
            RequestBean reqBean = new RequestBean();
            reqBean.setBannerIndex(reqBannerIndex);
            reqBean.setToShow(req);
            MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android", "toShow", reqBean, new UpComingBannerCallback(this));
        }
    }

    /**
     * Requests the current page again without changing page, with UpComingMoviesCallback as the
     * handler.
     */
    final void reloadShowing() {
        ReqShowing req = new ReqShowing();
        req.setPage(String.valueOf(page));
        req.setPageSize(String.valueOf(pageSize));
        String cityName = MovieBaseApplication.getLocCity();
        req.setCity_code(CityManager.getInstance().getCityCode(getActivity(), cityName));
        RequestBean reqBean = new RequestBean();
        reqBean.setToShow(req);
        MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android", "toShow", reqBean, new UpComingMoviesCallback(this));
    }


    /**
     * Only a call with animated true and noMoreData false raises page and loads. For example, page
     * 2 becomes 3 and loadShowing(true) runs. Every other case only sets the adapter's grid mode,
     * and a null adapter is skipped.
     */
    public void loadMoreData(boolean animated) {
        if (noMoreData) {
            if (adapter != null) {
                adapter.setGridMode(animated);
            }
        } else {
            if (animated) {
                page++;
                loadShowing(animated);
            } else {
                if (adapter != null) {
                    adapter.setGridMode(animated);
                }
            }

        }

    }

    /**
     * 关注和取消关注
     */
    private void toggleAttention() {
        // attentionMovie must be non-null here. Its current is_attention flag decides which
        // request is sent.
        if (attentionMovie.getIs_attention()) {
            //取消关注
            removeAttention();
        } else {
            //关注
            addAttention();
        }

    }

    private void addAttention() {

        // The progress dialog is shown before the attention request. UpComingFollowCallback
        // handles the reply.
        DialogUtil.showProgress(getActivity());

        AttentionFilmReq req = new AttentionFilmReq();
        req.setFilmId(attentionMovie.getFilm_id());
        RequestBean body = new RequestBean();
        body.setAttentionFilm(req);
        MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android", "attention", body, new UpComingFollowCallback(this));

    }

    private void removeAttention() {
        // The progress dialog is shown before the cancel request. UpComingUnfollowCallback handles
        // the reply.
        DialogUtil.showProgress(getActivity());
        CancelAttentionReq req = new CancelAttentionReq();
        req.setFilmId(attentionMovie.getFilm_id());
        RequestBean body = new RequestBean();
        body.setCancelAttention(req);
        MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android", "cancelAttention", body, new UpComingUnfollowCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On request code 200, the list is redrawn only if the user is now logged in and the
            // adapter exists.
            case 200:
                if (AppConfig.isLoggedIn() && adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initViews must run before initListeners, because the listeners are set on the listView
        // that initViews finds.
        rootView = inflater.inflate(R.layout.upcoming_movie_frag, container, false);
        initViews();
        initListeners();
        return rootView;
    }

    private void initViews() {
        listView = (PullToRefreshOrLoadMoreListView) rootView.findViewById(R.id.list);
        // 根据需要可将分割线去掉
        listView.getListView().setDivider(null);

        movies = new ArrayList<Movie>();
        banners = new ArrayList<Banner>();
        // The adapter starts on empty lists. The handler is attached before it is set on the list.
        adapter = new BannerMovieAdapter(movies, getActivity(), 1);
        adapter.setBanners(banners);
        adapter.setHandler(handler);
        listView.setAdapter(adapter);

        //如果有缓存默认数据就先加载
        if (MovieBaseApplication.old_toShows != null && MovieBaseApplication.bannerIndexs != null &&
                MovieBaseApplication.old_toShows.size() > 0 && MovieBaseApplication.bannerIndexs.size() > 0) {
            // Both cached lists are non-null and non-empty here, so the cache is shown and no
            // request is made.
            adapter.setBanners(MovieBaseApplication.bannerIndexs);
            applyMovies(MovieBaseApplication.old_toShows);
        } else {
            // Otherwise, requests tagged Connect are cancelled before the first page is fetched.
            MovieBaseApplication.getWebHttpSevice().cancelAll("Connect");
            refreshData();
        }

        listView.getListView().setOnScrollListener(new UpComingScrollListener2(this));
    }

    /**
     * Changes only the adapter's grid mode, and does nothing while the adapter is null, before
     * initViews.
     */
    public void setLoadingState(boolean animated) {
        if (adapter != null) {
            adapter.setGridMode(animated);
        }
    }

    private void initListeners() {
        // 下拉刷新
        listView.setOnPullToRefreshLisenter(new UpComingPullListener2(this));

        //item点击监听
        listView.getListView().setOnItemClickListener(new UpComingItemClickListener2(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the fragment pauses. This needs the adapter created in
        // onCreateView.
        adapter.setPlaying(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host must be a MovieActivity. A page-0 refresh runs only when the saved city's nick
        // name differs from its getBeforeCityName. With no saved city, nothing further happens.
        String cityStr = ((MovieActivity) getActivity()).getBeforeCityName();
        //切换城市刷新数据
        CityBean city = CityManager.getInstance().getSavedLocationCity(getActivity());
        if (city != null) {
            if (!(city.getNickName().equals(cityStr))) {
                refreshData();
            }
            adapter.notifyDataSetChanged();
            // Playback restarts only while the fragment is visible and visibleCount is 0 or 1.
            if (userVisible && visibleCount <= 1)
                adapter.setPlaying(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The visibility hint can arrive before onCreateView, while the adapter is still null, so
        // it is checked before setting playback.
        if (adapter != null) {
            adapter.setPlaying(isVisibleToUser && visibleCount <= 1);
        }
    }

}
