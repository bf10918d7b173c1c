/*
 * Binds each movie type's name into the type row layout. A 35dp size is converted to pixels once
 * in the constructor and kept in a private field.
 */
package com.selneren.adapter;

import android.content.Context;

import com.dev.util.DensityUtil;
import com.selneren.framework.R;
import com.selneren.bean.MovieTypeEntity;

import java.util.List;

public class MovieTypeAdapter extends BaseListAdapter<MovieTypeEntity> {

    private int size;

    public MovieTypeAdapter(Context context, List<MovieTypeEntity> data,
                            int itemViewSize) {
        super(context, data, R.layout.ewidget_ewidget_item_movietype);
        size = DensityUtil.dpToPx(context, 35);
    }

    @Override
    public void convert(ViewHolder holder, MovieTypeEntity data) {
        holder.setText2(R.id.type_tv, data.getTypeName());
    }

    public void setData(List<MovieTypeEntity> data) {
        super.setData(data);
    }
}
