/*
 * Shows a film's images as rows from film_image_item, each loaded through the application's image
 * service. Tapping a row opens ImageDetailActivity with the full list of URLs and the tapped
 * index. A template row, inflated once, lets callers measure one item's width.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selneren.bean.ImageUrl;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter2 extends BaseAdapter {

	private List<ImageUrl> urls;
	private LayoutInflater inflater;
	Context context;
	private View measureView;

	public ImageAdapter2(Context context, List<ImageUrl> urls) {
		this.urls = urls;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		measureView = inflater.inflate(R.layout.film_image_item, null);
	}

	/**
	 * Builds a new list of URL strings in the same order as the items. A row's position therefore
	 * matches its index in this list.
	 */
	final ArrayList<String> getUrls() {
		ArrayList<String> image_urls = new ArrayList<String>();
		for (int i = 0; i < urls.size(); i++) {
			image_urls.add(urls.get(i).getUrl());
		}
		return image_urls;
	}

	/**
	 * A spec of 0 means UNSPECIFIED, so this returns the template's natural width with no data
	 * bound to it.
	 */
	public int measureWidth() {
		measureView.measure(0, 0);
		return measureView.getMeasuredWidth();
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public Object getItem(int position) {
		return urls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parents) {
		ImageViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.film_image_item, null);
			holder = new ImageViewHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.film_actor_photo);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}
		// The listener is replaced on every bind, so a recycled row opens the position it shows
		// now.
		convertView.setOnClickListener(new ImageClickListener(this, position));
		ImageUrl imageUrl = urls.get(position);
		MovieBaseApplication.getWebHttpSevice().displayImage(imageUrl.getUrl(),
				holder.imageView);
		return convertView;
	}

}
