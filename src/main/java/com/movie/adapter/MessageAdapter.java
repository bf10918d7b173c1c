/*
 * Shows MyMessageRsp messages in my_message_item rows, each with a fixed icon, the message text
 * and its time string. getView inflates a row only when none is recycled, stores a MessageHolder
 * as its tag, and then always binds through that tag. setMessages replaces the list and asks the
 * list view to redraw.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.framework.R;
import com.selneren.jsonbean.apis.MyMessageRsp;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Shared across getView calls. It is reassigned from the bound row's tag on every call, so it
	 * only refers to the row currently being bound.
	 */
	private MessageHolder holder;
	private List<MyMessageRsp> messages;
	
	public MessageAdapter() {
		super();
	}

	public MessageAdapter(Context context, List<MyMessageRsp> messages) {
		super();
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.messages = messages;
	}

	public void setMessages(List<MyMessageRsp> messages){
		this.messages = messages;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so they shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			holder = new MessageHolder(this);
			convertView = inflater.inflate(R.layout.my_message_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.message_icon);
			holder.message = (TextView) convertView.findViewById(R.id.tv_message);
			holder.time = (TextView) convertView.findViewById(R.id.tv_message_time);
			convertView.setTag(holder);
		}
		// Read back even right after inflation, so the fresh and recycled paths bind the same kind
		// of holder the same way.
		holder = (MessageHolder) convertView.getTag();
		
		// Every message gets the same icon whatever its content.
		holder.icon.setImageResource(R.drawable.icon28);
		holder.message.setText(messages.get(position).getMessage());
		holder.time.setText(messages.get(position).getCtime()); 
		
		return convertView;
	}

}
