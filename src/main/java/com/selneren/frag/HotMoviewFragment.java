/*
 * Shows a pull-to-refresh list of currently showing movies with a banner carousel above it, fed by
 * posts to the shared web service from MovieBaseApplication. initView first fills the list with
 * ten blank Movie rows. It then either reuses the application-wide banner and showing lists, when
 * both are non-empty, or calls refreshData to request banners and page 0 together. Listener and
 * callback objects built around this fragment call back into its package-visible methods, sharing
 * the paging state in page, pager and noMoreData. Visibility changes and onResume/onPause decide
 * whether the adapter plays and, only while isCanConnection is true, whether the carousel cycles.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dev.UIActivity.BaseFragment;
import com.dev.controls.ImageCycleListener;
import com.dev.controls.ImageCycleView;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.movie.adapter.BannerMovieAdapter;
import com.selneren.bean.Banner;
import com.selneren.bean.CityBean;
import com.selneren.bean.Movie;
import com.selneren.city.CityManager;
import com.selneren.framework.MovieActivity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ReqBannerIndex;
import com.selneren.jsonbean.apis.ReqShowing;

import java.util.ArrayList;
import java.util.List;

public class HotMoviewFragment extends BaseFragment {
    List<Movie> movieList;
    PullToRefreshOrLoadMoreListView listView;
    /**
     * Zero-based page index sent with each showing request; at 0 a response replaces movieList,
     * above 0 it is appended.
     */
    int page = 0;
    ImageCycleView imageCycleView;
    LinearLayout topLayout;
    /**
     * Page size sent with every showing request, and the divisor in the full-page test that
     * decides whether load-more stays enabled.
     */
    private int pager = 10;
    private Handler handler = new HotMovieHandler(this);
    private View rootView;
    /**
     * Last value given to setUserVisibleHint; onResume restarts playback and the carousel only
     * when it is true.
     */
    boolean mVisible = false;
    boolean playVisible = false;
    /**
     * Set once a response size is not a positive multiple of pager and cleared only by
     * refreshData; while set, onLoadMore requests no further pages.
     */
    boolean noMoreData;
    /**
     * When greater than 1, both onResume and setUserVisibleHint keep the adapter from playing.
     */
    int count = 0;
    private Button rightButton;
    int itemPosition;
    Movie selectedMovie;
    ImageCycleListener mImageViewListener = new HotBannerClickListener(this);


    /**
     * Returns the banner's image string unchanged; setNetworkImages maps every banner through it.
     */
    private String getImageUrl(Banner banner) {
        String url = banner.getImg();

        return url;
    }

    /**
     * 模拟数据在广告数据没有请求到之前显示
     */
    private void addMovie(List<Movie> movies) {

        // The count is fixed at ten and is not tied to pager, so the placeholder rows do not by
        // themselves enable load-more.
        for (int i = 0; i < 10; i++) {
            Movie temp = new Movie();
            movies.add(temp);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 reloads from page 0; any other result leaves the list untouched.
        if (resultCode == 200) {
            refreshData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_hot_eventinfo_manager, container, false);
        // initView must run first because setListener attaches listeners to the views it looks up.
        initView();
        setListener();
        return rootView;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops on every pause, but the carousel stops only when isCanConnection is set,
        // matching the guard used when it is started.
        myAdapter.setPlaying(false);

        if (isCanConnection) {
            imageCycleView.stopImageCycle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast requires a MovieActivity host. The saved city's nickname is compared with the
        // name the activity holds, and any difference reloads page 0.
        MovieActivity movieActivity = (MovieActivity) getActivity();
        String beforeCityName = movieActivity.getBeforeCityName();
        CityBean cityBean = CityManager.getInstance().getSavedLocationCity(
                getActivity());
        // With no saved location city nothing is done here, not even restarting playback.
        if (cityBean != null) {
            String currentCity = cityBean.getNickName();
            if (!currentCity.equals(beforeCityName)) {
                refreshData();
            }
            if (mVisible) {
                // Example: visible with count 2 keeps the adapter paused; count 0 or 1 lets it
                // play.
                if (count > 1) {
                    myAdapter.setPlaying(false);
                } else {
                    myAdapter.setPlaying(true);
                }

                if (isCanConnection) {
                    imageCycleView.startImageCycle();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisible = isVisibleToUser;
        // This hint can arrive before onCreateView creates the adapter and the carousel, hence
        // both null checks.
        if (myAdapter != null) {
            // The adapter plays only when the fragment is visible and count is at most 1.
            if (!isVisibleToUser || count > 1) {
                myAdapter.setPlaying(false);
            } else {
                myAdapter.setPlaying(true);
            }
        }
        if (isCanConnection && imageCycleView != null) {

            if (isVisibleToUser) {
                imageCycleView.startImageCycle();
            } else {
                imageCycleView.stopImageCycle();
            }
        }
    }

	private void setListener() {

        // Each listener is built around this fragment. The item click listener is attached to the
        // inner ListView rather than to the pull-to-refresh wrapper.
        topLayout.setOnTouchListener(new HotTouchBlocker(this));
        imageCycleView.setOnClickListener(new HotNoOpClickListener(this));
        rightButton.setOnClickListener(new HotCitySelectClickListener(this));
        listView.setOnPullToRefreshLisenter(new HotPullListener(this));
        // 监听电影item点击listview
        listView.getListView().setOnItemClickListener(
                new HotMovieItemClickListener(this));
    }

    /**
     * Created in initView and shared with the handler, it is null until onCreateView runs, which
     * is why several methods check it.
     */
    BannerMovieAdapter myAdapter;
    /**
     * Guards every carousel start and stop in this class and starts out false.
     */
    boolean isCanConnection = false;
    /**
     * Empty list handed to the adapter until cached banners replace it in initView.
     */
    private List<Banner> banners;

    private void initView() {
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        imageCycleView = (ImageCycleView) rootView.findViewById(R.id.ad_view);
        imageCycleView.setupView();

        rightButton = (Button) rootView.findViewById(R.id.right_btn);
        listView = (PullToRefreshOrLoadMoreListView) rootView
                .findViewById(R.id.main_list);
        listView.getListView().setDivider(null);

        movieList = new ArrayList<Movie>();

        addMovie(movieList);
        banners = new ArrayList<>();
        myAdapter = new BannerMovieAdapter(movieList, getActivity());
        // The adapter receives the fragment's HotMovieHandler so it can post messages back to it.
        myAdapter.setHandler(handler);
        myAdapter.setBanners(banners);

        listView.setAdapter(myAdapter);
        // Reuses the application-wide lists only when both old_showings and bannerIndexs are
        // non-empty.
        if((MovieBaseApplication.old_showings!=null&&MovieBaseApplication.bannerIndexs!=null)
        &&(MovieBaseApplication.old_showings.size()>0&&MovieBaseApplication.bannerIndexs.size()>0)){
        	myAdapter.setBanners(MovieBaseApplication.bannerIndexs);
        	setMovieList(MovieBaseApplication.old_showings);
        }else{
            // A pending request tagged "Connect" is cancelled before the combined banner and
            // showing request is sent.
            MovieBaseApplication.getWebHttpSevice().cancelRequest("Connect");
            refreshData();
        }
        
       

        listView.getListView().setOnScrollListener(new HotScrollListener(this));

    }

    /**
     * Decides load-more from the size of the page just received. With pager 10, a size of 10 or 20
     * keeps it enabled, while 0 or 7 disables it and sets noMoreData. At page 0 the received list
     * object itself becomes movieList; later pages are appended to it. isAdd is passed through to
     * the adapter's grid mode.
     */
    final void updateMovieList(List<Movie> movies, boolean isAdd) {
        if (movies.size() % pager == 0 && movies.size() != 0){
            listView.setPullLoadEnable(true);
        }
        else {
            noMoreData = true;
            listView.setPullLoadEnable(false);
        }

        if (page <= 0) {
            movieList = movies;
            myAdapter.setGridModeAndMovies(isAdd, movieList);
        } else {
            movieList.addAll(movies);
            myAdapter.setGridModeAndMovies(isAdd, movieList);
        }
    }

    /**
     * initView uses this for the cached application list, while page is still 0.
     */
    final void setMovieList(List<Movie> movies) {
        // Same paging rule as updateMovieList, but the adapter gets setMovies instead of
        // setGridModeAndMovies.
        if (movies.size() % pager == 0 && movies.size() != 0){
            listView.setPullLoadEnable(true);
        }
        else {
            noMoreData = true;
            listView.setPullLoadEnable(false);
        }

        if (page <= 0) {
            // Since page is 0 on the cached path, movieList becomes the same list object as
            // MovieBaseApplication.old_showings, so later appends also grow that shared list.
            movieList = movies;
            myAdapter.setMovies(movieList);
        } else {
            movieList.addAll(movies);
            myAdapter.setMovies(movieList);
        }
    }

    // 加载电影列表
    private void requestShowings(final boolean isAdd) {

        // The city code comes from the application's location city name, not from the saved
        // location city used by refreshData. The response goes to HotMovieLoadCallback carrying
        // isAdd, and the only caller, onLoadMore, has already incremented page.
        ReqShowing req = new ReqShowing();
        req.setPage(String.valueOf(page));
        req.setPageSize(String.valueOf(pager));
        String city = MovieBaseApplication.getLocCity();
        String code = CityManager.getInstance().getCityCode(getActivity(), city);
        req.setCity_code(code);
        RequestBean requestBean1 = new RequestBean();
        requestBean1.setShowing(req);
        String url = "http://api.example/api3/android";
        MovieBaseApplication.getWebHttpSevice().post(url, "showing",
                requestBean1, // 传入请求参数
                new HotMovieLoadCallback(this, isAdd) // 设置http回调
        );

    }

    /**
     * Sends the same request as requestShowings, answered by HotMovieRefreshCallback with no isAdd
     * flag. It does not touch page, so the caller decides which page is fetched.
     */
    final void loadShowings() {
        ReqShowing req = new ReqShowing();
        req.setPage(String.valueOf(page));
        req.setPageSize(String.valueOf(pager));
        String city = MovieBaseApplication.getLocCity();
        String code = CityManager.getInstance().getCityCode(getActivity(), city);
        req.setCity_code(code);
        RequestBean requestBean1 = new RequestBean();
        requestBean1.setShowing(req);
        String url = "http://api.example/api3/android";
        MovieBaseApplication.getWebHttpSevice().post(url, "showing",
                requestBean1, // 传入请求参数
                new HotMovieRefreshCallback(this) // 设置http回调
        );
    }

    public void refreshData() {
        // Paging is reset before the request so that the response replaces the list instead of
        // being appended. The reset stays in effect even when the method returns early for want of
        // a saved city.
        listView.resetState();
        noMoreData = false;
        page = 0;

        ReqShowing req = new ReqShowing();
        req.setPage(String.valueOf(page));
        req.setPageSize(String.valueOf(pager));
        CityBean city_ = CityManager.getInstance().getSavedLocationCity(
                getActivity());
        if (city_ != null) {
            req.setCity_code(city_.getCode());
        } else {
            return;
        }

        ReqBannerIndex req_banner = new ReqBannerIndex();
        req_banner.setCidStr("3");
        // A single post carries both the banner index request and page 0 of showings;
        // HotBannerCallback handles the reply.
        RequestBean requestBean = new RequestBean();
        requestBean.setBannerIndex(req_banner);
        requestBean.setShowing(req);
        String url = "http://api.example/api3/android";

        MovieBaseApplication.getWebHttpSevice().post(url, "showing", requestBean, // 传入请求参数
                new HotBannerCallback(this) // 设置http回调
        );
    }

    /**
     * When noMoreData is set, or isAdd is false, only the adapter's grid mode changes. Example:
     * page 0, more data, isAdd true, so page becomes 1 and page 1 is requested.
     */
    public void onLoadMore(boolean isAdd) {
        if (noMoreData) {
            if (myAdapter != null) {
                myAdapter.setGridMode(isAdd);
            }
        } else {
            if (isAdd) {
                page++;
                requestShowings(isAdd);
            } else {
                if (myAdapter != null)
                    myAdapter.setGridMode(isAdd);
            }
        }

    }

    public void setLoadingState(boolean state) {
        // Only forwards the flag to the adapter's grid mode and does nothing before the adapter
        // exists.
        if (myAdapter != null)
            myAdapter.setGridMode(state);
    }

    /**
     * 设置轮播显示图片
     */
    final ArrayList<String> setNetworkImages(final List<Banner> banners) {
        // Produces one image string per banner, in banner order; an empty banner list gives an
        // empty result.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < banners.size(); i++) {
            list.add(getImageUrl(banners.get(i)));
        }
        return list;
    }

}
