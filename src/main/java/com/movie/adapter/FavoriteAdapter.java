/*
 * Binds a list of Favorite entries to cinema_item rows, reading each entry's cinema for the
 * displayed values. getView inflates a row only when none is recycled and stores a FavoriteHolder
 * as its tag. On reuse it clears the format icon strip before refilling it. Each bind sets the
 * cinema name, one icon per comma-separated film format, the address and a screening-count line.
 * setCinemas swaps the list and asks the list view to redraw.
 */
package com.movie.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.bean.Favorite;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {
	private Context context;
	private List<Favorite> cinemas;
	private LayoutInflater inflater;

	public FavoriteAdapter(Context context, List<Favorite> cinemas) {
		this.context = context;
		this.cinemas = cinemas;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setCinemas(List<Favorite> cinemas) {
		this.cinemas = cinemas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can sit on a ListView before any data is
		// set.
		return cinemas == null ? 0 : cinemas.size();
	}

	@Override
	public Object getItem(int position) {
		return cinemas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so an id changes whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FavoriteHolder holder;
		if(convertView==null){
			holder = new FavoriteHolder(this);
			convertView = inflater.inflate(R.layout.cinema_item, null);
			holder.cinemaName = (TextView) convertView.findViewById(R.id.shipname);
			holder.formatContainer = (LinearLayout) convertView.findViewById(R.id.cinema_format_container);
			holder.address = (TextView) convertView.findViewById(R.id.tv_cinema_address);
			holder.showInfo = (TextView) convertView.findViewById(R.id.show_info);
			holder.seatInfo = (TextView) convertView.findViewById(R.id.tv_seat_num);
			holder.extra = (TextView) convertView.findViewById(R.id.extra);
			convertView.setTag(holder);
		}else {
			holder = (FavoriteHolder) convertView.getTag();
			// Format icons are added on every bind, so a recycled row must drop the previous row's
			// icons or they would pile up.
			holder.formatContainer.removeAllViews();
		}
		holder.cinemaName.setText(cinemas.get(position).getCinema().getName());
		
		
		LinearLayout formatContainer = holder.formatContainer;
		try {
			String formats = cinemas.get(position).getCinema().getFilm_format();
			if(!(formats == null )){
				Log.e("TAG","影片格式"+formats);
				String[] formatList = formats.split(",");
				if(formatList!=null && formatList.length>0){
					for(int i=0; i<formatList.length; i++){
						// Each comma-separated code maps to an icon resource through
						// AppConfig.formatIconRes.
						int formatIconRes = AppConfig.formatIconRes(formatList[i]);
						
						ImageView formatIcon = new ImageView(context);
						formatIcon.setImageResource(formatIconRes);
						
						// The icon is added at 35x18 dp and then given new LinearLayout params of
						// the same size. Those params add a left margin of 10 raw pixels, which is
						// not converted from dp.
						formatContainer.addView(formatIcon, 
								DensityUtil.dip2px(context, 35), 
								DensityUtil.dip2px(context, 18));
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 35), 
								DensityUtil.dip2px(context, 18));
						lp.setMargins(10, 0, 0, 0);
						formatIcon.setLayoutParams(lp);
					}
				}else{
					if("".equals(formats)==false){
						int formatIconRes = AppConfig.formatIconRes(formats);
						
						ImageView formatIcon = new ImageView(context);
						formatIcon.setImageResource(formatIconRes);
						
						formatContainer.addView(formatIcon);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	// Any exception here is swallowed without a log. Views after the failing call keep whatever a
	// recycled row last showed.
	try {
		holder.address.setText(cinemas.get(position).getCinema().getAddress());
		// Builds a line such as 放映5场余3场 from getOver (5) and getLeft (3).
		holder.showInfo.setText("放映"+cinemas.get(position).getCinema().getOver()+"场余"+cinemas.get(position).getCinema().getLeft()+"场");
		// The seat count view is hidden on every row that reaches this point.
		holder.seatInfo.setVisibility(View.GONE);
	} catch (Exception e) {
	}
		return convertView;
	}
}
