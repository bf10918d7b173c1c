/*
 * Caches the icon, message and time views of one my_message_item row.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageHolder {


	MessageHolder(MessageAdapter adapter){
		super();
		this.adapter = adapter;
	}
	final MessageAdapter adapter;

	ImageView icon;
	TextView message;
	TextView time;
}
