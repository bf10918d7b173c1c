/*
 * Binds movie items to list rows in one of two display modes and routes row taps. getView either
 * reuses or inflates a row. It fills the poster, format icons, trailer button and texts by mode,
 * attaches listeners that call back into playPrevue or handleFilmClick, and then trims the title
 * to fit. updateFilms swaps in new data and pauses the entry animation until the row at
 * lastVisible is bound again. When mode is above zero, button taps become handler messages, so
 * setHandler must be called before any tap; in mode zero or below they open the ticket screen.
 */
package com.movie.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.bean.Announce;
import com.selneren.bean.Film;
import com.selneren.bean.NewMovieBean;
import com.selneren.cache.AnnounceRecordCache;
import com.selneren.framework.CinemaBuyTickitNewActivity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.framework.VideoShowActivity;
import com.selneren.util.AppConfig;
import com.selneren.util.KeyCache;
import com.dev.util.DensityUtil;
import cn.trinea.android.common.util.k;

import java.util.List;

public class MovieListAdapter2 extends BaseAdapter {
	/**
	 * Receives an Announce built just before a trailer plays; while it is null, that step is
	 * skipped.
	 */
	private AnnounceRecordCache announceListener;
	/**
	 * 大于0时显示关注人数和上映日期，否则显示评分和类型
	 */
	private int mode;

	private List<NewMovieBean> films;
	Context context;
	private LayoutInflater inflater;
	private Handler handler;
	private ListView listView;
	/**
	 * Width in dp kept free beside the title. It is converted to pixels and subtracted from the
	 * screen width to give availableWidth, the limit that ellipsizeTitle trims to.
	 */
	private int padding = 110;
	private int availableWidth;
	/**
	 * Ids of the three format icon views, in the order getView stores them in the holder's
	 * formatIcons slots.
	 */
	private int[] formatIconIds = new int[]{R.id.iv16, R.id.iv15, R.id.iv14};
	private int firstVisible = 0;
	/**
	 * Row index at which getView turns animation back on after updateFilms.
	 */
	private int lastVisible = 0;
	/**
	 * While true, every bound row plays the entry animation; updateFilms clears it so refreshed
	 * rows do not replay it.
	 */
	private boolean animateEnabled = true;
	
	public MovieListAdapter2(List<NewMovieBean> films, Context ctx, int mod, ListView view) {
		this.listView = view;
		this.films = films;
		this.context = ctx;
		this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
		mode = mod;
		availableWidth = DensityUtil.screenWidth - DensityUtil.dipToPx(ctx, padding);
	}	
	
	/**
	 * Leaves mode at 0, so rows show score and type and the buttons open the ticket screen.
	 */
	public MovieListAdapter2(List<NewMovieBean> films, Context ctx, ListView view) {
		this.films = films;
		this.listView = view;
		this.context = ctx;
		this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
		availableWidth = DensityUtil.screenWidth - DensityUtil.dipToPx(ctx, padding);
	}

	public void setHandler(Handler h) {
		handler = h;
	}

	public void updateFilms(List<NewMovieBean> newFilms) {
		films = newFilms;
		animateEnabled = false;
		firstVisible = listView.getFirstVisiblePosition();
		// One less than the last visible position. For example, visible rows 3 to 9 give 8, and
		// binding row 8 turns animation back on for rows scrolled in later.
		lastVisible = listView.getLastVisiblePosition() - 1;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return films.size();
	}

	@Override
	public Object getItem(int index) {
		return films.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup viewGroup) {

		MovieViewHolder2 viewHolder;
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_movie_listview2, null);
			viewHolder = new MovieViewHolder2(this);
			viewHolder.poster = (ImageView) convertView.findViewById(R.id.movie_list_item_poster);
			viewHolder.prevueButton = (ImageView) convertView.findViewById(R.id.movie_list_item_prevue_button);
			viewHolder.title = (TextView) convertView.findViewById(R.id.movie_list_item_title);
			// Fills the holder's formatIcons slots from formatIconIds, in the same order.
			for (int i = 0; i < formatIconIds.length; i++) {
				viewHolder.formatIcons[i] = (ImageView) convertView.findViewById(formatIconIds[i]);
			}
			viewHolder.scoreText = (TextView) convertView.findViewById(R.id.movie_list_item_score);
			viewHolder.typeText = (TextView) convertView.findViewById(R.id.movie_list_item_type);
			viewHolder.descriptionText = (TextView) convertView.findViewById(R.id.movie_list_item_description);
			viewHolder.followButton = (Button) convertView.findViewById(R.id.movie_ticket_button2);
			viewHolder.ticketButton= (Button) convertView.findViewById(R.id.movie_ticket_button);
			viewHolder.followedButton= (Button) convertView.findViewById(R.id.bt_ticket);
			viewHolder.titleLayout = (LinearLayout) convertView.findViewById(R.id.ll1);
			convertView.setTag(viewHolder);
		} else { 
			// A recycled row is reset to the default poster, with its format icons and trailer
			// button hidden, so nothing from its previous movie shows while the new data loads.
			viewHolder = (MovieViewHolder2) convertView.getTag();
			viewHolder.poster.setImageResource(R.drawable.default_poster);
			hideFormatIcons(viewHolder.formatIcons);
			viewHolder.prevueButton.setVisibility(View.GONE);
		}

		// Rows are filled only when the list has items.
		if( films.size() > 0 && films != null){
			final NewMovieBean film = films.get(index);
			String imageUrl = null;
			String score = null;
			String type = null;
			String description = null;
			String dimensions = null;
			String uri = null;
		
			// A movie without an id gets blank texts and no button listeners. The method returns
			// before image loading, animation and title trimming.
			if (film.getFilm_id() == null || "".equals(film.getFilm_id())) {
				viewHolder.title.setText("");
				viewHolder.scoreText.setText("");
				viewHolder.typeText.setText("");
				viewHolder.descriptionText.setText("");
				viewHolder.followedButton.setOnClickListener(null);
				viewHolder.ticketButton.setOnClickListener(null);
				viewHolder.followButton.setOnClickListener(null);
				return convertView;
			}
			
			imageUrl = film.getImage();
			String filmTitle = film.getName();
			type = film.getTypes();
			
			description = film.getSummary();
			dimensions = film.getFormats();
			uri = film.getPrevue_video();
			
			MovieBaseApplication.getWebHttpSevice().loadImage(imageUrl, viewHolder.poster);
			showFormatIcons(viewHolder.formatIcons, dimensions);
			// The trailer button shows only for a non-empty trailer URL, and its listener holds
			// this film.
			if(uri != null && !"".equals(uri)){
				viewHolder.prevueButton.setVisibility(View.VISIBLE);
				viewHolder.prevueButton.setOnClickListener(new PrevueClickListener(this, film));
			}else{
				viewHolder.prevueButton.setVisibility(View.GONE);
			}
			if( mode > 0 ){
				score = film.getFilm_attention() + context.getString(R.string.astr_people);
				viewHolder.scoreText.setText(score); 
				viewHolder.typeText.setText(film.getSummary());
				// show_date must have at least eight characters, read as year, month and day. For
				// example, "20150718" gives 2015, 07 and 18, joined with the year, month, day and
				// ticket strings; a shorter date throws.
				String year = film.getShow_date().substring(0, 4); 
				String month = film.getShow_date().substring(4, 6);
				String day = film.getShow_date().substring(6, 8);
				
				StringBuffer sb = new StringBuffer();
				sb.append(year).append(context.getString(R.string.astr_year)).append(month).append(context.getString(R.string.astr_month)).append(day).append(context.getString(R.string.astr_day)).append(context.getString(R.string.astr_ticket_go));
				viewHolder.descriptionText.setText(sb.toString());
				
				// The followed state is read from KeyCache by film id and written back into the
				// film. Logged-out users always see the follow button.
				if(AppConfig.isLoggedIn()){//如果包含的有ID就为关注
					if(KeyCache.cache.get(film.getFilm_id()) != null){
						film.setAttention(true);
						viewHolder.followedButton.setVisibility(View.VISIBLE);
						viewHolder.followButton.setVisibility(View.GONE);
						viewHolder.ticketButton.setText(context.getString(R.string.astr_follow));
					}else{
						viewHolder.followedButton.setVisibility(View.GONE);
						viewHolder.followButton.setVisibility(View.VISIBLE);
						film.setAttention(false);
						viewHolder.followButton.setText(context.getString(R.string.astr_follow2));
					}
				}else{
					viewHolder.followedButton.setVisibility(View.GONE);
					viewHolder.followButton.setVisibility(View.VISIBLE);
					viewHolder.followButton.setText(context.getString(R.string.astr_follow2));
				}
			}else{
				score = film.getFilm_score() + context.getString(R.string.astr_score);
				viewHolder.scoreText.setText(score); 
				viewHolder.typeText.setText(type);
				viewHolder.descriptionText.setText(description);
				// getIs_showing must not be null. "0" shows the ticket button, and any other value
				// shows the follow button.
				if(film.getIs_showing().equals("0")){
					viewHolder.ticketButton.setVisibility(View.VISIBLE);
					viewHolder.followButton.setVisibility(View.GONE);
				}else{
					viewHolder.ticketButton.setVisibility(View.GONE);
					viewHolder.followButton.setVisibility(View.VISIBLE);
				}
			}
			
			// All three buttons get new listeners on every bind, holding this film and replacing
			// those left from the row's previous movie; each one leads to handleFilmClick.
			viewHolder.followedButton.setOnClickListener(new TicketClickListener(this, film));
			viewHolder.ticketButton.setOnClickListener(new TicketButtonClickListener(this, film));
			viewHolder.followButton.setOnClickListener(new FollowClickListener(this, film));
			
			// The row fades from 0.3 to full opacity while it scales from 80% to full size around
			// its centre, over 1000 ms with a bouncing curve.
			if (animateEnabled) {
				AnimationSet as = new AnimationSet(true);
				as.setInterpolator(new BounceInterpolator());
				Animation aa = new AlphaAnimation(0.3f, 1.0f);
		        aa.setDuration(1000);
		        ScaleAnimation sa = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
		                Animation.RELATIVE_TO_SELF, 0.5f);
		        sa.setDuration(1000);
		        as.addAnimation(aa);
		        as.addAnimation(sa);
		        convertView.startAnimation(as);
			} else if (index == lastVisible) {
				animateEnabled = true;
			}
			
			ellipsizeTitle(filmTitle, viewHolder.title, viewHolder.titleLayout, viewHolder.scoreText);
		}
		return convertView;
	}
	
	/**
	 * 标题过长时截断并加省略号
	 */
	private void ellipsizeTitle(String s, TextView c, LinearLayout dp, TextView score) {
		// Starts from the full title. If availableWidth is positive, it measures the layout, score
		// and title at natural size (measure(0, 0) passes an unspecified spec). Then it drops one
		// trailing character per pass and adds "...", until the sum fits or every character is
		// gone; for example "Avatar" becomes "Avata..." and then "Avat...".
		c.setText(s);
		
		if(availableWidth > 0){
			dp.measure(0, 0);
			int dp_W = dp.getMeasuredWidth();
			score.measure(0, 0);
			int score_W = score.getMeasuredWidth();
			c.measure(0, 0);
			int c_w = c.getMeasuredWidth();
			
			int width = dp_W + score_W + c_w;
			int clip = 0;
			
			while (width > availableWidth && clip < s.length()) {
				clip++;
				String tac = s.substring(0, s.length() - clip);
				c.setText(tac + "...");
				c.measure(0, 0);
				width = dp_W + score_W + c.getMeasuredWidth();
			}
		}
	}

	private void hideFormatIcons(ImageView[] ivs) {
		for (int i = 0; i < ivs.length; i++) {
			ivs[i].setVisibility(View.GONE);
		}
	}

	/**
	 * 根据格式加载图片
	 */
	private void showFormatIcons(ImageView[] ivs, String formats) {
		// A null, empty or literal "null" format string leaves the icons unchanged, which for a
		// recycled row means they stay hidden.
		if ("".equals(formats) || formats == null || "null".equals(formats)) {
			return;
		}

		// At most the first two comma-separated formats are shown. For example, "2D,3D,IMAX" puts
		// the icons for 2D and 3D on the first two slots, each looked up through AppConfig.
		String[] dimensions = formats.split(",");
		int len = dimensions.length;
		if (len > 2) {
			len = 2;
		}
		for (int i = 0; i < len; i++) {
			if (i < len) {
				ivs[i].setBackgroundResource(AppConfig.getDimensionIconRes(dimensions[i]));
				ivs[i].setVisibility(View.VISIBLE);
			} else {
				ivs[i].setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Register an announcement in cache.
	 * 
	 * @param news
	 */
	private void reportAnnouncement(NewMovieBean news) {
		// Copies the movie's id, trailer and display fields into an Announce with a nested Film,
		// and stores a null score as "0.0". Any exception is printed and swallowed, so playPrevue
		// still starts the player.
		try{
			Announce announce = new Announce();
			announce.setId(news.getFilm_id());
			announce.setVideo(news.getPrevue_video());
			
			Film newsList = new Film();
			newsList.setFilm_id(news.getFilm_id());
			newsList.setName(news.getName());
			newsList.setAttention(news.getFilm_attention());
			newsList.setImage(news.getImage());
			newsList.setSummary(news.getSummary());
			newsList.setStart_date(news.getShow_date());//上映
			String filmScore = news.getFilm_score() == null ? "0.0" :news.getFilm_score();
			newsList.setFilm_score(filmScore);//评分
			newsList.setFormats(news.getFormats());
			announce.setFilm(newsList);
			
			if (announceListener != null) {
				announceListener.add(announce);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	final void playPrevue(final NewMovieBean news) {
		String prevue_video = news.getPrevue_video();
		// Multiplied by 60 and sent as a string, so "120" gives "7200"; a null or non-numeric
		// duration leaves "0".
		String duration = "0";
		try {
			int time = Integer.parseInt(news.getDuration())*60;
			duration = String.valueOf(time);
		} catch (Exception e) {
		}
		
		// The announcement is recorded before the player starts, and the trailer path is sent as a
		// one-element array.
		reportAnnouncement(news);
		Intent intent = new Intent(context, VideoShowActivity.class);
		intent.putExtra("video_path", new String[]{prevue_video});
		intent.putExtra("video_time", duration);
		intent.putExtra("video_name", news.getName());
		intent.putExtra("filmId", news.getFilm_id());
		context.startActivity(intent);
	}

	void handleFilmClick(NewMovieBean film) {
		// A null film or a null film id does nothing.
		if (film == null || film.getFilm_id() == null) {
			return;
		}

		// When mode is above zero, the film goes to the handler as message 100; the handler must
		// already have been set through setHandler.
		if (mode > 0) {
			Message msg = new Message();
			msg.what = 100;
			msg.obj = film;
			handler.sendMessage(msg);
		} else {
			// A network type of -1 passes the network string to k.a instead of opening the ticket
			// screen; otherwise the ticket screen receives filmName and filmId.
			if(DensityUtil.getNetworkType(context) == -1){
				k.a(context, context.getString(R.string.astr_ticket_network_48));
			}else{
				Intent intent = new Intent(context, CinemaBuyTickitNewActivity.class);
				String filmId = film.getFilm_id();
				String filmName = film.getName();
				intent.putExtra("filmName", filmName);
				intent.putExtra("filmId", filmId);
				context.startActivity(intent);
			}
		}
	}

	

}
