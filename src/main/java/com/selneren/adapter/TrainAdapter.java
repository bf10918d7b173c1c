/*
 * Shows each train entry's name and, when the application turns on cinema counts, its count with a
 * 家 suffix. It uses the same row layout as the district list.
 */
package com.selneren.adapter;

import android.content.Context;

import com.dev.util.DensityUtil;
import com.selneren.framework.R;
import com.selneren.bean.Train;
import com.selneren.framework.MovieBaseApplication;

import java.util.List;

public class TrainAdapter extends BaseListAdapter<Train> {


    public TrainAdapter(Context context, List<Train> data,
                        int itemViewSize) {
        super(context, data, R.layout.ewidget_ewidget_item_brandstory);
    }

    @Override
    public void convert(ViewHolder holder, Train data) {
        holder.setText2(R.id.Name_tv, data.getName());
        if (MovieBaseApplication.isOpenCinemaCount()) {
            holder.setText2(R.id.theaterCount_tv, data.getCount_cinema()+"家");
        }else {
            // An empty count clears text that a recycled row may still hold.
            holder.setText2(R.id.theaterCount_tv, "");
        }
    }

    public void setData(List<Train> data) {
        super.setData(data);
    }

    public int getItemHeight() {
        // A fixed 36dp row height, converted to pixels with the base class's context.
        return DensityUtil.dpToPx(context, 36);
    }
}
