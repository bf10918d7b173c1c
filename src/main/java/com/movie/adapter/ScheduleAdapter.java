/*
 * Lists screenings, one row each with start and end time, language and version, hall name, real
 * price, struck-through standard price and a buy button. Tapping the button sends that row's
 * ScheduleDetailBean through ScheduleClickListener to the registered ScheduleSelectListener. The
 * list starts empty, so the adapter can be bound before any data arrives.
 */
package com.movie.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selneren.bean.ScheduleDetailBean;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import java.util.ArrayList;

public class ScheduleAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;

    /**
     * Never null: the constructor and clear install empty lists, and setSchedules ignores null.
     */
    private ArrayList<ScheduleDetailBean> schedules;

    ScheduleSelectListener selectListener;

    public ScheduleAdapter(Context context) {
        this.context = context;
        schedules = new ArrayList<ScheduleDetailBean>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Installs a new empty list instead of emptying the current one, so a list passed in through
     * setSchedules keeps its contents.
     */
    public void clear() {
        schedules = new ArrayList<ScheduleDetailBean>();
        ScheduleAdapter.this.notifyDataSetChanged();
    }

    /**
     * May be null, in which case ScheduleClickListener ignores taps.
     */
    public void setSelectListener(ScheduleSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setSchedules(ArrayList<ScheduleDetailBean> schedules) {
        if (schedules != null) {
            this.schedules = schedules;
            ScheduleAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public Object getItem(int position) {
        return schedules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids can't tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ScheduleViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_cinema_movie_list_item_new, null);
            holder = new ScheduleViewHolder();
            holder.startTimeView = (TextView) convertView.findViewById(R.id.play_start_time);
            holder.endTimeView = (TextView) convertView.findViewById(R.id.play_end_time);
            holder.languageView = (TextView) convertView.findViewById(R.id.movie_type);
            holder.screenNameView = (TextView) convertView.findViewById(R.id.movie_hall);
            holder.realPriceView = (TextView) convertView.findViewById(R.id.movie_price);
            holder.originalPriceView = (TextView) convertView.findViewById(R.id.movie_oldprice);
            holder.ticketButton = (Button) convertView.findViewById(R.id.buyticket);
            convertView.setTag(holder);
        } else {
            holder = (ScheduleViewHolder) convertView.getTag();
        }

        String startTime = cn.trinea.android.common.a.j.c(
                schedules.get(position).getStart_time(), "yyyy-MM-dd HH:mm:ss");
        String endTime = cn.trinea.android.common.a.j.c(
                schedules.get(position).getEnd_time(), "yyyy-MM-dd HH:mm:ss");

        holder.startTimeView.setText(cn.trinea.android.common.a.j.a(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        holder.endTimeView.setText(cn.trinea.android.common.a.j.a(endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // Language and version are joined without a separator; for example "English" and "IMAX"
        // show as "EnglishIMAX".
        holder.languageView.setText(schedules.get(position).getLanguage()
                + schedules.get(position).getVersion());
        holder.screenNameView.setText(schedules.get(position).getScreen_name());
        holder.realPriceView.setText("¥" + cn.trinea.android.common.a.j.f(schedules.get(position).getPrice_real()));
        holder.originalPriceView.setText("¥" + cn.trinea.android.common.a.j.f(schedules.get(position).getStandard_price()));
        // setFlags replaces all paint flags, leaving only strike-through on the standard-price
        // text.
        holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.ticketButton.setTag(position);
        // A new listener on each bind ties the button to the row's current position after
        // recycling.
        holder.ticketButton.setOnClickListener(new ScheduleClickListener(this, position));
        AppConfig.applyDigitalFont(context, holder.startTimeView);
        AppConfig.applyDigitalFont(context, holder.endTimeView);
        return convertView;
    }
}
