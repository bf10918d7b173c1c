/*
 * Binds comment entries into rows showing text, name, rating, score, avatar and a vote control.
 * Each bind installs a new CommentClickListener on the vote area that carries that row's comment
 * id. Clicks reach whatever CommentVoteListener the adapter holds.
 */
package com.selneren.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneren.framework.R;
import com.selneren.bean.CommentEntity;
import com.selneren.util.ImageCache;

import java.util.List;

public class CommentListAdapter extends BaseListAdapter<CommentEntity> {

	private Context context;
	CommentVoteListener voteListener;
	ImageCache cache;

	public CommentListAdapter(Context context, List<CommentEntity> data,
			int itemViewSize) {
		super(context, data, R.layout.ewidget_ewidget_item_comment);
		this.context = context;
		cache = new ImageCache();
	}

	public List<CommentEntity> getData() {
		return super.getData();
	}

	/**
	 * Only the first listener is kept; later calls are ignored while one is set.
	 */
	public void setVoteListener(CommentVoteListener logic) {
		if (voteListener == null) {
			this.voteListener = logic;
		}
	}

	public void convert(ViewHolder holder, CommentEntity data) {
		if (data != null) {

			final String comment_id = data.getId();
			// 判断是否点赞
			String is_up = data.getIs_up();
			String score = data.getScore();
			// A null score, the literal text "null" or an empty string is shown as "0" before the
			// 分 suffix.
			if (score == null || "null".equals(score) || "".equals(score)) {
				score = "0";
			}
			holder.setText2(R.id.comment_item_content, data.getContent())
					.setText2(R.id.comment_item_name, data.getNickname())
					.setRating(R.id.ratingBar, data.getScore())
					.setText2(R.id.score, score + "分")
					.setText2(R.id.dianzan_count, data.getUp());

			// Only an empty string picks the built-in avatar. Any other value, including null,
			// goes to the loading call with that avatar as placeholder.
			if ("".equals(data.getHeadimg())) {
				holder.setImageResource2(R.id.comment_item_img,
						R.drawable.icon_avatar);
			} else {
				holder.loadImageWithPlaceholder(R.id.comment_item_img,
						data.getHeadimg(), R.drawable.icon_avatar);
			}
			// Any is_up other than "0", including null, shows the selected icon; "0" the layout's
			// unvoted one, which a recycled row may have lost.
			if (!"0".equals(is_up)) {
				holder.setImageResource2(R.id.dianzan_img,
						R.drawable.comment_selected);
			} else {
				holder.setImageResource2(R.id.dianzan_img,
						R.drawable.shape_red_round_pinglun_item_big);
			}
			
			final RelativeLayout layout = (RelativeLayout) holder.findView(R.id.dianzan_layout);
			final TextView voteCount = (TextView) holder.findView(R.id.up_count);
			// Replacing the listener on every bind keeps a recycled row from voting for the
			// comment it showed earlier.
			layout.setOnClickListener(new CommentClickListener(
					this, comment_id, holder, voteCount));
		}

	}

	public void setData(List<CommentEntity> data) {
		super.setData(data);
	}

}
