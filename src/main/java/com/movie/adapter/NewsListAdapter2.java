/*
 * Shows news items as rows with image, title and read count, reusing rows through NewsViewHolder2.
 * Clicking a row's image opens the news detail screen through a NewsItemClickListener bound to
 * that position. setNewsList replaces the list and notifies; the listener given to setListener is
 * only stored.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.bean.News;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;

import java.util.List;

/**
 * 
 * @Description 新闻列表适配器
 */
public class NewsListAdapter2 extends BaseAdapter {

    /**
     * context and newsList are package-visible so NewsItemClickListener can start the detail
     * activity and read the item at click time.
     */
    Context context;
    List<News> newsList;
    private NewsListener listener;

    public NewsListAdapter2(Context context, List<News> newsList) {
        super();
        this.context = context;
        this.newsList = newsList;
    }

    public void setListener(NewsListener listener) {
        this.listener = listener;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new NewsViewHolder2(this);
            convertView = View.inflate(context, R.layout.news_list_item_n1, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.news_image);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.news_title);
            viewHolder.readCountView = (TextView) convertView.findViewById(R.id.read_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewsViewHolder2) convertView.getTag();
        }

        viewHolder.titleView.setText(newsList.get(position).getTitle());
        // The read value followed by a fixed suffix, so a read value of 120 shows as "120人次阅".
        viewHolder.readCountView.setText(newsList.get(position).getRead() + "人次阅");
        MovieBaseApplication.getWebHttpSevice().displayImage(newsList.get(position).getImage(), viewHolder.imageView);
        // A new listener is attached on every bind so a reused image view always opens the item
        // now at this position.
        viewHolder.imageView.setOnClickListener(new NewsItemClickListener(this, position));
        return convertView;
    }
}
