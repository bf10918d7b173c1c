package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;

class CancelResponseCallback implements HttpCallback {
	final MovieAttentionAdapter adapter;
	private final int position;
	private final Object movie;

	CancelResponseCallback(MovieAttentionAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.movie = adapter.movies.get(position);
	}

	@Override
	public void onFailure(VolleyError error) {
	}

	@Override
	public void onSuccess(String response) {

		// Removes the film captured at click time, so later changes to the list order do not
		// affect which film is removed.
		adapter.movies.remove(movie);

		// When the last film is removed, the list is hidden and the empty layout is shown.
		if (adapter.movies.size() == 0) {
			adapter.listLayout.setVisibility(View.GONE);
			adapter.emptyLayout.setVisibility(View.VISIBLE);
		}
		// Tells other screens listening for this action that the followed films changed.
		Intent intent = new Intent("trailerfragment_guanzhu");
		adapter.context.sendBroadcast(intent);
		adapter.notifyDataSetChanged();

		cn.trinea.android.common.a.k.a(adapter.context, "已取消关注");
	}
}
