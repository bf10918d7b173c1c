/*
 * Binds collected-movie entries to listitem_movie rows. Each row shows a poster, an optional
 * preview play icon, the genre, format icons, the summary, the score and a title shortened to fit
 * one line. getView fills the format strip and the score before calling ellipsizeTitle, because
 * that method measures both to work out how much width the title may use. Poster clicks go to a
 * listener that reads movies at click time, so the list must stay in step with the rows shown.
 * setMovies swaps the list and redraws.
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
import com.selneren.bean.MovieCollectInfo;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import java.util.List;

public class MovieCollectAdapter extends BaseAdapter {

	/**
	 * Package-visible so the poster click listener can read the current list and context when a
	 * click arrives.
	 */
	List<MovieCollectInfo> movies;
	Context context;
	private LayoutInflater inflater;
	private int maxTitleWidth;
	
	public MovieCollectAdapter(Context context) {
		super();
		
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Sets the width shared by the title, the score and the format icons: the screen width
		// minus 110 dp. For example, a 1080-pixel screen where 110 dp converts to 330 pixels
		// leaves 750.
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
		// A non-positive width (a screen no wider than the 110 dp reserve) skips shortening and
		// keeps the full title.
		if(maxTitleWidth <=0) return;
		
		// UNSPECIFIED specs measure each view at its natural width, ignoring the row's real
		// bounds.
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
			// Drops one character per pass and re-measures with "..." appended. For example,
			// "ABCDEF" becomes "ABCDE...", then "ABCD...", until the sum fits or the title is cut
			// to just "...". The format and score widths stay fixed during the loop.
			while((format_width+score_width+title_width) > maxTitleWidth && cutLen < titleLen){
				cutLen ++;
				String subTitle = title.substring(0, titleLen - cutLen);
				titleView.setText(subTitle + "...");
				titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				title_width = titleView.getMeasuredWidth();
			}
		}
	}
	
	public void setMovies(List<MovieCollectInfo> movies) {
		this.movies = movies;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty.
		return movies == null ? 0 : movies.size();
	}

	@Override
	public Object getItem(int position) {
		return movies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		MovieCollectHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.listitem_movie, null);
			holder = new MovieCollectHolder();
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
			holder = (MovieCollectHolder) convertView.getTag();
			// Icons are added on every bind, so a recycled row must drop the earlier row's icons
			// first.
			holder.formatContainer.removeAllViews();
		}
		
		String video_path = movies.get(position).getPrevue_video();
		// Null and empty preview paths both hide the play icon and clear the poster click
		// listener. Only a present path sets it.
		if(video_path == null || "".equals(video_path)){
			holder.playIcon.setVisibility(View.GONE);
			holder.posterFrame.setOnClickListener(null);
			holder.posterFrame.setClickable(false);
		}else{
			holder.playIcon.setVisibility(View.VISIBLE);
			// setOnClickListener also makes the frame clickable again, undoing a
			// setClickable(false) a recycled row may carry.
			holder.posterFrame.setOnClickListener(new MovieCollectClickListener(this, position));
		}
		 
		try {
			String genre = movies.get(position).getTypes();
			// Drops the final character of the types string. Values of length 1 or less clear the
			// genre text. Exceptions, such as null types, are printed and the row
			// carries on.
			if(genre.length()>1){
				holder.genre.setText(genre.substring(0, genre.length()-1));
			}else{
				holder.genre.setText("");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		MovieBaseApplication.getWebHttpSevice().displayImage(movies.get(position).getImage(), holder.poster);

		String formats = movies.get(position).getFormats();
		// Only non-empty format strings add icons. Each comma-separated code maps to a resource
		// through AppConfig.getDimensionIconRes.
		if(!(formats == null || "".equals(formats))){
			
			String[] formatList = formats.split(",");
			if(formatList!=null&&formatList.length>0){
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
				// Resets the strip's own params to wrap content in both directions after its icons
				// are added.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 
						LinearLayout.LayoutParams.WRAP_CONTENT);
				holder.formatContainer.setLayoutParams(lp);
			}else{
				if("".equals(formats)==false){
					int formatIconRes = AppConfig.getDimensionIconRes(formats);
					
					ImageView formatIcon = new ImageView(context);
					formatIcon.setImageResource(formatIconRes);
					
					holder.formatContainer.addView(formatIcon);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 
							LinearLayout.LayoutParams.WRAP_CONTENT);
					holder.formatContainer.setLayoutParams(lp);
				}
			}
		}
		
		holder.summary.setText(movies.get(position).getSummary());
		// The score gets the 分 suffix, so 8.5 shows as 8.5分.
		holder.score.setText(movies.get(position).getFilm_score() + "分");
		// Called last because it measures the filled format strip and the score text.
		ellipsizeTitle(movies.get(position).getName(), holder.title, holder.formatContainer, holder.score);
		
		return convertView;
	}
}
