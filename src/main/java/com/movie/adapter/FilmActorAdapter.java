/*
 * Shows a film's cast as rows from film_actor_item, with a photo, a role label, a name and an
 * English name. Each photo is loaded through the application's image service. A separate row,
 * inflated once, lets callers measure the natural width of one item.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.bean.FilmActor;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;

import java.util.List;

public class FilmActorAdapter extends BaseAdapter {

	private List<FilmActor> actors;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * This view is never attached to a list. It is only a template for measureWidth.
	 */
	private View measureView;

	public FilmActorAdapter(Context context, List<FilmActor> actors) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		measureView = inflater.inflate(R.layout.film_actor_item, null);
		this.actors = actors;

	}

	/**
	 * Measures with a spec of 0, which is MeasureSpec.UNSPECIFIED, so the result is the item's own
	 * width with no limit from a parent. The width is the same for every actor, because no actor
	 * data is bound to this view.
	 */
	public int measureWidth() {
		measureView.measure(0, 0);
		return measureView.getMeasuredWidth();
	}

	@Override
	public int getCount() {
		return actors.size();
	}

	@Override
	public Object getItem(int position) {
		return actors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parents) {
		FilmActorViewHolder holder = null;
		// A new row looks up its views once and stores the holder as its tag. A recycled row takes
		// the holder back from its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.film_actor_item, null);
			holder = new FilmActorViewHolder();
			holder.photoView = (ImageView) convertView
					.findViewById(R.id.film_actor_photo);
			holder.roleView = (TextView) convertView
					.findViewById(R.id.film_actor_role);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.film_actor_name);
			holder.englishNameView = (TextView) convertView
					.findViewById(R.id.film_actor_enname);
			holder.directorTag = (TextView) convertView
					.findViewById(R.id.film_actor_director_tag);
			convertView.setTag(holder);
		} else {
			holder = (FilmActorViewHolder) convertView.getTag();
		}
		FilmActor actor = actors.get(position);
		// The photo URL and the target view are handed to the application's image service for
		// loading.
		MovieBaseApplication.getWebHttpSevice().displayImage(actor.getHeadimg(),
				holder.photoView);
		// Any is_director value that ends in "0", such as "0" or "10", counts as an actor. Any
		// other value counts as a director and also shows the director tag.
		holder.roleView.setText(actor.getIs_director().endsWith("0") ? context
				.getString(R.string.actor_role_actor) : context
				.getString(R.string.actor_role_director));
		holder.directorTag.setVisibility(actor.getIs_director().endsWith("0") ? View.GONE : View.VISIBLE);
		holder.nameView.setText(actor.getName());
		holder.englishNameView.setText(actor.getName_english());
		return convertView;
	}

}
