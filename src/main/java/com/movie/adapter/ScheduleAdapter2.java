/*
 * Lists showtimes, each row showing cinema, start and end times, language and version, screen,
 * real and struck-through standard prices, and a tag for each schedule type. getView inflates or
 * reuses a row through AttentionViewHolder, rebuilds the type tags, stores the row position in the
 * buy button's tag and attaches a ScheduleClickListener2 that resolves it back to a schedule for
 * the ScheduleSelectListener2. setSchedules replaces the list and notifies.
 */
package com.movie.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.framework.R;
import com.selneren.jsonbean.apis.RspFastTicketSchedule;
import com.selneren.util.AppConfig;

import cn.trinea.android.common.util.j;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter2 extends BaseAdapter {

    LayoutInflater inflater;
    private List<RspFastTicketSchedule> schedules;
    ScheduleSelectListener2 listener;
    Context context;

    public ScheduleAdapter2(Context context) {
        super();
        this.context = context;
        // Starts empty so getCount is 0 before setSchedules is called.
        this.schedules = new ArrayList<RspFastTicketSchedule>();
        this.inflater = LayoutInflater.from(context);
    }

    public RspFastTicketSchedule getSchedule(int position) {
        return schedules.get(position);
    }

    public void setListener(ScheduleSelectListener2 listener) {
        this.listener = listener;
    }

    public void setSchedules(List<RspFastTicketSchedule> schedules) {
        this.schedules = schedules;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public Object getItem(int position) {
        return getSchedule(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttentionViewHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.schedule_item, null);
            holder = new AttentionViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.date_string);
            holder.countView = (TextView) convertView.findViewById(R.id.time);
            holder.summaryView = (TextView) convertView.findViewById(R.id.language);
            holder.ratingText = (TextView) convertView.findViewById(R.id.type_text);
            holder.countLabel = (TextView) convertView.findViewById(R.id.hall);
            holder.dateView = (TextView) convertView.findViewById(R.id.end_time);
            holder.scoreView = (TextView) convertView.findViewById(R.id.showing_price);
            holder.extraView = (TextView) convertView.findViewById(R.id.origin_price);
            holder.cancelButton = (Button) convertView.findViewById(R.id.buy_button);
            holder.formatsLayout = (LinearLayout) convertView.findViewById(R.id.formats_layout);
            convertView.setTag(holder);
        } else {
            holder = (AttentionViewHolder) convertView.getTag();
        }
        // titleView gets the cinema name, countView the start time, summaryView the end time,
        // countLabel language plus version, and dateView the screen name.
        holder.titleView.setText(schedules.get(position).getCinema_name());
        holder.countView.setText(schedules.get(position).getStart_time_format());
        holder.summaryView.setText(schedules.get(position).getEnd_time_format());
        holder.countLabel.setText(schedules.get(position).getLanguage() + schedules.get(position).getVersion());
        holder.dateView.setText(schedules.get(position).getScreen_name());

        String price_real = schedules.get(position).getPrice_real();
        // A null price clears the text so a reused row does not keep the previous schedule's
        // price.
        if (null != price_real) {
            holder.scoreView.setText("¥" + j.f(price_real));
        } else {
            holder.scoreView.setText("");
        }
        String standardPrice = schedules.get(position).getStandard_price();
        if (null != standardPrice) {
            holder.extraView.setText("¥" + j.f(standardPrice));
        } else {
            holder.extraView.setText("");
        }
        holder.extraView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        // The position, not the schedule, goes in the tag; ScheduleClickListener2 parses it back
        // and looks the schedule up in the list current at click time.
        holder.cancelButton.setTag(position);

        String type = schedules.get(position).getType();
        // Type tags from a previous bind are cleared first.
        holder.formatsLayout.removeAllViews();
        // Blank or null types add no tags; others are lowercased so "Lowest" and "lowest" match.
        if (null != type && !"".equals(type.trim())) {
            type = type.toLowerCase();
            // A comma-separated type becomes one tag per part, so "lowest,early" yields two tags,
            // 最低 and 最早; lowest, early and recently are shown in Chinese and any other part is
            // shown lowercased as it is.
            if (type.indexOf(",") >= 0) {
                String[] typeArray = type.split(",");
                for (int index = 0; index < typeArray.length; index++) {
                    String t = typeArray[index];
                    if ("lowest".equals(t)) {
                        t = "最低";
                    } else if ("early".equals(t)) {
                        t = "最早";
                    } else if("recently".equals(t)){
                        t = "最近";
                    }
                    TextView textView = new TextView(context);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(0xFFFF6704);
                    textView.setTextSize(8);
                    textView.setBackgroundResource(R.drawable.corner_frame);
                    textView.setText(t);
                    LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams
                            (DensityUtil.dp2px(context, 40), LinearLayout.LayoutParams.MATCH_PARENT);
                    // Each tag is 40dp wide, fills the row height and has a 3dp right margin.
                    params.setMargins(0, 0, DensityUtil.dp2px(context, 3), 0);
                    holder.formatsLayout.addView(textView, params);
                }
            } else {
                if ("lowest".equals(type)) {
                    type = "最低";
                } else if ("early".equals(type)) {
                    type = "最早";
                } else if("recently".equals(type)){
                    type = "最近";
                }

                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(0xFFFF6704);
                textView.setTextSize(8);
                textView.setBackgroundResource(R.drawable.corner_frame);
                textView.setText(type);
                // A single type gets the same styling and width as in the list case but no margin.
                holder.formatsLayout.addView(textView, DensityUtil.dp2px(context, 40), LinearLayout.LayoutParams.MATCH_PARENT);
            }
        }

        // A new listener per bind; it holds only the adapter, so the click result depends on the
        // position tag set above.
        holder.cancelButton.setOnClickListener(new ScheduleClickListener2(this));
        // The start and end time views get the digital font from AppConfig on each bind.
        AppConfig.applyDigitalFont(context, holder.countView);
        AppConfig.applyDigitalFont(context, holder.summaryView);

        return convertView;
    }

}
