/*
 * Handles the trailer button by checking the network before playback. With no network it shows a
 * message; on a connection other than wifi it asks for confirmation in a dialog; on wifi it plays
 * at once through the adapter.
 */
package com.movie.adapter;

import android.view.View;

import com.selneren.bean.NewMovieBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import cn.trinea.android.common.util.k;

class PrevueClickListener extends NoDoubleClickListener {
	private final NewMovieBean film;
	final MovieListAdapter2 adapter;

	@Override
	public void onNoDoubleClick(View v) {
		// The network checks and the dialog use the application's current context, while the
		// dialog strings come from the adapter's context. A network type of -1 takes the message
		// path.
		if(DensityUtil.getNetworkType(MovieBaseApplication.curContext) == -1){
			k.a(MovieBaseApplication.curContext, "您的网络不太给力，请稍后再试哦");
		}else if(!"wifi".equals(DensityUtil.getNetworkTypeName(MovieBaseApplication.curContext))){
			DialogUtil.showDialog(
					MovieBaseApplication.curContext,
					0, 
					adapter.context.getString(R.string.astr_dialog_default_title), 
					adapter.context.getString(R.string.astr_movie_play_4g),  
					adapter.context.getString(R.string.astr_follow), 
					adapter.context.getString(R.string.astr_movie_play_4g3),  
					new PrevueConfirmListener(this, film));
		}else{
			adapter.playPrevue(film);
		}
	}

	PrevueClickListener(MovieListAdapter2 adapter, NewMovieBean film) {
		this.adapter = adapter;
		this.film = film;
	}
}
