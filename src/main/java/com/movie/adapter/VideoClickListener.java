/*
 * Opens an announce's trailer in VideoShowActivity. It does nothing else when the network state is
 * -1 or the announce has no video URL. Otherwise it records the announce in the adapter's
 * cacheHelper and passes on the URL (as a one-element array), ids and film name. The "network"
 * extra is true only when the network type name is "wifi".
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.dev.util.DensityUtil;
import com.selneren.bean.Announce;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.VideoShowActivity;

class VideoClickListener implements android.view.View.OnClickListener {

	final AnnounceAdapter2 adapter;
	private final int position;

	VideoClickListener(AnnounceAdapter2 adapter,int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {


		// Network checks use MovieBaseApplication.curContext, while the activity is started from
		// adapter.context.
		if (DensityUtil.getNetworkState(MovieBaseApplication.curContext) == -1) {
			cn.trinea.android.common.a.k.a(MovieBaseApplication.curContext, "您的网络不太给力，请稍后再试哦");
			return;
		} else {
			Announce announce = adapter.announces.get(position);

			String videoUrl = announce.getVideo();
			
			// A null URL, or one that is blank after trimming, counts as having no trailer.
			if (videoUrl == null || "".equals(videoUrl.trim())) {
				cn.trinea.android.common.a.k.a(adapter.context, "抱歉,当前影片没有预告");
				return;
			}
			String networkstate = DensityUtil.getNetworkTypeName(MovieBaseApplication.curContext);
			// The two branches differ only in the "network" extra: false here, true on wifi.
			if (!"wifi".equals(networkstate)) {
				adapter.cacheHelper.add(announce);// 缓存记录
				String[] urls = new String[] { adapter.announces.get(position)
						.getVideo() };
				Intent intent = new Intent(adapter.context,
						VideoShowActivity.class);
				intent.putExtra("video_path", urls);
				intent.putExtra("video_time",
						"");
				// The extras are video_path (a one-URL array), an empty video_time, the announce
				// id, filmId and video_name.
				intent.putExtra("id", announce.getId());
				intent.putExtra("filmId", announce.getFilm().getFilm_id());

				intent.putExtra("video_name", announce
						.getFilm().getName());
				intent.putExtra("network", false);
				adapter.context.startActivity(intent);
			} else {
				adapter.cacheHelper.add(announce);// 缓存记录
				String[] urls = new String[] { adapter.announces.get(position)
						.getVideo() };
				Intent intent = new Intent(adapter.context,
						VideoShowActivity.class);
				intent.putExtra("video_path", urls);
				intent.putExtra("video_time",
						"");
				intent.putExtra("id", announce.getId());
				intent.putExtra("filmId", announce.getFilm().getFilm_id());
				intent.putExtra("video_name", announce
						.getFilm().getName());
				intent.putExtra("network", true);

				adapter.context.startActivity(intent);
			}
		}
	}
}
