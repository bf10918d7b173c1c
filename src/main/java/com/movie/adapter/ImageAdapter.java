/*
 * Supplies ViewPager pages that each show one image URL. createPage inflates pager_item, sets a
 * PhotoTapListener, and starts an ImageLoader load whose PhotoLoadingListener gets that page's
 * progress bar. It then adds the page to the container and returns the view itself as the page
 * key. destroyItem removes that same view, and isViewFromObject matches the page by identity.
 */
package com.movie.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selneren.framework.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImageAdapter extends PagerAdapter{
	
	Context context;
	
	private List<String> urls;
	
	public ImageAdapter(Context c, List<String> urls) {
		super();
		this.context = c;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object arg1) {
		return view==arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPage(container, position);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
	
	/**
	 * type is the page position and indexes urls, so it must lie within 0 to getCount() - 1.
	 */
	public View createPage(final ViewGroup container, final int type) {
		View view = View.inflate(context, R.layout.pager_item, null);
        
		PhotoView photoView = (PhotoView) view.findViewById(R.id.pv_image);
		final ProgressBar loadingprogressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
		
		final String url = urls.get(type);
		
		photoView.setOnPhotoTapListener(new PhotoTapListener(this));
        ImageLoader.getInstance().displayImage(url, photoView, new PhotoLoadingListener(this, loadingprogressBar));
        
        container.addView(view);
        
        return view;
    }
	

	
}
