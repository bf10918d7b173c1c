/*
 * Shows past orders as reusable listitem_order rows: the poster, the film, cinema and screen
 * names, the language with formats, the start time, a row of format icons and a grid of notes.
 * Each row keeps an OrderHolder in its tag, and the shared holder field is reloaded from that tag
 * on every bind. Each bind rebuilds the format icons from the comma-separated formats string and
 * gives the note grid a new NoteAdapter2, with an OrderGridTouchListener on the grid.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.jsonbean.apis.OrderPreviousRsp;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter3 extends BaseAdapter {

	private Context context;
	List<OrderPreviousRsp> orders;
	/**
	 * Shared across calls and valid only for the row being bound; getView rereads it from the
	 * row's tag before use.
	 */
	private OrderHolder holder;
	private LayoutInflater inflater;

	
	/**
	 * Sets no fields; getCount and getView need the context, inflater and list that only the other
	 * constructor sets.
	 */
	public OrderAdapter3() {
		
	}
	
	public OrderAdapter3(Context context,
			List<OrderPreviousRsp> orders) {
		this.context = context;
		this.inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

		this.orders = orders;
	}

	public void setOrders(List<OrderPreviousRsp> orders) {
		this.orders = orders;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return orders.size();
		
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new OrderHolder(this);
			convertView = inflater.inflate(R.layout.listitem_order, null);
			
			holder.posterView = (ImageView) convertView.findViewById(R.id.image_tv_auditorium_item);
			holder.titleText = (TextView) convertView.findViewById(R.id.text_tv_title_item_order);
			holder.cinemaText = (TextView) convertView.findViewById(R.id.text_tv_cinema_item_order);
			holder.timeText = (TextView) convertView.findViewById(R.id.text_tv_time_item_order);
			holder.languageText = (TextView) convertView.findViewById(R.id.text_tv_language_item_order);
			holder.screenText = (TextView) convertView.findViewById(R.id.text_tv_screen_item_order);
			holder.hiddenText = (TextView) convertView.findViewById(R.id.text_tv_next_order);
			holder.formatsLayout = (LinearLayout) convertView.findViewById(R.id.ll_formats_movieitem);
			holder.noteGrid = (GridView)convertView.findViewById(R.id.gv_tags_order);
			
			convertView.setTag(holder);
		}
		
		// This also runs for fresh rows, so both paths read the holder from the tag the same way.
		holder = (OrderHolder) convertView.getTag();

		MovieBaseApplication.getWebHttpSevice()
				.loadImage(
						orders.get(position)
								.getFilm_image(),
						holder.posterView);
		holder.titleText.setText(orders.get(position).getFilm_name());
		holder.cinemaText.setText(orders.get(position).getCinema_name());
		holder.screenText.setText(orders.get(position).getScreen_name());
		holder.languageText.setText(orders.get(position).getFilm_language()
				+ orders.get(position).getFilm_formats());
		// hiddenText is hidden on every bind, whatever the layout declares.
		holder.hiddenText.setVisibility(View.GONE);
		String timeStr = cn.trinea.android.common.a.j.b(orders.get(position).getFilm_start_time(),
				"yyyy.MM.dd HH:mm");
		timeStr = cn.trinea.android.common.a.j.a(timeStr, "yyyy.MM.dd HH:mm",
				"yyyy.MM.dd HH:mm");
		
		holder.timeText.setText(timeStr);

		String filmFormats = orders.get(position).getFilm_formats();
		// Splitting "2D,IMAX" gives two icons. split drops trailing empty strings, so a value made
		// only of commas gives an empty array and goes to the else branch.
		String[] filmFormatsStrs = filmFormats.split(",");

		// Recycled rows still hold the previous order's icons, so those are removed before the new
		// ones are added.
		holder.formatsLayout.removeAllViews();
		if (filmFormatsStrs != null && filmFormatsStrs.length > 0) {
			for (int i = 0; i < filmFormatsStrs.length; i++) {
				int resId = AppConfig.formatIconRes(filmFormatsStrs[i]);
				ImageView iv = new ImageView(context);
				iv.setImageResource(resId);
				holder.formatsLayout.addView(iv,
						DensityUtil.dip2px(context, 35.0F),
						DensityUtil.dip2px(context, 18.0F));
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						DensityUtil.dip2px(context, 35.0F),
						DensityUtil.dip2px(context, 18.0F));
				lp.setMargins(10, 0, 0, 0);

				// These params, with a 10 px left margin, replace the size given to addView just
				// above.
				iv.setLayoutParams(lp);
			}

			// The width allows 15 px per icon beyond its scaled 35 dp. If dip2px(35) returns 70,
			// three formats give (70 + 15) * 3 = 255 px; the height is the scaled 18 dp.
			holder.formatsLayout
					.setLayoutParams(new LinearLayout.LayoutParams(
							(DensityUtil.dip2px(context, 35.0F) + 15)
									* filmFormatsStrs.length, DensityUtil.dip2px(
									context, 18.0F)));
		} else {
			if (!"".equals(filmFormats)) {
				int resId = AppConfig.formatIconRes(filmFormats);
				ImageView iv = new ImageView(context);
				iv.setImageResource(resId);
				holder.formatsLayout.addView(iv);
				holder.formatsLayout
						.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(
								context, 35.0F), DensityUtil.dip2px(context, 18.0F)));
			}
		}
		// A new NoteAdapter2 per bind replaces the one a recycled row held; the cast requires
		// getNote to return an ArrayList.
		holder.noteAdapter = new NoteAdapter2(OrderAdapter3.this, context);
		holder.noteAdapter.setNotes((ArrayList<String>)orders.get(position).getNote());
		holder.noteGrid.setAdapter(holder.noteAdapter);
		
		// Because every touch is consumed, taps on the notes never reach the grid's own handling.
		holder.noteGrid.setOnTouchListener(new OrderGridTouchListener(OrderAdapter3.this));
	
		return convertView;
	}

	
}
