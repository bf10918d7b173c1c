/*
 * Shows each district's county name and, when the application turns on cinema counts, its count
 * with a 家 suffix.
 */
package com.selneren.adapter;

import android.content.Context;

import com.dev.util.DensityUtil;
import com.selneren.framework.R;
import com.selneren.bean.District;
import com.selneren.framework.MovieBaseApplication;

import java.util.List;

public class DistrictAdapter extends BaseListAdapter<District> {

	public DistrictAdapter(Context context, List<District> data,
			int itemViewSize) {
		super(context, data, R.layout.ewidget_ewidget_item_brandstory);
	}

	@Override
	public void convert(ViewHolder holder, District data) {
		holder.setText2(R.id.Name_tv, data.getCounty());
		if (MovieBaseApplication.isOpenCinemaCount()) {
		holder.setText2(R.id.theaterCount_tv, data.getCount_cinema() + "家");
		}else {
			// Clearing the count keeps a recycled row from showing the previous district's number.
			holder.setText2(R.id.theaterCount_tv, "");
			}
	}

	public void setData(List<District> data) {
		super.setData(data);
	}

	public int getItemHeight() {
		// A fixed 36dp row height, converted to pixels with the base class's context.
		return DensityUtil.dpToPx(context, 36);
	}
}
