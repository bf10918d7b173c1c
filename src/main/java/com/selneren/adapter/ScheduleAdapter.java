/*
 * Binds show schedules into rows with date, cinema, prices, times, screen details and a row
 * button. Each bind attaches a ScheduleItemClickListener holding that row's bean, which forwards
 * button clicks to the ScheduleClickListener set on the adapter. When an activity is supplied, its
 * join state decides whether the button is enabled and how it is colored.
 */
package com.selneren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.TextView;

import com.selneren.framework.R;
import com.selneren.jsonbean.apis.ActivityBean;
import com.selneren.jsonbean.apis.ScheduleBean;

import java.util.List;

public class ScheduleAdapter extends BaseListAdapter<ScheduleBean> {

	private Context context;
	private ActivityBean activity;
	
	ScheduleClickListener clickListener;

	public ScheduleAdapter(Context context, List<ScheduleBean> data,
			int itemViewSize, ActivityBean activity) {
		super(context, data, R.layout.ewidget_ewidget_item_schedule);
		this.context = context;
		this.activity = activity;
	}

    /**
     * Divides the numeric string by 100, truncates toward zero and adds a yen sign in front, e.g.
     * "2599" gives "¥25". Null gives "", and text that fails to parse is caught and also gives "".
     */
    private static String toYuan(String price) {
        String priceF = "";
        try {
            priceF = price == null ? "" : "\u00A5"
                    + ((int) (Double.valueOf(price).doubleValue() / 100));
        } catch (Exception e) {
        }
        return priceF;
    }

	public List<ScheduleBean> getData() {
		return super.getData();
	}

	public void setClickListener(ScheduleClickListener sclogic) {
		this.clickListener = sclogic;
	}

	public void convert(ViewHolder holder, ScheduleBean data) {
		holder.setOnClickListener2(R.id.schedule_item_btn, new ScheduleItemClickListener(this, data));

		// A non-empty start time is shown with date and time. Otherwise the start date alone is
		// shown. Both are followed by the week in parentheses.
		String startTime = data.getStart_time();
		if (startTime != null && !"".equals(startTime)) {
			holder.setText2(
					R.id.movie_date,
					cn.trinea.android.common.a.j.c(data.getStart_time(),
							"yyyy-MM-dd HH:mm")
							+ "  (" + data.getWeek() + ")");
		} else {
			holder.setText2(
					R.id.movie_date,
					cn.trinea.android.common.a.j.c(data.getStart_date(),
							"yyyy-MM-dd")
							+ "  (" + data.getWeek() + ")");
		}

		String cnum = data.getNum();

		// A one-character number gets a leading zero, so "7" becomes "07站". num must be non-null,
		// since length is called on it.
		if (!"".equals(cnum) && cnum.length() == 1) {
			cnum = "0" + cnum;
		}
		holder.setText2(R.id.min_station, cnum + "站");

		holder.setText2(R.id.schedule_item_theater, data.getCinema_name())
				.setText2(R.id.schedule_item_address, data.getCinema_address())
				.setText2(R.id.schedule_item_price, toYuan(data.getPrice_real()));
		TextView textView = (TextView) holder.findView(R.id.schedule_item_old_price);

		textView.setText(toYuan(data.getStandard_price()));

		// Strikes through the standard price shown beside the real price.
		textView.getPaint().setAntiAlias(true);// 抗锯齿
		textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

		holder.setText2(R.id.showTime, cn.trinea.android.common.a.j.c(data.getStart_time(), "HH:mm"))
				.setText2(R.id.overTime,
						"预计" + cn.trinea.android.common.a.j.c(data.getEnd_time(), "HH:mm") + "结束")
				.setText2(R.id.screen_info, data.getLanguage() + " "
						+ data.getFilm_formats() + " " + data.getScreen_name());

		Button findView = (Button) holder.findView(R.id.schedule_item_btn);

		// Without an activity, the button keeps whatever styling it already has.
		if (activity != null) {
			if (activity.isCanJoin()) {
				holder.findView(R.id.schedule_item_btn).setBackgroundResource(
						R.drawable.bg_blue_btn);
				holder.findView(R.id.schedule_item_btn).setEnabled(true);
				findView.setTextColor(context.getResources().getColor(
						R.color.white_text_cle));
			} else {
				holder.findView(R.id.schedule_item_btn).setBackgroundResource(
						R.drawable.bg_gray_btn);
				findView.setTextColor(Color.parseColor("#C1C1C1"));
				holder.findView(R.id.schedule_item_btn).setEnabled(false);
			}
		}

	}

	/**
	 * Takes effect on the next bind; it does not refresh rows itself.
	 */
	public void setActivity(ActivityBean activity) {
		this.activity = activity;
	}

	public void setData(List<ScheduleBean> data) {
		super.setData(data);
		notifyDataSetChanged();
	}

	public ActivityBean getActivity() {
		return activity;
	}

}
