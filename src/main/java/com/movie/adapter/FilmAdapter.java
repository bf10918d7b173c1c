/*
 * Fills a list of film rows from a List<Film>. getView inflates a row once and keeps its views in
 * a CommentViewHolder2 stored as the view's tag. On every call it rewrites the title, summary,
 * release date, score, poster and format icons from the film at that position. setFilms swaps the
 * backing list and triggers a redraw, so getCount and getItem read the current list.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.bean.Film;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;
import com.selneren.view.MyRatingBar;

import java.util.List;

public class FilmAdapter extends BaseAdapter {
	
	private List<Film> films;
	private Context context;
	private LayoutInflater inflater;
	
	/**
	 * These are the three format icon ids, copied into holder.icons in this order; showFormats
	 * changes only the first two.
	 */
	private int[] imageIds = {R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3};
	
	public FilmAdapter(Context context, List<Film> films) {
		this.films = films;
		this.context = context;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Shows icons for at most the first two comma-separated formats, so "2D,3D,IMAX" lights two
	 * icons. Empty, null or the literal "null" shows no icons. The first two slots are hidden
	 * before they are set, so a recycled row shows only this film's formats.
	 */
	private void showFormats(ImageView[] icons, String formats) {
		for(int i = 0; i < 2; i++) {
			icons[i].setVisibility(View.GONE);
		}
		if(!"".equals(formats) && formats != null  && !"null".equals(formats)){
			String[] strs = formats.split(",");
			int tip = Math.min(2, strs.length);
			for(int i = 0; i < tip; i++) {
				if(i < 2) {
					icons[i].setBackgroundResource(AppConfig.getDimensionIconRes(strs[i]));
					icons[i].setVisibility(View.VISIBLE);
				} else {
					icons[i].setVisibility(View.GONE);
				} 
			}
		}
	}
	
	/**
	 * Keeps the caller's list itself rather than a copy, then asks attached views to redraw.
	 */
	public void setFilms(List<Film> films) {
		this.films = films;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return films.size();
	}

	@Override
	public Object getItem(int position) {
		return films.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder2 holder;
		if(convertView == null) {
			// The row is inflated without a parent, and its views are looked up once and cached in
			// the holder so recycled rows skip findViewById.
			convertView = inflater.inflate(R.layout.activity_mine_order_list_item2, null);
			holder = new CommentViewHolder2(this);
			
			holder.posterView = (ImageView) convertView.findViewById(R.id.iv_poster);
			for (int i = 0; i < imageIds.length; i++) {
				holder.icons[i] = (ImageView) convertView.findViewById(imageIds[i]);
			}
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.scoreView = (TextView) convertView.findViewById(R.id.tv_turevalue);
			holder.ratingBar = (MyRatingBar) convertView.findViewById(R.id.ratingBar);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_summary);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_falsevalue);
			holder.tagLayout = (LinearLayout) convertView.findViewById(R.id.ll_tag);
			holder.buyButton = (Button) convertView.findViewById(R.id.bt_buy);
			holder.shareButton = (Button) convertView.findViewById(R.id.bt_share);
			holder.favButton = (Button) convertView.findViewById(R.id.bt_fav);
			
			// These visibilities are set only when a row is created and are not touched again on
			// rebind.
			holder.buyButton.setVisibility(View.GONE);
			holder.tagLayout.setVisibility(View.VISIBLE);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder2)convertView.getTag();
		}
		
		if(films.size() > 0 && films != null) {
			Film f = films.get(position);
			String title;
			// A name longer than 10 characters is cut to its first 10 plus "...", so a
			// 12-character name shows 10 characters and three dots, while a 10-character name
			// stays whole.
			if(f.getName().length() > 10) {
				title = f.getName().substring(0,10)+"...";
			} else {
				title = f.getName();
			}
			holder.titleView.setText(title);
			holder.priceView.setText(f.getSummary());
			// start_date is read as digits in the form yyyyMMdd: characters 0-3, 4-5 and 6-7
			// become year, month and day. A value shorter than eight characters throws
			// StringIndexOutOfBoundsException.
			String startDate = f.getStart_date();
			
			/**电影时间格式换成**/
			String newStr = startDate.substring(0,4)+"年"+startDate.substring(4,6)+"月"+startDate.substring(6,8)+"日";
			
			holder.dateView.setText(newStr+"上映");
			// The rating bar is set only for a non-null score, which must then parse as a float;
			// the score text is written either way.
			if(f.getFilm_score() != null) {
				holder.ratingBar.setCurrentRating(Float.parseFloat(f.getFilm_score()));
			}
			
			holder.scoreView.setText(f.getFilm_score()+"分");
			MovieBaseApplication.getWebHttpSevice().loadImage(f.getImage(), holder.posterView);
			
			showFormats(holder.icons, f.getFormats());
		}
		
		return convertView;
	}

}
