/*
 * Binds the user's activities into rows with an image, a name and a status badge. The badge's text
 * and background come from the activity's open flag and its day difference.
 */
package com.selneren.adapter;

import android.content.Context;
import android.widget.TextView;

import com.selneren.framework.R;
import com.selneren.bean.MyActivityBean;

import java.util.List;

public class MyActivityAdapter extends BaseListAdapter<MyActivityBean> {

    private static List<MyActivityBean> activities;

    public MyActivityAdapter(Context context, List<MyActivityBean> data,
                             int itemViewSize) {
        super(context, data, R.layout.ewidget_ewidget_item_myactivity);
    }

    @Override
    public void convert(ViewHolder holder, MyActivityBean data) {
        holder.loadImage(R.id.activty_img,
                data.getImage());
        holder.setText2(R.id.activity_name,
                data.getName());
        TextView stateTV = (TextView) holder.findView(R.id.activity_time);
        String day_diff = data.getDay_diff();
        // An empty or null day difference skips the status update entirely.
        if (("").equals(data.getDay_diff())
                || day_diff == null) {
            ;
        } else {
            String isOpen = data.getIsOpen();
            // An open flag of "-1" shows the ended badge. "1" shows in progress and "0" shows
            // starting soon, each only while the day difference is positive, and ended otherwise.
            // Any other flag leaves the badge unchanged. E.g. "0" with day_diff "3" gives starting
            // soon, and with "0" gives ended.
            if ("-1".equals(isOpen)) {
                holder.setText2(R.id.activity_time, "已结束");
                stateTV.setBackgroundResource(R.drawable.already_over);
            } else if ("1".equals(isOpen)) {
                // day_diff must parse as an integer here, or Integer.valueOf throws
                // NumberFormatException.
                if (Integer.valueOf(day_diff) > 0) {
                    holder.setText2(R.id.activity_time,
                            "进行中");
                    stateTV.setBackgroundResource(R.drawable.in_progress);
                } else {
                    holder.setText2(R.id.activity_time, "已结束");
                    stateTV.setBackgroundResource(R.drawable.already_over);
                }
            } else if ("0".equals(isOpen)) {
                if (Integer.valueOf(day_diff) > 0) {
                    holder.setText2(R.id.activity_time,
                            "即将开始");
                    stateTV.setBackgroundResource(R.drawable.start_soon);
                } else {
                    holder.setText2(R.id.activity_time, "已结束");
                    stateTV.setBackgroundResource(R.drawable.already_over);
                }
            }
        }

    }

    public void setData(List<MyActivityBean> data) {
        super.setData(data);
    }

    public List<MyActivityBean> getActivities() {
        return activities;
    }

}
