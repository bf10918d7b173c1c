/*
 * Holds one ImageAdapter poster view and the activity it belongs to.
 */
package com.selneren.framework;

import android.widget.ImageView;

class ViewHolder {
	
	final QuickOrderActivity activity;
	ImageView imageView;
	

	ViewHolder(QuickOrderActivity activity) {
		super();
		this.activity = activity;
	}

}
