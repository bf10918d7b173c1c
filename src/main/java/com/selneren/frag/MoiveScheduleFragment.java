/*
 * Shows one date's showtimes for a film at a cinema inside a ViewPager owned by the host
 * CinemaMovieSheduleActivity, and resizes that pager to fit the rows. Rows come from the static
 * schedules list matched by date, from scheduleDetails, or from a request built from cinemaId,
 * filmId and showDate. The request is sent when the page becomes visible with nothing loaded.
 * pending marks that such a request was made, and changeViewPagerHeight resizes only while it is
 * set. onAttach must store the activity before any resize.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.movie.adapter.ScheduleAdapter;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.ScheduleBean;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.framework.CinemaMovieSheduleActivity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.FilmCinemaScheduleReq;

import io.vov.vitamio.utils.Log;

import java.util.ArrayList;

public class MoiveScheduleFragment extends MovieBaseFragment {
    /**
     * Request parameters; they stay empty strings unless set from outside.
     */
    public String cinemaId = "";
    public String filmId = "";
    public String showDate = "";
    ScheduleAdapter adapter;
    ListView listView;
    CinemaSearch cinemaSearch;
    String filmDate;

    /**
     * Used by onCreateView only when the static schedules list is null.
     */
    ArrayList<ScheduleDetailBean> scheduleDetails;
    // 选取日期
    String date;
    private boolean isLoaded = false;
    private boolean pending = false;
    CinemaMovieSheduleActivity activity;

    /**
     * Static, so every instance shares one list covering all dates, and each fragment picks out
     * its own date.
     */
    public static ArrayList<ScheduleBean> schedules;
    /**
     * 设置viewpager的新高度
     */
    protected void changeViewPagerHeight(int count) {
        if (pending) {
            int ptrHeight = DensityUtil.dip2px(getActivity(), 60.0F) * count;
            int oldHeight = activity.getViewPagerHeight();

            activity.changeViewPager(ptrHeight);
        }
    }

    private void requestSchedule() {

        DialogUtil.showLoading(getActivity());
        RequestBean reqBean = new RequestBean();
        FilmCinemaScheduleReq req = new FilmCinemaScheduleReq();
        req.setCinemaId(cinemaId);
        req.setFilm_id(filmId);
        req.setDate(showDate);
        reqBean.setFilmCinemaSchedule(req);
        String url = "http://api.example/api3/android";
        // The tag includes showDate, so each date's request carries its own tag.
        MovieBaseApplication.getWebHttpSevice().post(url, "FilmCinemaScheduleReq"+showDate,
                reqBean, new MovieScheduleCallback(this));
    }

    @Override
    public void onAttach(Activity activity) {// 获得activity引用
        super.onAttach(activity);
        // The host must be a CinemaMovieSheduleActivity, or this cast throws.
        this.activity = (CinemaMovieSheduleActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_manager, null);
        listView = (ListView) view.findViewById(R.id.lv_schedule_list);

        // The adapter is given the application context rather than the activity.
        adapter = new ScheduleAdapter(getActivity().getApplicationContext());
        adapter.setSelectListener(new MovieScheduleItemSelectListener(this));
        listView.setAdapter(adapter);
        // After clearing, every ScheduleBean whose date equals date passes its rows to
        // setSchedules in list order. This branch does no resizing.
        if (schedules != null) {// 如果schedules不为空就选择日期
            adapter.clear();
            for (int i = 0; i < schedules.size(); i++) {// 选择日期
                String sdate = schedules.get(i).getDate();
                if (date.equals(sdate)) {
                    adapter.setSchedules(schedules.get(i).getData());
                }
            }
        } else {
            if (scheduleDetails != null) {
                // scrollEnable is true unless the page was last hidden, and the resize itself
                // additionally needs pending.
                if (scrollEnable)
                    changeViewPagerHeight(scheduleDetails.size());
                adapter.setSchedules(scheduleDetails);
            }
        }
        return view;
    }

    /**
     * 判断是不是要更新数据
     */
    boolean scrollEnable = true;

    /**
     * When the page is shown and rows exist, the pager is resized directly, without the pending
     * check. With no adapter (before onCreateView) or an empty one, pending is set and a request
     * is sent. Hiding only clears scrollEnable.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        String date = this.date;
        if (isVisibleToUser) {
            scrollEnable = true;
            Log.e("app", "SHOW");
            if (adapter != null) {
                if (adapter.getCount() > 0) {
                    int ptrHeight = DensityUtil.dip2px(getActivity(), 60.0F)
                            * adapter.getCount();
                    activity.changeViewPager(ptrHeight);
                }
                // 没有数据时重新请求
                else {
                    pending = true;
                    requestSchedule();
                }
            } else {
                pending = true;
                requestSchedule();
            }

        } else {
            scrollEnable = false;
        }
    }
}
