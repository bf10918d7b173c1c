/*
 * Handles the reply to a cancel request from an announce row. It parses the response and, only
 * when the cancelAttention flag is true, sets the button back to the follow style and removes the
 * film id from KeyCache. It also marks the announce as not followed and lowers the follower count
 * by one.
 */
package com.movie.adapter;

import android.content.res.ColorStateList;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.framework.R;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.util.KeyCache;

class CancelSuccessCallback implements HttpCallback {

		final AttentionClickListener2 attentionListener;
		private final AnnounceViewHolder2 holder;
		private final int position;

		CancelSuccessCallback(
				AttentionClickListener2 attentionListener,
				AnnounceViewHolder2 holder, int position) {
			super();
			this.attentionListener = attentionListener;
			this.holder = holder;
			this.position = position;
		}

		@Override
		public void onFailure(VolleyError error) {
			cn.trinea.android.common.a.k.a(attentionListener.adapter.context, error.getMessage());
		}

		@Override
		public void onSuccess(String response) {

			ResponseBean rb = JsonParser.parse(response, ResponseBean.class);

			boolean flag = rb.getCancelAttention().isFlag();
			if (flag) {
				// The button is reset to "关注", so AttentionClickListener2 sends a follow request
				// on the next tap.
				holder.actionButton.getText().equals("关注");
				holder.actionButton.setText("关注");
				holder.actionButton
						.setBackgroundResource(R.drawable.btn_follow);
				ColorStateList csl = attentionListener.adapter.context.getResources()
						.getColorStateList(R.color.mine_movie_style);
				if (csl != null) {
					holder.actionButton.setTextColor(csl);
				}

				KeyCache.cache.remove(attentionListener.adapter.announces.get(position)
						.getFilm().getFilm_id());

				attentionListener.adapter.announces.get(position).setIs_attention("0");

				// A count that can't be parsed counts as 0. For example, "12" becomes "11" and the
				// label shows "11人关注".
				int attention = 0;
				try {
					attention = Integer.parseInt(attentionListener.adapter.announces
							.get(position).getFilm().getAttention());

				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				attentionListener.adapter.announces.get(position).getFilm().setAttention(attention-1 + "");

				holder.countView.setText(attention-1 + "人关注");
				cn.trinea.android.common.a.k.a(attentionListener.adapter.context, "取消关注");
			}
		}
	}
