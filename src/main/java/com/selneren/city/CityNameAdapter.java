/*
 * Adapts a CityBean list into text rows showing each nickname; tapping a row's text calls the
 * OnCityNameSelectListener given to setListener with that row's city, through
 * CityNameClickListener.
 */
package com.selneren.city;

import com.selneren.framework.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selneren.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 〈城市名称列表Adapter〉
 * 
 */
public class CityNameAdapter extends BaseAdapter {
    private Context context;

    private LayoutInflater inflater;

    List<CityBean> cities;

    OnCityNameSelectListener listener; //点击回调接口

    public CityNameAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        cities = new ArrayList<CityBean>();
    }

    public void setListener(OnCityNameSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list by reference without notifying, so callers must call notifyDataSetChanged for
     * rows to redraw.
     */
    public void setCities(List<CityBean> cities) {
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Passing the parent with attach false applies its layout params without adding the
            // row to it.
            view = inflater.inflate(R.layout.listitem_city_name, parent, false);
        }
        TextView nameView = (TextView) view.findViewById(R.id.city_name);
        nameView.setText(cities.get(position).getNickName());
        // A fresh listener per bind keeps a recycled row tied to its current position.
        nameView.setOnClickListener(new CityNameClickListener(this, position));

        return view;
    }

}
