/*
 * Binds the followed films (AttentionMovieRsp) to rows with poster, follower count, format icons,
 * start date, summary, rating, score and a cancel button, then shortens the title to fit the row.
 * A cancel tap goes through CancelClickListener to cancelAttention. CancelResponseCallback then
 * removes the film from movies, swaps listLayout for emptyLayout when the list is empty, sends a
 * broadcast and refreshes. The caller provides the list and both layouts, and the callback changes
 * them.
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

import com.dev.util.DensityUtil;
import com.selneren.framework.R;
import com.selneren.controls.ZdRatingBar;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.AttentionMovieRsp;
import com.selneren.jsonbean.apis.CancelAttentionReq;
import com.selneren.util.AppConfig;

import java.util.List;

/**
 * 
 * 我关注的影片列表
 * 
 */
public class MovieAttentionAdapter extends BaseAdapter {

	Context context;
	private LayoutInflater inflater;
	List<AttentionMovieRsp> movies;
	/**
	 * Shown by CancelResponseCallback when the last film is removed, and listLayout is hidden at
	 * the same time.
	 */
	LinearLayout emptyLayout;
	LinearLayout listLayout;

	/**
	 * One field reused by every getView call. It is set again from the row's tag each time, so it
	 * only refers to the row being bound.
	 */
	private MovieViewHolder3 viewHolder;
	/**
	 * The pixel width shared by the format icons, the title and the follower count. ellipsizeTitle
	 * shortens the title until the three fit.
	 */
	private int availableWidth;// 影片标题可用长度
	/**
	 * The width taken off the screen width for the row's other content, given in dp before dip2px
	 * converts it.
	 */
	private int widthOffsetDp = 110;

	public MovieAttentionAdapter() {
		super();
	}

	public MovieAttentionAdapter(Context context,
			List<AttentionMovieRsp> movies, LinearLayout emptyLayout,
			LinearLayout listLayout) {
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.movies = movies;
		this.emptyLayout = emptyLayout;
		this.listLayout = listLayout;

		// Worked out once at construction. If DensityUtil.screenWidth is not yet set, the result
		// can be 0 or less, and then ellipsizeTitle leaves titles uncut.
		availableWidth = DensityUtil.screenWidth - DensityUtil.dip2px(context, widthOffsetDp);

	}

	/**
	 * Cuts the title one character at a time and adds "..." until the format icons, the title and
	 * the follower count fit together within availableWidth, or the title is empty.
	 */
	private void ellipsizeTitle(String name, TextView movieNameTv,
			TextView attentionTv, LinearLayout formatsLayout) {
		movieNameTv.setText(name);
		int titleLength = name.length();// 实际英文和字母都算1个字符 汉字算1个字符
		if (availableWidth > 0) {
			// measure(0, 0) uses an UNSPECIFIED spec, so each measured width is the view's natural
			// width for its current content.
			formatsLayout.measure(0, 0);
			int widthOffset = formatsLayout.getMeasuredWidth();// 影片格式的宽度
			movieNameTv.measure(0, 0);
			widthOffset += movieNameTv.getMeasuredWidth();// 影片标题的宽度
			attentionTv.measure(0, 0);
			widthOffset += attentionTv.getMeasuredWidth();// 关注数的宽度
			int i = 0;
			// 逐字截短标题，直到整行放得下或标题为空
			while (widthOffset > availableWidth && i < titleLength) {
				i++;
				name = name.substring(0, titleLength - i);
				movieNameTv.setText(name + "...");
				movieNameTv.measure(0, 0);
				widthOffset = movieNameTv.getMeasuredWidth()
						+ formatsLayout.getMeasuredWidth()
						+ attentionTv.getMeasuredWidth();
			}

		}
	}

	/**
	 * Only sends the request. The row is removed later, in CancelResponseCallback, as the film
	 * taken at click time.
	 */
	void cancelAttention(String cancelId, final int position) {

		CancelAttentionReq car = new CancelAttentionReq();
		car.setFilmId(cancelId);

		RequestBean rb = new RequestBean();
		rb.setCancelAttention(car);

		MovieBaseApplication.getWebHttpSevice().requestData("http://api.example/api3/android",
				"cancelAttentionReq", rb, new CancelResponseCallback(this,position));

	}

	/**
	 * Keeps the given list reference. CancelResponseCallback removes films from this same list.
	 */
	public void setMovies(List<AttentionMovieRsp> newmovies) {
		this.movies = newmovies;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return movies.size();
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
		if (null == convertView) {
			viewHolder = new MovieViewHolder3(this);
			convertView = inflater.inflate(R.layout.movie_item_attention, null);

			viewHolder.posterView = (ImageView) convertView
					.findViewById(R.id.movieimg);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.movie_name);
			viewHolder.formatsLayout = (LinearLayout) convertView
					.findViewById(R.id.formatsLayout);
			viewHolder.summaryView = (TextView) convertView
					.findViewById(R.id.my_movie_summary);
			viewHolder.dateView = (TextView) convertView
					.findViewById(R.id.my_movie_time);
			viewHolder.ratingBar = (ZdRatingBar) convertView
					.findViewById(R.id.zd_rat_star);
			viewHolder.scoreView = (TextView) convertView
					.findViewById(R.id.my_movie_pro_point);
			viewHolder.cancelButton = (Button) convertView
					.findViewById(R.id.my_movie_cancel_follow);
			viewHolder.countView = (TextView) convertView
					.findViewById(R.id.follow_persons);
			convertView.setTag(viewHolder);
		}
		viewHolder = (MovieViewHolder3) convertView.getTag();
		// A recycled row still holds its last icons. They are removed so the icons added below are
		// the only ones.
		viewHolder.formatsLayout.removeAllViews();// 清除

		MovieBaseApplication.getWebHttpSevice().loadImage(
				movies.get(position).getFilm().getImage().toString(),
				viewHolder.posterView);
		viewHolder.countView.setText(movies.get(position).getFilm()
				.getFilm_attention() + "人关注");

		viewHolder.formatsLayout.removeAllViews();
		LinearLayout parentView = viewHolder.formatsLayout;

		String formatstxt = movies.get(position).getFilm().getFormats()
				.toString();
		
		// A value of "2D,3D" gives two icons. Each one ends up with a layout of dip2px(35) by
		// dip2px(18) and a 10 px left margin, because setLayoutParams replaces the size given to
		// addView.
		String[] formatstxtArray = formatstxt.split(",");

		if (formatstxtArray != null && formatstxtArray.length > 0) {
			for (int i = 0; i < formatstxtArray.length; i++) {
				String format = formatstxtArray[i];
				int formatIcon = AppConfig.formatIconRes(format);
				ImageView formatIv = new ImageView(context);
				formatIv.setImageResource(formatIcon);

				parentView.addView(formatIv, DensityUtil.dip2px(context, 35f),
						DensityUtil.dip2px(context, 18f));
				LinearLayout.LayoutParams LayoutParame = new LinearLayout.LayoutParams(
						DensityUtil.dip2px(context, 35f),
						DensityUtil.dip2px(context, 18f));
				LayoutParame.setMargins(10, 0, 0, 0);
				formatIv.setLayoutParams(LayoutParame);
			}
		}else  if (!"".equals(formatstxt)){
			int formatIcon = AppConfig.formatIconRes(formatstxt);
			ImageView formatIv = new ImageView(context);
			formatIv.setImageResource(formatIcon);
			parentView.addView(formatIv);
		}

		// yyyyMMdd 转为 M月d日
		String start_date = movies.get(position).getFilm().getStart_date()
				.toString();

		// The start date must be in yyyyMMdd form. When the month digits are 03 and the day digits
		// are 05, the leading zeros are dropped, and the text reads "3月5日  上映".
		String start_month = start_date.substring(4, start_date.length() - 2);// 求得字符串里的月数
		if ('0' == (start_month.charAt(0))) {
			start_month = start_date.substring(5, start_date.length() - 2);// 求得字符串里的月数减0
		}
		String start_day = start_date.substring(6, start_date.length());// 求得字符串里的天数
		if ('0' == (start_day.charAt(0))) {
			start_day = start_date.substring(7, start_date.length());// 求得字符串里的天数减0
		}
		viewHolder.dateView.setText(start_month + "月" + start_day + "日" + "  上映");

		// A summary longer than 45 characters shows its first 45 characters plus "...". Shorter
		// ones show in full.
		if (movies.get(position).getFilm().getSummary().toString().length() > 45) {
			viewHolder.summaryView.setText(movies.get(position).getFilm()
					.getSummary().toString().substring(0, 45)
					+ "...");

		} else {
			viewHolder.summaryView.setText(movies.get(position).getFilm()
					.getSummary().toString());
		}

		viewHolder.ratingBar.setZdRatScore(movies.get(position).getFilm()
				.getFilm_score());
		viewHolder.scoreView.setText(movies.get(position).getFilm()
				.getFilm_score().toString()
				+ "分");

		viewHolder.cancelButton.setText("取消关注");
		// A new listener is made on each bind, so it holds this row's current position.
		viewHolder.cancelButton.setOnClickListener(new CancelClickListener(this,position));
		// This runs last because it measures the format icons and the count view, which must
		// already hold this row's content.
		ellipsizeTitle(movies.get(position).getFilm().getName(),
				viewHolder.titleView, viewHolder.countView,
				viewHolder.formatsLayout);
		return convertView;
	}

}
