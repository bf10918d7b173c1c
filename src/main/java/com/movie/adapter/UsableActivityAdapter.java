/*
 * Lists the activities that may be used, and lets the user pick at most one. The pick is kept both
 * in selectedPosition and in each item's status_select flag. Taps on a row or its check box go
 * through the two click listeners, which call updateSelection and then dispatchItemSelect. Items
 * added with addActivities are marked unavailable, and they render gray and ignore taps.
 */
package com.movie.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneren.bean.UsableActivity;
import com.selneren.framework.R;

import java.util.ArrayList;
import java.util.List;

public class UsableActivityAdapter extends BaseAdapter {
	/**
	 * A value of -1 means nothing is selected. Otherwise it is the index of the one item whose
	 * status_select is true.
	 */
	int selectedPosition = -1;
	private List<UsableActivity> activities = new ArrayList<UsableActivity>();

	ColorStateList titleColor;
	ColorStateList subtitleColor;

	ItemSelectListener listener;

	/**
	 * -1 reports a cleared choice as (null, -1). Any other value must be a valid index, because
	 * the item is fetched even when no listener is set.
	 */
	final void dispatchItemSelect(int position) {
		if (position == -1) {
			if (listener != null) {
				listener.itemSelect(null, position);
			}
			return;
		}
		UsableActivity activity = activities.get(position);
		if (listener != null) {
			listener.itemSelect(activity, position);
		}
	}

	public List<UsableActivity> getActivities() {
		// Returns the live list, not a copy, so changes made through it skip notifyDataSetChanged.
		if (activities == null) {
			activities = new ArrayList<UsableActivity>();
		}
		return activities;
	}

	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}

	/**
	 * Keeps status_select and selectedPosition in step. Selecting marks the new item and clears
	 * the previous one, and deselecting clears the item and resets to -1.
	 */
	public void updateSelection(CheckBox checkBox, boolean isSelected,
			int position) {
		if (isSelected) {
			// 设置当前事件选中
			activities.get(position).setStatus_select(true);
			// 取消原来的选中
			if (this.selectedPosition != -1) {
				activities.get(selectedPosition).setStatus_select(false);
			}
			this.selectedPosition = position;
		} else {
			// 取消选择事件参加
			activities.get(position).setStatus_select(false);
			this.selectedPosition = -1;
		}
		// The rows are redrawn from the item flags in getView, so the check box passed in does not
		// need to be changed here.
		notifyDataSetChanged();
	}

	public void setItemSelectListener(ItemSelectListener listener) {
		this.listener = listener;
	}

	private LayoutInflater inflater;
	private Context context;

	public UsableActivityAdapter(Context context) {
		this.context = context;
		Resources resource = context.getResources();
		titleColor = resource.getColorStateList(R.color.dark_font);
		subtitleColor = resource.getColorStateList(R.color.regular_font);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * A null list is ignored, and the current items stay.
	 */
	public void setActivities(List<UsableActivity> activities) {
		if (activities != null) {
			this.activities = activities;
			UsableActivityAdapter.this.notifyDataSetChanged();
		}
	}

	public UsableActivity getActivity(int position) {
		return activities.get(position);
	}

	public void addActivities(List<UsableActivity> addAtivities) {
		if (addAtivities != null) {
			for (int i = 0; i < addAtivities.size(); i++) {
				UsableActivity activity = addAtivities.get(i);
				// Setting isEnable to 1 makes each appended item show as 不可用. The click listeners
				// ignore it, because they act only on isEnable 0.
				activity.setIsEnable(1);
				activities.add(activity);
			}
			UsableActivityAdapter.this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return activities.size();
	}

	@Override
	public Object getItem(int position) {
		return getActivity(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parents) {
		UsableActivityViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.cinema_activity_item, null);
			holder = new UsableActivityViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.cinema_activity_name);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.cinema_activity_time);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cinema_activity_checkbox);
			holder.tipView = (TextView) convertView
					.findViewById(R.id.cinema_activity_tip);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.select_coupon_item);
			convertView.setTag(holder);
		} else {
			holder = (UsableActivityViewHolder) convertView.getTag();
		}

		// New listeners are made on each bind, so a recycled row acts on the position it shows
		// now.
		holder.container.setOnClickListener(new ActivitySelectClickListener(
				this, position));
		holder.checkBox.setOnClickListener(new ActivityCheckBoxClickListener(
				this, position));

		String start = getActivity(position).getStart_time();
		String end = getActivity(position).getEnd_time();
		String time = start + " 至  " + end;
		holder.timeView.setText(time);
		holder.nameView.setText(getActivity(position).getName());
		// Only isEnable 0 gives an enabled check box. Every other value gets the disabled gray
		// style.
		if (getActivity(position).getIsEnable() == 0) {
			// The checked state is the opposite of status_select. A selected item shows an
			// unchecked box labelled 取消, and any other item shows a checked box labelled 使用.
			if (getActivity(position).isStatus_select()) {
				holder.checkBox.setChecked(false);
				holder.checkBox.setText("取消");
			} else {
				holder.checkBox.setChecked(true);
				holder.checkBox.setText("使用");
			}
			holder.checkBox.setEnabled(true);
			holder.nameView.setTextColor(titleColor);
			holder.timeView.setTextColor(subtitleColor);
			holder.tipView.setTextColor(subtitleColor);
		} else {
			holder.checkBox.setChecked(false);
			holder.checkBox.setEnabled(false);
			holder.checkBox.setText("不可用");
			holder.nameView.setTextColor(context.getResources().getColor(
					R.color.last_type_gray));
			holder.timeView.setTextColor(context.getResources().getColor(
					R.color.last_type_gray));
			holder.tipView.setTextColor(context.getResources().getColor(
					R.color.last_type_gray));
		}
		return convertView;
	}

}
