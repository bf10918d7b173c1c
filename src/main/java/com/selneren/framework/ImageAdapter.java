/*
 * Supplies the cover-flow gallery in QuickOrderActivity with one poster ImageView per film. The
 * activity fills it through setData after its film request succeeds, and the gallery then asks
 * getView for each visible poster. Row views are reused through a ViewHolder stored as the view's
 * tag. The first time position 0 is drawn, the activity is asked to build its blurred background.
 */
package com.selneren.framework;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.dev.util.DensityUtil;
import com.selneren.jsonbean.apis.RspFastTicketFilm;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    int mGalleryItemBackground;
    private Context mContext;
    private List<RspFastTicketFilm> list;
    final QuickOrderActivity activity;

    public ImageAdapter(QuickOrderActivity activity, Context c) {
    	this.activity = activity;
        mContext = c;
        list = new ArrayList<RspFastTicketFilm>();
    }

    public int getCount() {
    	return list.size();
        
    }

    public RspFastTicketFilm getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public float getScale(boolean focused, int offset) {
        return Math.max(0, 1.0f / (float) Math.pow(2, Math.abs(offset)));
    }

    /**
     * A recycled convertView already carries its ViewHolder as its tag, so only a new view is
     * inflated. Every call re-requests the poster image and resets the fixed 60x80 dp size.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
    	 ViewHolder viewHolder;
         if(convertView == null){
             viewHolder = new ViewHolder(activity);
             ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
             viewHolder.imageView = imageView;
             imageView.setTag(viewHolder);
             convertView = imageView;
         }else{
             viewHolder = (ViewHolder) convertView.getTag();
         }
         activity.getHttp().displayImage(getItem(position).getImage(), viewHolder.imageView);
         viewHolder.imageView.setLayoutParams(new Gallery.LayoutParams(DensityUtil.dpToPx(activity,60),DensityUtil.dpToPx(activity,80)));
         if(viewHolder.imageView.getDrawable() instanceof BitmapDrawable){
        	 BitmapDrawable bitmap = (BitmapDrawable) viewHolder.imageView.getDrawable();
        	 if(bitmap != null){
        		 bitmap.setAntiAlias(true);
        	 }
         }
         // 首次显示第一张海报时生成模糊背景
         if(position == 0 && activity.isInitImage){
        	 activity.isInitImage = false;
        	 activity.ReBlurImageView(getItem(position).getImage());
         }

    
        
        return convertView;
    }

	/**
	 * Keeps the caller's list reference rather than a copy, then tells the gallery to redraw.
	 */
	public void setData(List<RspFastTicketFilm> list) {
		this.list = list;
		notifyDataSetChanged();
	}
    
    
}
