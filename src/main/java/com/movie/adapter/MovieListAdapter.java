/*
 * Shows film search results as rows from film_list_item. Each row has a poster, an optional video
 * badge, format icons, a score, a j.b line built from the actor key and the search keyword, and a
 * summary. The title is cut with "..." so that the title, the icons and the score fit in a width
 * set from the screen. Tapping the poster of a film that has a trailer, or the row itself, hands
 * the film to separate click listeners.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.j;

import com.dev.util.DensityUtil;
import com.selneren.bean.NewActorResultEntity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import java.util.List;

public class MovieListAdapter extends BaseAdapter {
	private List<NewActorResultEntity> entities;
	private LayoutInflater inflater;
	Context context;
	/**
	 * The pixel width left for the title, the icons and the score together. Zero or less turns off
	 * shortening.
	 */
	private int maxTextWidth;

	private String keyword;

	public MovieListAdapter(Context context, String keyword) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.keyword = keyword;
		// The screen width minus 110dp turned into pixels. For example, on a 1080px screen at a
		// density of 3, this gives 1080 - 330 = 750.
		this.maxTextWidth = DensityUtil.screenWidth - DensityUtil.dip2px(this.context, 110.0F);
	}

	// Shortens the title with "..." until title, format icons and score fit in maxTextWidth
	private void ellipsizeTitle(String fullText, TextView titleView,
			LinearLayout formatLayout, TextView priceView) {
		titleView.setText(fullText);
		// The icons and the score are measured once, because only the title changes in the loop.
		if (maxTextWidth > 0) {
			formatLayout.measure(0, 0);
			int formatWidth = formatLayout.getMeasuredWidth();
			priceView.measure(0, 0);
			int priceWidth = priceView.getMeasuredWidth();
			titleView.measure(0, 0);
			int totalTextWidth = formatWidth + priceWidth
					+ titleView.getMeasuredWidth();
			int i = 0;
			// Each pass drops one more character from the end and measures again. For "ABCDEF",
			// pass 1 tries "ABCDE..." and pass 2 tries "ABCD...". If nothing fits, the loop stops
			// at i equal to the length, which leaves only "...".
			while (totalTextWidth > maxTextWidth && i < fullText.length()) {
				i++;
				String tempText = fullText.substring(0, fullText.length() - i);
				titleView.setText(tempText + "...");
				titleView.measure(0, 0);
				totalTextWidth = formatWidth + priceWidth
						+ titleView.getMeasuredWidth();
			}
		}

	}

	public NewActorResultEntity getEntity(int position) {
		return entities.get(position);
	}

	public void setEntities(List<NewActorResultEntity> entities) {
		this.entities = entities;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Until setEntities is called, entities is null and the list shows no rows.
		return entities == null ? 0 : entities.size();
	}

	@Override
	public Object getItem(int position) {
		return getEntity(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parents) {
		FilmHeaderViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.film_list_item, null);
			holder = new FilmHeaderViewHolder();
			holder.frameLayout = (FrameLayout) convertView
					.findViewById(R.id.poster_outer_container);
			holder.posterView = (ImageView) convertView
					.findViewById(R.id.film_poster);
			holder.badgeView = (ImageView) convertView
					.findViewById(R.id.film_poster_video_badge);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.film_title);
			holder.formatLayout = (LinearLayout) convertView
					.findViewById(R.id.film_format_layout);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.film_price);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.film_status);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.film_date);
			convertView.setTag(holder);
		} else {
			holder = (FilmHeaderViewHolder) convertView.getTag();
			// Format icons are added on each bind. Without clearing them, a recycled row would
			// keep the previous film's icons as well.
			holder.formatLayout.removeAllViews();
		}
		NewActorResultEntity entity = getEntity(position);
		if (entity != null) {
			String videoURL = entity.getPrevue_video();
			// An empty or all-blank trailer URL counts as no trailer.
			if (videoURL == null || videoURL.equals("") || videoURL.trim().equals("")) {
				holder.badgeView.setVisibility(View.GONE);
				holder.frameLayout.setOnClickListener(null);
				// Setting a click listener makes a view clickable, and removing it does not undo
				// that. So a row recycled from a film with a trailer is made unclickable here.
				holder.frameLayout.setClickable(false);
			} else {
				holder.badgeView.setVisibility(View.VISIBLE);
				holder.frameLayout.setOnClickListener(new ActorFilmClickListener(this, entity, videoURL));
			}
			MovieBaseApplication.getWebHttpSevice().displayImage(entity.getImage(),
					holder.posterView);
			String formats = entity.getFormats();
			if (formats != null && !"".equals(formats)) {
				// One icon is added for each comma-separated format, so "2D,IMAX" gives two icons.
				String[] formatArray = formats.split(",");
				if (formatArray != null && formatArray.length > 0) {
					for (int i = 0; i < formatArray.length; i++) {
						String format = formatArray[i];
						int resId = AppConfig.getDimensionIconRes(format);
						ImageView formatIcon = new ImageView(context);
						formatIcon.setImageResource(resId);
						holder.formatLayout.addView(formatIcon, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						// These params replace the ones passed to addView, to give each icon a 5px
						// left margin.
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.setMargins(5, 0, 0, 0);
						formatIcon.setLayoutParams(lp);
					}
				}
			}
			holder.priceView.setText(String.valueOf(entity.getScore()) + "分");
			holder.statusView.setText(j.b(
					entity.getActor_key(), keyword, "#fa223a"));
			holder.dateView.setText(entity.getSummary());
			// This runs after the icons and the score are set, because ellipsizeTitle measures
			// them to find the width left for the title.
			ellipsizeTitle(entity.getName(), holder.titleView,
					holder.formatLayout, holder.priceView);
		}
		// The row listener is set even when the entity is null, and then gets that null.
		convertView
				.setOnClickListener(new MovieDetailClickListener(this, entity));
		return convertView;
	}

}
