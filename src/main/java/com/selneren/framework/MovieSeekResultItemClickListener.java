/*
 * Opens film details for a tapped search result, saving that film through movieSeekInfo and
 * passing its id as the filmId extra.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MovieSeekResultItemClickListener implements AdapterView.OnItemClickListener {

	MovieSeekResultItemClickListener(MovieSeekResultActivity activity) {
		super();
		this.activity = activity;
	}

	private final MovieSeekResultActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		if (!activity.listAllCol.isEmpty()) {
			Intent intent = new Intent(activity,
					NewMovieDetailsActivity.class);
			// List positions are offset by one, so position 1 maps to listAllCol index 0; position
			// 0 and positions past the list are ignored.
			if (position - 1 < activity.listAllCol.size() && position > 0) {
				activity.movieSeekInfo
						.saveMovieOneData(activity.listAllCol
								.get(position - 1));
				intent.putExtra("filmId", activity.listAllCol.get(
						position - 1).getId());
				activity.startActivity(intent);
			}
		}
	}

}
