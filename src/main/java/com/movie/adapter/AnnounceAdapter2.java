/*
 * Binds a list of announces to rows that show a film's title, follower count, summary, start date,
 * format icons and poster, plus a follow button and a trailer area. The follow button's look comes
 * from whether the film id is a key in the static KeyCache.cache map. Button clicks go to
 * AttentionClickListener2, whose callbacks later change this row's views, the announce in the list
 * and KeyCache. Clicks on the trailer area go to VideoClickListener. Both listeners read
 * adapter.announces by position when clicked.
 */
package com.movie.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.framework.R;
import com.selneren.bean.Announce;
import com.selneren.cache.AnnounceRecordCache;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.util.AppConfig;
import com.selneren.util.DateUtils;
import com.selneren.util.KeyCache;

import java.util.List;

public class AnnounceAdapter2 extends BaseAdapter {
	
	/**
	 * Read by the listeners and callbacks to load resources, show dialogs and start activities.
	 */
	Context context;
	List<Announce> announces;
	/**
	 * VideoClickListener adds each announce whose trailer it opens to this cache.
	 */
	AnnounceRecordCache cacheHelper;
	private SharedPreferences preferences;

	public AnnounceAdapter2(Context context, List<Announce> announces) {
		this.context = context;
		this.announces = announces;
		 preferences = context.getSharedPreferences(
					"CAIMIAO_MOVIE_RECORD", Context.MODE_PRIVATE);
		 cacheHelper = AnnounceRecordCache.getInstance(context);
	}
	
	/**
	 * Keeps the given list reference. Listeners already bound look up adapter.announces by
	 * position when clicked, so they read the new list.
	 */
	public void setAnnounces(List<Announce> announces) {
		this.announces = announces;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return announces.size();
	}

	@Override
	public Object getItem(int position) {
		return announces.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so it changes when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AnnounceViewHolder2 viewHolder;
		// A row is inflated only when no recycled view is given. Its holder is kept as the view's
		// tag, so recycled rows skip the findViewById lookups.
		if (convertView==null) {
			viewHolder = new AnnounceViewHolder2(this);
			convertView = View.inflate(context, R.layout.mine_attention_annouce_item, null);
			
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.title_txt);
			viewHolder.countView = (TextView) convertView.findViewById(R.id.hot_attention_txt);
			viewHolder.actionButton = (Button) convertView.findViewById(R.id.btn_attention);
			viewHolder.posterView = (ImageView) convertView.findViewById(R.id.announce_poster);		
			viewHolder.timeView = (LinearLayout) convertView.findViewById(R.id.time);
			viewHolder.summaryView = (TextView) convertView.findViewById(R.id.info_summary_txt);
			viewHolder.dateView = (TextView) convertView.findViewById(R.id.ondate_txt);
			viewHolder.formatsLayout=(LinearLayout)convertView.findViewById(R.id.formatsLayout);
			
			
			
			convertView.setTag(viewHolder);	
		}
		else {
			viewHolder = (AnnounceViewHolder2) convertView.getTag();
		}
		
		
		// A recycled row still holds the icons from its last binding. Without this, icons would
		// pile up each time the row is reused.
		viewHolder.formatsLayout.removeAllViews();//清除
		
		
		viewHolder.titleView.setText(announces.get(position).getFilm().getName());
		
		// When logged in, the button shows "取消" with the yellow style if KeyCache.cache holds the
		// film id, and otherwise "关注". AttentionSuccessCallback adds the id and
		// CancelSuccessCallback removes it. Any exception thrown here is only printed.
		if(AppConfig.isLoggedIn()){
		try {
			String filmId = announces.get(position).getFilm().getFilm_id();

			if (filmId != null) {

				if (KeyCache.cache.get(filmId)!= null) {
					viewHolder.actionButton.setText("取消");
					viewHolder.actionButton.setBackgroundResource(R.drawable.btn_cancel_follow);
					ColorStateList csl = context.getResources().getColorStateList(R.color.mine_movie_style_yellow);   
					if(csl !=null){   
						viewHolder.actionButton.setTextColor(csl);   
					}  	
				} else {
					viewHolder.actionButton.setText("关注");
					viewHolder.actionButton.setBackgroundResource(R.drawable.btn_follow);
					ColorStateList csl = context.getResources().getColorStateList(R.color.mine_movie_style);   
					if(csl !=null){   
						viewHolder.actionButton.setTextColor(csl);   
					}  	
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}else {
				// When logged out, the button shows "关注". A click on it then opens the login
				// dialog instead of sending a request.
				viewHolder.actionButton.setText("关注");
				ColorStateList csl = context.getResources().getColorStateList(R.color.mine_movie_style);   
				if(csl !=null){   
					viewHolder.actionButton.setTextColor(csl);   
				}  	                                                                  
		}
		
		// The attention string is shown as stored. The success callbacks replace it with the new
		// count.
		viewHolder.countView.setText(announces.get(position).getFilm().getAttention()+"人关注");
		viewHolder.summaryView.setText(announces.get(position).getFilm().getSummary());

		//起始日期
		if (announces.get(position).getFilm()!= null) {
			if(announces.get(position).getFilm().getStart_date()!=null){
				
				String ondate = announces.get(position).getFilm().getStart_date();
				DateUtils dateUtil = new DateUtils();
				String st_month = dateUtil.toRelativeDay(ondate);
				String st_date = cn.trinea.android.common.a.j.a(ondate, "yyyymmdd", "mm-dd");
				viewHolder.dateView.setText(st_date+" "+st_month);
			} else {
				viewHolder.dateView.setText("");
			}
		}
		
		// A formats value of "2D,3D" adds two icons in that order. A null or empty value adds
		// none.
		String formatstxt = announces.get(position).getFilm().getFormats();
		if(formatstxt!=null&&formatstxt.length()!=0){
			String[] formatstxtArray = TextUtils.split(formatstxt, ",");
			for(int i=0;i<formatstxtArray.length;i++){
				String format = formatstxtArray[i];
				
				int formatIcon = AppConfig.formatIconRes(format);
				
				ImageView formatIv = new ImageView(context);
				formatIv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
				//将格式依次添加到线性布局中
				formatIv.setImageResource(formatIcon);
				viewHolder.formatsLayout.addView(formatIv);
			}
		}
		
		
	
		MovieBaseApplication.getWebHttpSevice().loadImage(announces.get(position).getFilm().getImage(),
				viewHolder.posterView);
		// New listeners are made on every bind, so each one holds the current position. The holder
		// is passed so that the callbacks change this row's button and count.
		viewHolder.timeView.setOnClickListener(new VideoClickListener(this,position));
		
		viewHolder.actionButton.setOnClickListener(new AttentionClickListener2(this,viewHolder,position));
		
		return convertView;
	}		
	
}
