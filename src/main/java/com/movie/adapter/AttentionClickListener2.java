/*
 * Handles taps on an announce row's follow button. When the user is not logged in, it opens a
 * dialog that can go to login. Otherwise it builds a RequestBean for either a follow or a cancel
 * request and sends it through the web service. The matching callback updates the holder, the
 * announce and KeyCache.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.selneren.framework.R;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.AttentionFilmReq;
import com.selneren.jsonbean.apis.CancelAttentionReq;
import com.selneren.util.AppConfig;

class AttentionClickListener2 extends NoDoubleClickListener {
	final AnnounceAdapter2 adapter;
	private final AnnounceViewHolder2 holder;
	private final int position;

	AttentionClickListener2(AnnounceAdapter2 adapter, AnnounceViewHolder2 holder, int position) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onNoDoubleClick(View v) {
		// This login check reads AppConfig.loginState, while the adapter calls
		// AppConfig.isLoggedIn() when it picks the button's look.
		if (!AppConfig.loginState.isLogin()) {
			DialogUtil
					.showDialog(adapter.context,
							R.drawable.ic_launcher,
							"温馨提示", "需要登录后才能操作", "取消",
							"登录",
							new LoginDialogListener2(this));

		} else {
			// The button's current text decides the action. "关注" sends a follow request, and any
			// other text sends a cancel request. The text must therefore stay in line with the
			// follow state.
			if (holder.actionButton.getText().equals("关注")) {
				AttentionFilmReq afq = new AttentionFilmReq();
				afq.setFilmId(adapter.announces.get(position).getFilm().getFilm_id());

				RequestBean rb = new RequestBean();
				rb.setAttentionFilm(afq);

				MovieBaseApplication.getWebHttpSevice().requestData("http://api.example/api3/android",
						"attention", rb,
						new AttentionSuccessCallback(this, holder, position));

				
			} else {
				CancelAttentionReq car = new CancelAttentionReq();
				car.setFilmId(adapter.announces.get(position).getFilm()
						.getFilm_id());

				RequestBean rb = new RequestBean();
				rb.setCancelAttention(car);

				MovieBaseApplication.getWebHttpSevice().requestData("http://api.example/api3/android",
						"cancelAttention", rb,
						new CancelSuccessCallback(this, holder, position));

			}
		}
	}
}
