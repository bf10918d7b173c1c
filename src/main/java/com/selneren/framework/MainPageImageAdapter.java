/*
 * Adapter for the top movie image strip, where each row is an ImageView. Each view's picture is
 * loaded from the MovieInfo's film URL through MovieBaseApplication's web service. setData swaps
 * in a new list, and getCount treats a null list as empty. A recycled view has its ImageView
 * fetched through activity.mTopGallery.getInnerView when that gallery exists, otherwise the view
 * itself is used.
 */
package com.selneren.framework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selneren.jsonbean.apis.MovieInfo;

import java.util.ArrayList;
import java.util.List;

class MainPageImageAdapter extends BaseAdapter {
    private List<MovieInfo> items;
    private Context mContext;
    final MainPageActivity activity;

    public MainPageImageAdapter(MainPageActivity activity, Context context) {
        this.activity = activity;
        this.mContext = context;
        this.items = new ArrayList();
    }

    /**
     * The given list is stored by reference without copying. Passing null is allowed and results
     * in 0 rows.
     */
    final void setData(List<MovieInfo> data) {
        this.items = data;
    }

    @Override
    public final int getCount() {
        return this.items != null?this.items.size():0;
    }

    @Override
    public final MovieInfo getItem(int position) {
        // Reads the list directly, so position must be at or above 0 and below getCount.
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // New rows inflate home_top_movie_img_item with no parent, and the layout root is cast
            // to ImageView.
            convertView = (ImageView)LayoutInflater.from(this.mContext).inflate(R.layout.home_top_movie_img_item, (ViewGroup)null);
            imageView = (ImageView)convertView;
        } else if (this.activity.mTopGallery != null) {
            // For a recycled row, the ImageView to load into is obtained from
            // mTopGallery.getInnerView rather than from the view itself.
            imageView = (ImageView)this.activity.mTopGallery.getInnerView(convertView);
        } else {
            imageView = (ImageView)convertView;
        }

        MovieInfo info = this.getItem(position);
        if (imageView != null) {
            MovieBaseApplication.getWebHttpSevice().loadImage(info.getFilm_url(), imageView, null);
        }

        return convertView;
    }
}
