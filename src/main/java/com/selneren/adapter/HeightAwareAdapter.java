/*
 * Shows each shop area's name in the movie-type row layout. It exposes a fixed 35dp size,
 * converted to pixels once when the adapter is built.
 */
package com.selneren.adapter;

import android.content.Context;

import com.dev.util.DensityUtil;
import com.selneren.framework.R;
import com.selneren.bean.ShopArea;

import java.util.List;

public class HeightAwareAdapter extends BaseListAdapter<ShopArea> {

    private int size;

    public HeightAwareAdapter(Context context, List<ShopArea> data,
                           int itemViewSize) {
        super(context, data, R.layout.ewidget_ewidget_item_movietype);
        size = DensityUtil.dpToPx(context, 35);
    }

    @Override
    public void convert(ViewHolder holder, ShopArea data) {
        holder.setText2(R.id.type_tv, data.getName());
    }

    public void setData(List<ShopArea> data) {
        super.setData(data);
    }

    /**
     * Returns the pixel value computed in the constructor.
     */
    public int getSize() {
        return size;
    }

}
