/*
 * Shows one text row per review. getView inflates review_item once per row view and keeps its
 * TextView in a ReviewViewHolder set as the tag. On every call it writes the content of the review
 * at that position into that TextView.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selneren.bean.CinecismtDetailContent;
import com.selneren.framework.R;

import java.util.List;

public class ReviewAdapter extends BaseAdapter{

	private Context context;
	private List<CinecismtDetailContent> reviews;
	
	public ReviewAdapter(Context context, List<CinecismtDetailContent> reviews) {
		this.context = context;
		this.reviews = reviews;
	}
	
	@Override
	public int getCount() {
		return reviews.size();
	}

	@Override
	public Object getItem(int position) {
		return reviews.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReviewViewHolder holder;
		// A recycled view brings its tagged holder back, so only the text has to be rewritten.
		if(convertView == null) {
			holder = new ReviewViewHolder(this);
			convertView = View.inflate(context, R.layout.review_item, null);
			holder.text = (TextView) convertView.findViewById(R.id.tv_review);
			convertView.setTag(holder);
		} else {
			holder = (ReviewViewHolder) convertView.getTag();
		}
		holder.text.setText(reviews.get(position).getContent());
		return convertView;
	}

}
