/*
 * Adapts a CityBean list for the search screen, binding each row's nickname into the
 * cinema_list_item layout and reusing row views through a CityViewHolder stored as the view's tag.
 */
package com.selneren.city;

import com.selneren.framework.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.bean.CityBean;

import java.util.List;

/**
 * Suppresses the lint warning for inflating rows with a null parent, as getView does.
 */
@SuppressLint("InflateParams")
class SeekCityAdapter extends BaseAdapter {
    final CitySeekMActivity activity;

    private Context context;

    private LayoutInflater inflater;

    private List<CityBean> cities;

    public SeekCityAdapter(CitySeekMActivity citySeekMActivity, Context context) {
        activity = citySeekMActivity;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    /**
     * Unlike the other adapters here, this one notifies itself after swapping the list, so the
     * view redraws at once.
     */
    public void setCities(List<CityBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A list never set counts as empty, so the adapter can be attached before setCities is
        // called.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they only hold until the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int i = getItemViewType(position);
        CityViewHolder holder;
        // New rows look up their views once into the holder; recycled rows take it back from the
        // tag.
        if (view == null) {
            view = this.inflater.inflate(R.layout.cinema_list_item, null);
            holder = new CityViewHolder(this);
            holder.icon = ((ImageView) view.findViewById(R.id.cinema_item_location));
            holder.nameView = ((TextView) view.findViewById(R.id.cinema_item_name));
            view.setTag(holder);

        } else {
            holder = (CityViewHolder) view.getTag();
        }
        String nickName = ((CityBean) cities.get(position)).getNickName();
        holder.nameView.setText(nickName);
        return view;
    }
}
