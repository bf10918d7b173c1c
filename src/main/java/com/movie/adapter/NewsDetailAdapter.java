/*
 * Feeds a list whose first row shows a news article and whose later rows show its comments. Row 0
 * uses the header layout; when comments exist, row p shows comments.get(p - 1); when there are
 * none, a second row shows only the comment header layout. getView inflates each layout once and
 * keeps a view holder in the tag, then binds data on every call and attaches fresh like listeners.
 * Those listeners reach back into newsDetail and comments through their owner chain and call
 * notifyDataSetChanged after a like changes. Header images load only after layout so they can be
 * scaled to the view's measured width.
 */
package com.movie.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.bean.CommentEntity;
import com.selneren.bean.NewsDetail;
import com.selneren.controls.RoundImageView;
import com.selneren.controls.ZdRatingBar;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 展示新闻详情的适配器
 */
public class NewsDetailAdapter extends BaseAdapter {
	/**
	 * Used to inflate rows and, through the listeners, to start activities and show dialogs.
	 */
	Context context;
	/**
	 * Changed in place by the news like listeners; getView reads it again on every bind.
	 */
	NewsDetail newsDetail;
	/**
	 * Replaced by setComments and changed in place by the comment like listeners, which index it
	 * with row position - 1.
	 */
	List<CommentEntity> comments;

	public NewsDetailAdapter(Context context, NewsDetail newsDetail,
			List<CommentEntity> comments) {
		this.context = context;
		this.newsDetail = newsDetail;
		this.comments = comments;
	}

	/**
	 * 缩放一个图像
	 */
	final Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
		Matrix matrix = new Matrix();
		matrix.postScale(scaleX, scaleY);
		// Example: a 400x200 bitmap with scales 0.5 and 0.75 gives a 200x150 copy; the final true
		// turns on filtering while scaling.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}

	/**
	 * 将时间戳转换为日期
	 */
	String formatDate(String ctime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// ctime holds seconds since the epoch, so it is multiplied by 1000 for Date; a non-numeric
		// string throws NumberFormatException, and the pattern formats in the default time zone.
		Date date = new Date(Long.valueOf(ctime) * 1000);
		return format.format(date);
	}

	/**
	 * 格式化相对时间
	 */
	String formatRelativeTime(String timeDiff, String ctime) {
		// Only strings that contain 天前 are rewritten; any other text is returned as it came.
		if (timeDiff.contains("天前")) {
			int index = timeDiff.indexOf("天前");
			float days = 0;
			try {
				// If the text before 天前 fails to parse, days stays 0, none of the branches below
				// match, and the original string is returned.
				days = Float.parseFloat(timeDiff.substring(0, index));
			} catch (Exception e) {
			}

			// Example: "5天前" parses to 5 and is replaced by the ctime as MM-dd, "2天前" becomes 前天,
			// and "1天前" becomes 昨天.
			if (days >= 3) {
				SimpleDateFormat format = new SimpleDateFormat("MM-dd");
				Date date = new Date(Long.valueOf(ctime) * 1000);
				timeDiff = format.format(date);
			} else if (days >= 2)
				timeDiff = "前天";
			else if (days >= 1)
				timeDiff = "昨天";
		}

		return timeDiff;
	}

	/**
	 * 监听控件的布局状态。当控件布局完毕的时候改变它的bitmap
	 */
	void loadImageWhenLaidOut(ImageView imageView, String url) {
		// Loading waits for layout because the callback scales to the measured size, which is zero
		// before layout. The listener removes itself when it fires.
		imageView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ImageLoadLayoutListener(this, url, imageView));
	}

	/**
	 * 更改评论列表
	 */
	public void setComments(List<CommentEntity> comments) {
		this.comments = comments;
		// Refreshes so that getCount and the row types follow the new list.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// An empty list still gives two rows, the header and the empty comment-header row;
		// otherwise there is one header row plus one row per comment, so 3 comments give 4 rows.
		return comments.size() == 0 ? 2 : comments.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover every value getItemViewType returns, which are 0 to 2: header, comment and
		// empty-comment rows.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// The type depends on whether comments exist, so position 1 is a comment row in one case
		// and the empty row in the other.
		if (position == 0)
			return 0;
		else if (comments.size() > 0)
			return 1;
		else
			return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only the holder that matches viewType gets set; the other one stays null and is not used
		// below.
		NewsHeaderViewHolder newsHolder = null;
		CommentViewHolder4 commentHolder = null;

		int viewType = getItemViewType(position);
		// The list recycles views by type, so a non-null convertView was inflated for the same
		// viewType and carries the matching holder in its tag.
		if (convertView == null) {
			switch (viewType) {
			case 0:
				convertView = View
						.inflate(context, R.layout.news_detail_top, null);
				newsHolder = new NewsHeaderViewHolder(this);
				newsHolder.titleView = (TextView) convertView
						.findViewById(R.id.news_title);
				newsHolder.authorView = (TextView) convertView
						.findViewById(R.id.news_author);
				newsHolder.timeView = (TextView) convertView
						.findViewById(R.id.news_time);
				newsHolder.contentView = (TextView) convertView
						.findViewById(R.id.news_detail);
				newsHolder.upCountView = (TextView) convertView
						.findViewById(R.id.upcount);
				newsHolder.commentCountView = (TextView) convertView
						.findViewById(R.id.commentcount);
				newsHolder.avatarView = (RoundImageView) convertView
						.findViewById(R.id.iv_cicon);
				newsHolder.imageView1 = (ImageView) convertView
						.findViewById(R.id.image);
				newsHolder.upButton = (ImageView) convertView
						.findViewById(R.id.up_button);
				newsHolder.labelView = (TextView) convertView
						.findViewById(R.id.confirm_info);
				newsHolder.imageView2 = (ImageView) convertView
						.findViewById(R.id.image_2);
				newsHolder.imageView3 = (ImageView) convertView
						.findViewById(R.id.image_3);

				newsHolder.ratingBar = (ZdRatingBar) convertView
						.findViewById(R.id.rat_rating);
				newsHolder.scoreView = (TextView) convertView
						.findViewById(R.id.tv_count);

				convertView.setTag(newsHolder);
				break;
			case 1:
				commentHolder = new CommentViewHolder4(this);
				convertView = View
						.inflate(context, R.layout.news_comment, null);
				commentHolder.avatarView = (RoundImageView) convertView
						.findViewById(R.id.iv_cicon);
				commentHolder.nicknameView = (TextView) convertView
						.findViewById(R.id.tv_user_nickname);
				commentHolder.timeDiffView = (TextView) convertView
						.findViewById(R.id.tv_time_diff);
				commentHolder.contentView = (TextView) convertView
						.findViewById(R.id.tv_comment_content);
				commentHolder.upCountView = (TextView) convertView
						.findViewById(R.id.tv_up_count);
				commentHolder.upButton = (ImageView) convertView
						.findViewById(R.id.iv_upbutton);
				commentHolder.timeView = (TextView) convertView
						.findViewById(R.id.tv_comment_time);

				convertView.setTag(commentHolder);
				break;
			// The empty-comment row has no data to bind, so it gets no holder.
			case 2:
				convertView = View.inflate(context,
						R.layout.news_comment_header, null);
				break;
			default:
				break;
			}
		} else {
			switch (viewType) {
			case 0:
				newsHolder = (NewsHeaderViewHolder) convertView.getTag();
				break;
			case 1:
				commentHolder = (CommentViewHolder4) convertView.getTag();
				break;
			default:
				break;
			}
		}

		switch (viewType) {
		case 0:
			newsHolder.titleView.setText(newsDetail.getTitle());
			newsHolder.authorView.setText(newsDetail.getAuthor());
			newsHolder.timeView.setText(formatDate(newsDetail.getCtime()));
			if (newsDetail.getContent() != null)
				newsHolder.contentView.setText(newsDetail.getContent());
			else
				newsHolder.contentView.setText("");

			String score = "8";
			newsHolder.scoreView.setText(score + "分");
			newsHolder.ratingBar.setZdRatScore(score);

			newsHolder.upCountView.setText(newsDetail.getUp());

			// At most three images are shown, and any past the third are ignored. Every branch
			// sets the visibility of imageView2 and imageView3 because a recycled header keeps the
			// previous bind's state; with no images, imageView1 shows the default picture.
			if (newsDetail.getNews_images().size() == 1) {
				loadImageWhenLaidOut(newsHolder.imageView1, newsDetail
						.getNews_images().get(0).getUrl());
				newsHolder.imageView2.setVisibility(View.GONE);
				newsHolder.imageView3.setVisibility(View.GONE);
			} else if (newsDetail.getNews_images().size() == 2) {
				loadImageWhenLaidOut(newsHolder.imageView1, newsDetail
						.getNews_images().get(0).getUrl());
				newsHolder.imageView2.setVisibility(View.VISIBLE);
				loadImageWhenLaidOut(newsHolder.imageView2, newsDetail
						.getNews_images().get(1).getUrl());
				newsHolder.imageView3.setVisibility(View.GONE);
			} else if (newsDetail.getNews_images().size() >= 3) {
				loadImageWhenLaidOut(newsHolder.imageView1, newsDetail
						.getNews_images().get(0).getUrl());
				newsHolder.imageView2.setVisibility(View.VISIBLE);
				loadImageWhenLaidOut(newsHolder.imageView2, newsDetail
						.getNews_images().get(1).getUrl());
				newsHolder.imageView3.setVisibility(View.VISIBLE);
				loadImageWhenLaidOut(newsHolder.imageView3, newsDetail
						.getNews_images().get(2).getUrl());
			} else {
				newsHolder.imageView1.setImageResource(R.drawable.default_image);
				newsHolder.imageView2.setVisibility(View.GONE);
				newsHolder.imageView3.setVisibility(View.GONE);
			}

			// A null or empty head image falls back to the bundled headpic.
			if (newsDetail.getAuthorInfo().getHeadimg() != null
					&& !newsDetail.getAuthorInfo().getHeadimg().equals("")) {
				MovieBaseApplication.getWebHttpSevice().displayImage(
						newsDetail.getAuthorInfo().getHeadimg(),
						newsHolder.avatarView);
			} else {
				newsHolder.avatarView.setImageResource(R.drawable.headpic);
			}
			// Logged out, the header like icon uses the dis image; logged in, is_up "0" shows nor
			// and any other value shows dis.
			if (!AppConfig.loginState.isLogin()) {
				newsHolder.upButton
						.setImageResource(R.drawable.coupon_ico4_dis);
			} else {
				if ((newsDetail.getIs_up().equals("0"))) {
					newsHolder.upButton
							.setImageResource(R.drawable.coupon_ico4_nor);
				} else {
					newsHolder.upButton
							.setImageResource(R.drawable.coupon_ico4_dis);
				}
			}
			// A new listener is attached on every bind, so a recycled view acts on the data it
			// currently shows.
			newsHolder.upButton.setOnClickListener(new NewsUpClickListener(this));
			break;
		case 1: {
			commentHolder.nicknameView.setText(comments.get(position - 1)
					.getNickname());
			// Unlike the header row, a logged-out comment row shows the nor icon.
			if (!AppConfig.loginState.isLogin()) {
				commentHolder.upButton
						.setImageResource(R.drawable.coupon_ico4_nor);
			} else {
				if (comments.get(position - 1).getIs_up().equals("0")) {
					commentHolder.upButton
							.setImageResource(R.drawable.coupon_ico4_nor);
				} else {
					commentHolder.upButton
							.setImageResource(R.drawable.coupon_ico4_dis);
				}
			}
			// getContent must not be null here; an empty string shows a placeholder text.
			if (comments.get(position - 1).getContent().equals(""))
				commentHolder.contentView.setText("无评论内容");
			else
				commentHolder.contentView.setText(comments.get(position - 1)
						.getContent());
			commentHolder.upCountView.setText(comments.get(position - 1)
					.getUp());
			// getHeadimg must not be null here; an empty string falls back to the bundled headpic.
			if (comments.get(position - 1).getHeadimg().equals("")) {
				commentHolder.avatarView.setImageResource(R.drawable.headpic);
			} else {
				MovieBaseApplication.getWebHttpSevice().displayImage(
						comments.get(position - 1).getHeadimg(),
						commentHolder.avatarView);
			}

			// The relative time is rewritten by formatRelativeTime, which uses ctime for entries
			// three or more days old.
			commentHolder.timeDiffView.setText(formatRelativeTime(comments.get(
					position - 1).getTime_diff(), comments.get(position - 1)
					.getCtime()));
			// The position is captured here and only resolved to comments.get(position - 1) when
			// the server's reply arrives.
			commentHolder.upButton.setOnClickListener(new CommentUpClickListener2(this, position));
		}
			break;
		}

		return convertView;
	}

}
