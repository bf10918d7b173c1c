/*
 * Fills the trailer row from PrevueVideoInfo items: setData swaps the list and asks the view to
 * redraw, getCount and getItem read that list, and getView binds each cell's still, title and date
 * by position.
 */
package com.selneren.framework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.jsonbean.apis.PrevueVideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's trailer row: one cell per trailer with its still, the film's name and its show
 * date, each getItemWidth() pixels wide.
 */
public class PreviewMovieAdapter extends BaseAdapter {
	private Context mContext;
	final MainPageActivity activity;
	private List<PrevueVideoInfo> items = new ArrayList<PrevueVideoInfo>();

	public PreviewMovieAdapter(Context context, MainPageActivity activity) {
		this.mContext = context;
		this.activity = activity;
	}

	public void setData(List<PrevueVideoInfo> data) {
		// Null becomes a new empty list, so getCount returns 0 and getView is never called;
		// otherwise the caller's list is kept as the same object.
		this.items = data != null ? data : new ArrayList<PrevueVideoInfo>();
		notifyDataSetChanged();
	}

	/** The width of one cell: 100dp in pixels. */
	public int getItemWidth() {
		// For example, on a screen of density 2.0 this is 200 pixels.
		return DensityUtil.dpToPx(mContext, 100);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public PrevueVideoInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell already holds the views, so only a new one is inflated; parent is passed
		// for its layout params but the cell is not attached, since the list adds it.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_mainpage_previewmovie_item, parent, false);
		}
		PrevueVideoInfo info = getItem(position);
		ImageView image = (ImageView) convertView.findViewById(R.id.imgv_previewmovie_item_image);
		((TextView) convertView.findViewById(R.id.tv_previewmovie_item_title)).setText(info.getFilm_name() == null ? "" : info.getFilm_name());
		// A null name or date is set as empty text, so the cell's fields are set on each call.
		String date = info.formatShowDate();
		((TextView) convertView.findViewById(R.id.tv_previewmovie_item_content)).setText(date == null ? "" : date);
		// The still is loaded only for a non-null, non-empty URL; otherwise the ImageView is left
		// as it is.
		if (info.getImage() != null && !"".equals(info.getImage())) {
			MovieBaseApplication.getWebHttpSevice().loadImage(info.getImage(), image);
		}
		return convertView;
	}
}
