/*
 * Shows one day's showtimes of a film at a cinema as rows in a vertical container, then reports
 * the content height to the hosting CinemaMovieSheduleActivity so it can resize its pager. Rows
 * come from the static dataList entry whose date matches this fragment's date when dataList is
 * set, otherwise from details, otherwise from a network request whose callback receives this
 * fragment. onCreateView and setUserVisibleHint both decide between building rows and requesting
 * them; without dataList, nothing happens until the fragment has been made visible.
 * populateSchedule groups consecutive showings by time slot, carrying the previous slot in preCode
 * from row to row and summing slot header heights in slotH.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.selneren.bean.ScheduleBean;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.controls.MarkerInterface;
import com.selneren.framework.CinemaMovieSheduleActivity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.FilmCinemaScheduleReq;
import com.selneren.util.AppConfig;
import com.selneren.util.DateUtils;

import java.util.ArrayList;

public class MoiveScheduleFragmentNew extends MovieBaseFragment {
	public String cinemaId = "";
	public String filmId = "";
	public String showDate = "";
	/**
	 * Showings to render. While it is null, becoming visible with a created view triggers
	 * requestSchedule instead of building rows.
	 */
	ArrayList<ScheduleDetailBean> details;
	DateUtils dateTool;
	String cinemaCode;
	String filmTitle;
	LinearLayout continer;
	String date;
	/**
	 * Holds slotH from the last populateSchedule, so setUserVisibleHint can report the same height
	 * again without rebuilding the rows.
	 */
	public int getHeaderOffset() {
		return headerOffset;
	}

	public void setHeaderOffset(int headerOffset) {
		this.headerOffset = headerOffset;
	}

	private float scrollH;
	private int viewWidth;
	String cityCode;
	/**
	 * Assigned in onAttach by a cast, so this fragment can only be attached to a
	 * CinemaMovieSheduleActivity; populateSchedule and setUserVisibleHint call changeViewPager on
	 * it.
	 */
	CinemaMovieSheduleActivity activity;
	private boolean isLoaded = false;
	/**
	 * Set only by setUserVisibleHint. onCreateView reads it so rows are built or requested only
	 * after the page has been shown.
	 */
	private boolean isUserVisibleHint = false;
	private int headerOffset;
	/**
	 * Static, so one list is shared by every instance. Each fragment picks the entry whose date
	 * equals its own date.
	 */
	public static ArrayList<ScheduleBean> dataList;

	/**
	 * The date must match the date of a dataList entry for that entry's showings to be used.
	 */
	public MoiveScheduleFragmentNew(String date) {
		super();
		this.date = date;
	}

	public MoiveScheduleFragmentNew() {
		super();
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setCinemaInfo(String cinemaCode, String filmTitle,
			String cityCode) {
		this.cinemaCode = cinemaCode;
		this.filmTitle = filmTitle;
		this.cityCode = cityCode;
	}

	/**
	 * Stores the cinema, film and date that requestSchedule sends, and the view width.
	 */
	public void setScheduleQuery(String cinemaId, String filmId,
			String showDate, int width, MarkerInterface listener) {
		this.filmId = filmId;
		this.cinemaId = cinemaId;
		this.showDate = showDate;
		this.viewWidth = width;
	}

	public void setDetails(ArrayList<ScheduleDetailBean> details) {
		this.details = details;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (CinemaMovieSheduleActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.scheduledetail_item_fragement, null);
		continer = (LinearLayout) v.findViewById(R.id.google_mark_container);
		
		// When dataList is set, every entry whose date matches adds its rows, even if the page is
		// not visible.
		if (dataList != null) {
			for (int i = 0; i < dataList.size(); i++) {
				String dateString=dataList.get(i).getDate();				
				if(date.equals(dateString)){
					this.details=dataList.get(i).getData();
					populateSchedule();
				
				}
			}
		} else {
			// No shared list: build from details if they are already set, else request them, but
			// in either case only once the page is visible; otherwise setUserVisibleHint does it
			// later.
			if (details != null) {
				if (isUserVisibleHint) {

					populateSchedule();

				}
			} else {
				if (isUserVisibleHint) {
					requestSchedule();
				}
			}
		}

		return v;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Maps slot 1, 2 and 3 to the morning, afternoon and night header icons. Any other value
	 * leaves the icon as inflated.
	 */
	private void setFormatIcon(ImageView icon, int slot) {
		int resId = 0;
		switch (slot) {
		case 1:
			resId = R.drawable.icon_box_morning;
			break;
		case 2:
			resId = R.drawable.icon_box_afternoon;
			break;
		case 3:
			resId = R.drawable.icon_box_night;
			break;

		default:
			break;
		}
		if (resId != 0) {
			icon.setImageResource(resId);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		String s = date;
		if (isVisibleToUser) {
			isUserVisibleHint = isVisibleToUser;
			if (details != null) {

				// An empty container means rows were never built, so they are built now. Otherwise
				// only the height is reported again, using the same formula as populateSchedule.
				// Example with a 60 px unit, 3 showings and headerOffset 60: max(4, 5) = 5 units,
				// so 300 + 60 = 360.
				if (details.size() > 0 && continer != null) {

					if (continer.getChildCount() == 0) {
						populateSchedule();
					} else {
						int unitH = DensityUtil.dip2px(getActivity(), 60);
						int contentH = unitH * Math.max(details.size() + 1, 5);
						activity.changeViewPager(contentH + this.getHeaderOffset());
					}

				}

			} else if (continer != null) {
				// No data yet, but the view exists, so fetch it.
				requestSchedule();
			}
		} else {
			isUserVisibleHint = false;
			// populateSchedule never resets preCode. Resetting it here means a later build starts
			// with a header on its first row instead of continuing from the last slot of the
			// previous build.
			preCode = -1;
		}
	}

	/**
	 * Shows a progress dialog, then sends the schedule query stored by setScheduleQuery. The
	 * request name ends with showDate, so it differs for each date.
	 */
	private void requestSchedule() {

		DialogUtil.showProgressDialog(getActivity());
		RequestBean reqBean = new RequestBean();
		FilmCinemaScheduleReq req = new FilmCinemaScheduleReq();
		req.setCinemaId(cinemaId);
		req.setFilm_id(filmId);
		req.setDate(showDate);
		reqBean.setFilmCinemaSchedule(req);
		MovieBaseApplication.getWebHttpSevice()
				.request("http://piaoapp.huo.com/api3/android",
						"FilmCinemaScheduleReq" + showDate, reqBean,
						new MovieScheduleNewLoadCallback(this));

	}

	/**
	 * Requires details, continer and activity to be set. It appends rows without clearing the
	 * container, which is why setUserVisibleHint calls it only when the container has no children.
	 */
	final void populateSchedule() {
		dividerH = DensityUtil.dip2px(getActivity(), 30);
		slotH = 0;
		dateTool = new DateUtils();
		LayoutInflater so = LayoutInflater.from(getActivity());
		for (int i = 0; i < details.size(); i++) {
			final ScheduleDetailBean item = details.get(i);
			View v = so.inflate(R.layout.movie_schedule_item, null);
			String startTime = item.getStart_time();
			String endTime = item.getEnd_time();

			String s1 = cn.trinea.android.common.a.j.c(startTime,
					"yyyy-MM-dd HH:mm:ss");
			String s2 = cn.trinea.android.common.a.j.c(endTime,
					"yyyy-MM-dd HH:mm:ss");

			int slot = dateTool.timeSlot(s1, "yyyy-MM-dd HH:mm:ss");

			TextView start = (TextView) v.findViewById(R.id.schedule_item_start);
			TextView end = (TextView) v.findViewById(R.id.schedule_item_end);
			TextView type = (TextView) v.findViewById(R.id.schedule_item_type);
			TextView hall = (TextView) v.findViewById(R.id.schedule_item_hall);
			TextView priceReal = (TextView) v
					.findViewById(R.id.schedule_item_price);
			TextView priceStandard = (TextView) v
					.findViewById(R.id.schedule_item_standprice);
			View divider = v.findViewById(R.id.line);
		
			LinearLayout btn = (LinearLayout) v
					.findViewById(R.id.sep_date_container);

			ImageView formatIcon = (ImageView) v
					.findViewById(R.id.sep_date_icon);

			ImageView icon = (ImageView) v.findViewById(R.id.schedule_item_icon);

			// a new time slot gets a header row, the same slot only a divider
			if (slot == preCode) {
				btn.setVisibility(View.GONE);
				curCode = slot;
				divider.setVisibility(View.VISIBLE);
			} else {
				divider.setVisibility(View.GONE);
				btn.setVisibility(View.VISIBLE);
				curCode = slot;
				slotH += dividerH;
				setFormatIcon(formatIcon, slot);

			}
			preCode = curCode;

			String startHour = cn.trinea.android.common.a.j.a(s1,
					"yyyy-MM-dd HH:mm:ss", "HH:mm");
			start.setText(startHour);
			String endH = cn.trinea.android.common.a.j.a(s2, "yyyy-MM-dd HH:mm:ss",
					"HH:mm");
			end.setText(endH + "散场");
			String format = item.getFilm_formats();

			// Any format other than "3D" (compared case-insensitively) is shown as "2D".
			if (format != null) {
				if ("3D".equals(format.toUpperCase())) {
					format = "3D";
				} else {
					format = "2D";
				}
			}
			type.setText(item.getLanguage() + item.getVersion() + " " + format);
			hall.setText(item.getScreen_name());
			priceReal.setText("¥"
					+ cn.trinea.android.common.a.j.f(item.getPrice_real()));
			priceStandard.setText("¥"
					+ cn.trinea.android.common.a.j.f(item.getStandard_price()));
			// The standard price is shown struck through next to the real price.
			priceStandard.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

			String effect = item.getScreen_effect();
			if (effect != null) {
				icon.setImageResource(AppConfig.getHallIconRes(effect));
			}

			// Each row's click listener gets this fragment and that row's own showing.
			v.setOnClickListener(new MovieScheduleSeatClickListener(this, item));

			AppConfig.applyDigitalFont(getActivity(), start);
			AppConfig.applyDigitalFont(getActivity(), end);
			continer.addView(v, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		
		// Height is unit × max(showings + 1, 5) + slotH. Example with unit 60 and dividerH 30: 4
		// showings in 2 slots give slotH 60, minH 360 and headerH 360, so 360. 6 showings in 1
		// slot give minH 330 and headerH 450, so 450.
		int unitHeight = DensityUtil.dip2px(getActivity(), 60);
		int minH = unitHeight * 5 + slotH;
		int H = unitHeight * (details.size() + 1);
		int headerH = slotH + H;
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) continer
				.getLayoutParams();
		if (headerH < minH) {
			p.height = minH;
		} else {
			p.height = headerH;
		}
		this.setHeaderOffset(slotH);
		continer.setLayoutParams(p);
		this.scrollH = p.height;
		activity.changeViewPager(p.height);
	}

	/**
	 * Slot of the previous row; -1 means no previous row, so the next row gets a header.
	 */
	int preCode = -1;
	int curCode = 0;
	int slotH = 0;// 总的时间栏的高度
	int dividerH = 0;

}
