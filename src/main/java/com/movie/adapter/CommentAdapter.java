/*
 * Shows a list of comments, each with avatar, score, nickname, time and a like icon with its
 * count. A tap on the like icon changes no data here: CommentLikeClickListener posts the comment
 * to the Handler given to setHandler. likeComment and unlikeComment are separate entry points that
 * flip a comment's like flag, adjust its count and redraw. setHandler must be called before any
 * like icon is tapped.
 */
package com.movie.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.framework.R;
import com.selneren.bean.CommentEntity;
import com.selneren.controls.RoundImageView;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.view.MyRatingBar;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * Read by CommentLikeClickListener; a tap while this is null fails with a
     * NullPointerException.
     */
    Handler handler;

    private Context context;
    private List<CommentEntity> comments;
    private LayoutInflater inflater;

    public CommentAdapter(Context context, List<CommentEntity> comments) {
        this.context = context;
        // The caller's list is kept by reference and must not be null, since getCount reads its
        // size directly.
        this.comments = comments;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 点赞
     */
    public void likeComment(CommentEntity entity) {
        // The entity must be in the list: otherwise indexOf returns -1 and set throws, after the
        // entity has already been changed. up must parse as an integer; for example "7" becomes
        // "8".
        int index = comments.indexOf(entity);
        entity.setIs_up("1");
        int count = Integer.parseInt(entity.getUp()) + 1;
        entity.setUp(String.valueOf(count));
        comments.set(index, entity);
        notifyDataSetChanged();
    }

    public void setComments(List<CommentEntity> comments) {
        // Replaces the list by reference, so later likeComment and unlikeComment calls act on the
        // caller's list.
        this.comments = comments;
        this.notifyDataSetChanged();
    }

    /**
     * The list itself, so a caller may reorder it before notifyDataSetChanged.
     */
    public List<CommentEntity> getList() {
        return comments;
    }

    /**
     * 取消点赞
     */
    public void unlikeComment(CommentEntity entity) {
        // Mirrors likeComment with flag "0" and the count minus one, so "8" becomes "7"; the same
        // list-membership and number rules apply.
        int index = comments.indexOf(entity);
        entity.setIs_up("0");
        int count = Integer.parseInt(entity.getUp()) - 1;
        entity.setUp(String.valueOf(count));
        comments.set(index, entity);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder3 holder = null;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.comment_layout, null);
            holder = new CommentViewHolder3();
            holder.layout = (LinearLayout) convertView
                    .findViewById(R.id.movie_comment_item_layout);
            holder.ratingBar = (MyRatingBar) convertView
                    .findViewById(R.id.movie_comment_item_ratingBar);
            holder.scoreText = (TextView) convertView.findViewById(R.id.movie_comment_item_rate_value);
            holder.avatar = (RoundImageView) convertView
                    .findViewById(R.id.movie_comment_item_portrait);
            holder.nicknameText = (TextView) convertView
                    .findViewById(R.id.movie_comment_item_nick);
            holder.contentText = (TextView) convertView
                    .findViewById(R.id.movie_comment_item_content);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.movie_comment_item_time);
            holder.replyName = (TextView) convertView.findViewById(R.id.movie_comment_layout2_item_name);
            holder.replyContent = (TextView) convertView
                    .findViewById(R.id.movie_comment_layout2_item_content);

            holder.likeIcon = (ImageView) convertView.findViewById(R.id.like_icon);

            holder.likeCount = (TextView) convertView.findViewById(R.id.like_count);

            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder3) convertView.getTag();
        }

        CommentEntity comment = comments.get(position);
        // 头像
        if (comment.getHeadimg() != null) {
            // Cleared when missing so a recycled row doesn't keep the previous commenter's avatar.
            MovieBaseApplication.getWebHttpSevice().displayImage(comment.getHeadimg(), holder.avatar);
        } else {
            holder.avatar.setImageDrawable(null);
        }
        // 评分
        if ((null != comment.getScore()) && (!"".equals(comment.getScore()))) {
            // A non-empty score must parse as a float, and "4" is shown as 4.0 followed by the
            // score string. A missing score resets both the bar and the text for the same
            // recycling reason.
            holder.ratingBar.setCurrentRating(Float.parseFloat(comment
                    .getScore()));
            holder.scoreText.setText(String
                    .valueOf(Float.parseFloat(comment.getScore()))
                    + context.getString(R.string.score));
        } else {
            holder.ratingBar.setCurrentRating(0f);
            holder.scoreText.setText("");
        }

        holder.timeText.setText(comment.getTime_diff());

        holder.contentText.setText(comment.getContent());
        holder.nicknameText.setText(comment.getNickname());

        // 点赞数
        holder.likeCount.setText(comment.getUp());

        holder.likeIcon.setTag(comment.getId());
        // Only an explicit "0" shows the normal icon; null or any other value shows the active
        // one.
        if (comment.getIs_up() != null
                && comment.getIs_up().equals("0")) {
            holder.likeIcon.setImageResource(R.drawable.like_icon_normal);
        } else {
            holder.likeIcon.setImageResource(R.drawable.like_icon_active);
        }


        // A fresh listener per bind ties the icon to this row's current comment.
        holder.likeIcon.setOnClickListener(new CommentLikeClickListener(this, comment));

        return convertView;
    }


}
