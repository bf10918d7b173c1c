/*
 * Feeds a list with a news item's detail header followed by its comment rows. Row 0 is built from
 * the NewsDetail, and later rows map position minus one into the comment list. When that list is
 * empty, the extra row is a hidden placeholder. The header's up icon gets NewsUpClickListener2,
 * whose callbacks edit newsDetail's is_up and up values and then call notifyDataSetChanged so
 * getView re-reads them. The down icon gets NewsDownClickListener.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.bean.CommentEntity;
import com.selneren.bean.NewsDetail;
import com.selneren.controls.ZdRatingBar;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The click listeners and callbacks reach context and newsDetail directly through these
 * package-private fields.
 */
public class NewsDetailAdapter2 extends BaseAdapter{
	Context context;
	
	NewsDetail newsDetail;
	List<CommentEntity> comments;
	
	public NewsDetailAdapter2(Context context,NewsDetail newsDetail,List<CommentEntity> comments){
		this.context=context;
		this.newsDetail=newsDetail;
		this.comments=comments;

	}
	
	
	// d is a timestamp in seconds
	String formatDate(String d){
    	SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
		// Seconds are scaled to milliseconds for Date, e.g. "86400" becomes 86400000. A
		// non-numeric or null string makes Long.valueOf throw NumberFormatException, and the
		// pattern uses the default time zone.
		String date = format.format(new Date(Long.valueOf(d)*1000));
		return date;
	}
	
	
	public void setComments(List<CommentEntity> comments) {
		this.comments = comments;
		// Notifying makes the list call getCount and getView again against the new list.
		this.notifyDataSetChanged();
	}


	// header row, followed by the comments or by one empty placeholder row
	@Override
	public int getCount() {
		// An empty list gives 2 rows (header and placeholder). Three comments give 4 rows, with
		// positions 1 to 3 showing comments 0 to 2.
		if(comments.size()==0)
			return 2;
		return comments.size()+1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not a comment or the news item, so callers cannot fetch
		// data through getItem.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(position==0){
			// A new view is inflated on every call and convertView is not reused, so each redraw
			// rebuilds the header and binds fresh listeners.
			convertView=View.inflate(context,R.layout.activity_news_detail_main_el, null);
			NewsDetailViewHolder holder=new NewsDetailViewHolder(this);
			holder.posterView = (ImageView) convertView
					.findViewById(R.id.news_view_image);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.news_view_title);
			holder.authorView = (TextView) convertView
					.findViewById(R.id.news_view_author);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.news_view_date);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.news_view_content);
			holder.upCountView = (TextView) convertView
					.findViewById(R.id.news_round_up_count_text);
			holder.downCountView = (TextView) convertView
					.findViewById(R.id.news_roud_down_count_text);
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.news_view_avatar);
			holder.downIconView = (ImageView) convertView
					.findViewById(R.id.news_round_down_icon);
			holder.downIconView.setImageResource(R.drawable.dislike_icon);
			holder.downLabel = (TextView) convertView
					.findViewById(R.id.news_round_down_label);
			holder.upLabel = (TextView) convertView
					.findViewById(R.id.news_round_up_label_text);
			holder.upIconView = (ImageView) convertView
					.findViewById(R.id.news_round_up_icon);
			holder.ratingBar=(ZdRatingBar)convertView.findViewById(R.id.news_view_ratingbar);
			holder.scoreView=(TextView)convertView.findViewById(R.id.news_view_score);
			// A null or empty title falls back to a fixed "no title" label.
			if(newsDetail.getTitle()==null||newsDetail.getTitle().length()<=0){
				holder.titleView.setText("无标题");
			}else{
				holder.titleView.setText(newsDetail.getTitle());
			}
			holder.authorView.setText(newsDetail.getAuthor());
			String tempScore=newsDetail.getScore();
			// The same score string feeds both the text, with a score unit appended, and the
			// rating bar.
			holder.scoreView.setText(tempScore+"分");
			holder.ratingBar.setZdRatScore(tempScore);
			holder.dateView.setText(formatDate(newsDetail.getCtime()));
			if(newsDetail.getContent()!=null){
				holder.contentView.setText(newsDetail.getContent());
				}
			else{
				// Null content shows a fixed "no comments yet" label, while empty content is shown
				// as is.
				holder.contentView.setText("暂无评论");
			}
			holder.upCountView.setText(newsDetail.getUp());
			holder.downCountView.setText(newsDetail.getDown());	
			MovieBaseApplication.getWebHttpSevice().loadImage(newsDetail.getImage(), holder.posterView);
			// A null or empty avatar URL uses the default_head drawable, and any other value is
			// loaded into the avatar view.
			if(newsDetail.getAuthorInfo().getHeadimg()==null||newsDetail.getAuthorInfo().getHeadimg().equals("")){
				holder.avatarView.setImageResource(R.drawable.default_head);
			}else{
				MovieBaseApplication.getWebHttpSevice().loadImage(newsDetail.getAuthorInfo().getHeadimg(), holder.avatarView);
			}
			// is_up and is_down are "0" when not voted. Any other value, such as the "1" set by
			// the vote callbacks, shows the red icon. Both must be non-null because equals is
			// called on them.
			if(newsDetail.getIs_up().equals("0")){
				holder.upIconView.setImageResource(R.drawable.like_icon);
			}else{
				holder.upIconView.setImageResource(R.drawable.like_red_icon);
			}
			if(newsDetail.getIs_down().equals("0")){
				holder.downIconView.setImageResource(R.drawable.dislike_icon);
			}else{
				holder.downIconView.setImageResource(R.drawable.dislike_red_icon);
			}
			new ArrayList<>();
			holder.upIconView.setOnClickListener(new NewsUpClickListener2(this));
			holder.downIconView.setOnClickListener(new NewsDownClickListener(this));;
		}else{
			if(comments.size()<=0){
				convertView=View.inflate(context, R.layout.activity_news_detail_main_empty_item, null);
				// With no comments, the single extra row is inflated but set to GONE, so only the
				// header is visible.
				convertView.setVisibility(View.GONE);
			}else{
				convertView=View.inflate(context,R.layout.activity_news_detail_main_item, null);
				convertView.setVisibility(View.VISIBLE);
				CommentViewHolder holder=new CommentViewHolder(this);
				holder.avatar=(ImageView)convertView.findViewById(R.id.com_detail_expert_avatar);
				holder.name=(TextView)convertView.findViewById(R.id.com_detail_nikename_text);
				holder.date=(TextView)convertView.findViewById(R.id.com_detail_time_text);
				holder.content=(TextView)convertView.findViewById(R.id.com_detail_content_text);
				holder.upText=(TextView)convertView.findViewById(R.id.com_detail_up_text);
				holder.picture=(ImageView)convertView.findViewById(R.id.com_detail_praise_icon);
				holder.score=(TextView)convertView.findViewById(R.id.com_detail_expert_score_text);
				// Comment fields are compared with equals, so nickname, is_up, content and headimg
				// must be non-null. An empty nickname is replaced by a fixed placeholder name.
				if(comments.get(position-1).getNickname().equals("")){
					holder.name.setText("小火");
				}else{
					holder.name.setText(comments.get(position-1).getNickname());
				}
				if(comments.get(position-1).getIs_up().equals("0")){
					holder.picture.setImageResource(R.drawable.like_icon);
				}else{
					holder.picture.setImageResource(R.drawable.like_red_icon);
				}
				if(comments.get(position-1).getContent().equals("")){
					holder.content.setText("");
				}else{
					holder.content.setText(comments.get(position-1).getContent());
				}
				holder.upText.setText(comments.get(position-1).getUp());
				if(comments.get(position-1).getHeadimg().equals("")){
					holder.avatar.setImageResource(R.drawable.default_head);
				}else{
					MovieBaseApplication.getWebHttpSevice().loadImage(comments.get(position-1).getHeadimg(), holder.avatar);
				}
				// The listener gets the list position, not the comment index position - 1.
				holder.picture.setOnClickListener(new CommentUpClickListener( this,position));
			}	
		}
		
		return convertView;
	}


}
