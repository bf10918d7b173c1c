/*
 * Generic row holder for list adapters. obtain either inflates a new row and tags its root with
 * the holder, or takes the holder back from a recycled view's tag and updates its position.
 * findView caches child lookups by id in a SparseArray. The setters return the holder so calls can
 * be chained before getRoot is returned from getView.
 */
package com.selneren.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.view.MyRatingBar;

public class ViewHolder{

	private SparseArray<View> views;
	public int position;
	private View root;
	
	public ViewHolder(Context context,ViewGroup parent,int layout,int position){
		this.position = position;
		this.views = new SparseArray<View>();
		// Passing parent with attachToRoot false gives the row the parent's layout params without
		// adding it. The tag is what obtain reads back on recycling.
		root = LayoutInflater.from(context).inflate(layout, parent,false);
		root.setTag(this);
	}
	
	/**
	 * convertView must be a root made by this class, since its tag is cast to ViewHolder. For a
	 * recycled view, layout and context are not used.
	 */
	public static ViewHolder obtain(Context context, View convertView,ViewGroup parent,int layout,int position){
		ViewHolder holder = null;
		if(convertView==null){
			holder = new ViewHolder(context, parent, layout, position);
		}else{
			holder = (ViewHolder) convertView.getTag();
			holder.position = position;
		}
		return holder;
	}
	
	public View getRoot(){
		return root;
	}
	
	/**
	 * The first lookup of an id searches the root and caches the result. A null result reads back
	 * as a miss, so it is searched again next time. The unchecked cast means asking for the wrong
	 * view type throws ClassCastException at the caller.
	 */
	@SuppressWarnings({"unchecked"})
	public <T extends View> T findView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = root.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }
	
	public ViewHolder setText2(int id, String string) {
		TextView view = findView(id);
		view.setText(string);
		return this;
	}
	
	/**
	 * The id must name a Button or a subclass of it.
	 */
	public ViewHolder setOnClickListener2(int id, NoDoubleClickListener listener){
		Button view = findView(id);
		view.setOnClickListener(listener);
		return this;
	}
	
	public ViewHolder setImageResource2(int id, int resId) {
		ImageView view = findView(id);
		view.setImageResource(resId);
		return this;
	}

	public ViewHolder loadImage(int id, String url) {
		ImageView view = findView(id);
		MovieBaseApplication.getWebHttpSevice().loadImage(url, view);
		return this;
	}
	
	/**
	 * Works like loadImage but also passes placeholderImg to the web service loader.
	 */
	public ViewHolder loadImageWithPlaceholder(int id, String url, int placeholderImg) {
		ImageView view = findView(id);
		MovieBaseApplication.getWebHttpSevice().loadImage(url, view, placeholderImg);
		return this;
	}
	
	public ViewHolder setRating(int id, String rating) {
		// If the id is not in this row, findView yields null and the rating is skipped.
		MyRatingBar simpleRatingBar = findView(id);
		
		// A null or non-numeric rating is shown as an empty bar.
		if(simpleRatingBar != null) {
			try {
				simpleRatingBar.setCurrentRating(Float.parseFloat(rating));
			}catch (Exception e) {
				simpleRatingBar.setCurrentRating(0f);
			}
		}
		return this;
	}
}
