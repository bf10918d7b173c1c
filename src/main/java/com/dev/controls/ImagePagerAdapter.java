/*
 * A pager adapter that serves banner pages from a list of image URLs, reporting Integer.MAX_VALUE
 * pages for two or more URLs so swiping seems endless. Each page is a CycleItemView, taken from
 * the banner's recycledItems when one is free and put back there in destroyItem. instantiateItem
 * also records each page in itemViews under its position modulo max(size, 3), which the scroll
 * listener reads. Images are loaded through the banner's imageLoader, with defaultImageRes as the
 * placeholder when it is set.
 */
package com.dev.controls;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

class ImagePagerAdapter extends PagerAdapter {
	final ImageCycleView cycleView;
	private Context context;
	private ArrayList<String> imageUrls = new ArrayList<String>();
	/**
	 * size is the URL count. count is what getCount reports: 0 or 1 as it stands,
	 * Integer.MAX_VALUE otherwise. A null list leaves both at 0.
	 */
	private int size = 0;
	// 显示总页数
	private int count = 0;
	ImageCycleListener listener;

	public ImagePagerAdapter(ImageCycleView cycleView,Context context, ArrayList<String> imageUrls,
			ImageCycleListener listener) {
		this.cycleView=cycleView;
		this.context = context;
		this.imageUrls = imageUrls;
		if (imageUrls != null) {
			size = imageUrls.size();
			if (size <= 1) {
				count = size;
			} else {
				// 无限滚动设置为int最大值
				count = Integer.MAX_VALUE;
			}
		}
		this.listener = listener;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		CycleItemView item = (CycleItemView) object;
		cycleView.viewPager.removeView(item);
		cycleView.recycledItems.add(item);
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		int childNum= container.getChildCount();
		if(container.getChildCount()>0)
		{
			for(int i=0;i<container.getChildCount();i++)
			{
				CycleItemView t=(CycleItemView) container.getChildAt(i);
			}
		}		
		//为当前图像url赋值到item中去。
		int foruseSize=position % size;
		String url = imageUrls.get(foruseSize);
		CycleItemView item;
		// A reused item keeps the click listener it got when it was created, so only new items get
		// one here.
		if (cycleView.recycledItems.isEmpty()) {
			//数组中没有了item，则创建新的
			 item = new CycleItemView(context);
			item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			item.getImageView().setOnClickListener(new AdapterItemClickListener(this));
		} else {
			//循环使用队列头部的一元素
			item = cycleView.recycledItems.remove(0);
		}
		
		if(cycleView.defaultImageRes!= null){
			item.getImageView().setImageResource(cycleView.defaultImageRes);
		}
		// Clears the item's offset, so a reused item does not keep the shift from its last swipe.
		item.setPosition(position);
		item.getImageView().setTag(url);
		
		container.addView(item);	
        
		// The slot count is at least 3, so previous, current and next pages get distinct keys even
		// with one or two URLs. A later page with the same slot replaces the entry.
		int offset = size < 3 ? 3 : size;
		cycleView.itemViews.put(String.valueOf(position % offset), item);
		if (cycleView.imageLoader != null) {
            if (cycleView.defaultImageRes != null) {
            	cycleView.imageLoader.getImage(item.getImageView(), url,
            		cycleView.defaultImageRes, cycleView.defaultImageRes);
            }
            else {
            	cycleView.imageLoader.getImage(item.getImageView(), url);
            }
        }
		return item;
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return v == o;
	}
}
