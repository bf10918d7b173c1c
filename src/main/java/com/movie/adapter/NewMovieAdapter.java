/*
 * Binds search-result movies to listitem_movie rows and marks the search keyword in each title.
 * getView reads each entity through getItem. For a non-null entity it sets the preview play icon
 * and poster click, the poster image, the format icons, the score, the genre and the summary. The
 * whole row opens the detail screen through NewMovieDetailClickListener. ellipsizeTitle then
 * shortens the title to one line and passes the result, the keyword and a colour string to a
 * helper whose return value becomes the title text.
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

import com.dev.util.DensityUtil;
import com.selneren.bean.NewMovieResultEntity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import java.util.List;

public class NewMovieAdapter extends BaseAdapter {

	private List<NewMovieResultEntity> items;
	Context context;
	private LayoutInflater inflater;
	private int maxTitleWidth;
	/**
	 * Fixed at construction; every bound title is marked against it.
	 */
	private String keyword;
	
	public NewMovieAdapter(Context context, String keyword) {
		super();
		
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.keyword=keyword;
		
		// Sets the width shared by the title, the score and the icons: the screen width minus 110
		// dp.
		maxTitleWidth = DensityUtil.screenWidth
				- DensityUtil.dip2px(context, 110.0F);
	}

	/**
	 * 如果标题超出一行，带省略号显示
	 * @param title
	 * @param titleView
	 * @param formatContainer
	 * @param scoreView
	 */
	private void ellipsizeTitle(String title, TextView titleView, 
			LinearLayout formatContainer, TextView scoreView){
		
		titleView.setText(title);
		// With no positive width, shortening is skipped, but the keyword step below still runs on
		// the full title.
		if(maxTitleWidth <=0) return;
		
		formatContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int format_width = formatContainer.getMeasuredWidth();
		
		scoreView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int score_width = scoreView.getMeasuredWidth();
		
		titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int title_width = titleView.getMeasuredWidth();
		
		//如果超出一行长度
		if((format_width+score_width+title_width)>maxTitleWidth){
			int titleLen = title.length();
			int cutLen = 0;
			// Trims one character per pass with "..." appended, so the keyword step that follows
			// sees the shortened text.
			while(cutLen < titleLen && (format_width+score_width+title_width) > maxTitleWidth){
				cutLen ++;
				String subTitle = title.substring(0, titleLen - cutLen);
				titleView.setText(subTitle + "...");
				titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				title_width = titleView.getMeasuredWidth();
			}
		}
		
		// highlight the search keyword in the title
		titleView.setText(cn.trinea.android.common.a.j.b(titleView.getText().toString().trim(), keyword, "#fa223a"));
		
	}
	public void setItems(List<NewMovieResultEntity> items) {
		this.items = items;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		NewMovieHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.listitem_movie, null);
			holder = new NewMovieHolder(this);
			holder.posterFrame = (FrameLayout) convertView.findViewById(R.id.poster_frame);
			holder.poster = (ImageView) convertView.findViewById(R.id.poster);
			holder.playIcon = (ImageView) convertView.findViewById(R.id.iv_play_icon);
			holder.title = (TextView) convertView.findViewById(R.id.movie_name);
			holder.formatContainer = (LinearLayout) convertView.findViewById(R.id.dimension_container);
			holder.score = (TextView) convertView.findViewById(R.id.movie_score);
			holder.genre = (TextView) convertView.findViewById(R.id.movie_genre);
			holder.summary = (TextView) convertView.findViewById(R.id.movie_summary);
			convertView.setTag(holder);
		}else{
			holder = (NewMovieHolder) convertView.getTag();
			// Icons are added on every bind, so a recycled row must drop the earlier icons first.
			holder.formatContainer.removeAllViews();
		}
		
		NewMovieResultEntity entity = (NewMovieResultEntity) getItem(position);
		// A null entry sets none of the data views and gets an empty title.
		if(entity != null){
			
			String video_path = entity.getPrevue_video();
			// Trimming makes a whitespace-only path such as "  " also hide the play icon.
			if(video_path == null || "".equals(video_path.trim())){
				holder.playIcon.setVisibility(View.GONE);
				holder.posterFrame.setOnClickListener(null);
				holder.posterFrame.setClickable(false);
			}else{
				holder.playIcon.setVisibility(View.VISIBLE);
				// The listener receives the path untrimmed. setOnClickListener also makes the
				// frame clickable again after an earlier setClickable(false).
				holder.posterFrame.setOnClickListener(new NewMovieVideoClickListener(this, entity, video_path));
			}
			
			MovieBaseApplication.getWebHttpSevice().displayImage(entity.getImage(), holder.poster);
			
			String formats = entity.getFormats();
			if(!(formats == null || "".equals(formats))){
				String[] formatList = formats.split(",");
				// split never returns null. An all-comma string such as ",," yields an empty array
				// and adds no icons.
				if(!(formatList==null||formatList.length<=0)){
					for(int i=0; i<formatList.length; i++){
						int formatIconRes = AppConfig.getDimensionIconRes(formatList[i]);
						
						ImageView formatIcon = new ImageView(context);
						formatIcon.setImageResource(formatIconRes);
						
						holder.formatContainer.addView(formatIcon, 
								ViewGroup.LayoutParams.WRAP_CONTENT, 
								ViewGroup.LayoutParams.WRAP_CONTENT);
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 
								LinearLayout.LayoutParams.WRAP_CONTENT);
						// A 5-pixel left margin separates adjacent icons.
						lp.setMargins(5, 0, 0, 0);
						formatIcon.setLayoutParams(lp);
					}
				}
			}
			// The score gets the 分 suffix, so 7.9 shows as 7.9分.
			holder.score.setText(entity.getScore() + "分");
			holder.genre.setText(entity.getTypes());
			holder.summary.setText(entity.getSummary());
		}
		
		// A new listener on each bind ties the row click to this position's entity.
		convertView.setOnClickListener(new NewMovieDetailClickListener(this,entity));
		// Called after the strip and score are filled, because it measures them.
		ellipsizeTitle(entity == null ? "" : entity.getName(), holder.title, holder.formatContainer, holder.score);
		return convertView;
	}
}
