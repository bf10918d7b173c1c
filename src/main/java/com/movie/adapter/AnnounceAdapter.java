/*
 * Binds a list of Announce records to rows inflated from announce_item. Each row shows the title,
 * follower count, release date, format icons, score, summary and poster. getView reuses rows
 * through an AnnounceViewHolder stored as the view tag. It gives each poster an
 * AnnounceClickListener that carries the row position and a one-element array holding that
 * record's video. The listeners read announces and context from this adapter when clicked, so a
 * list swapped in by setAnnounces is what a later click sees.
 */
package com.movie.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.bean.Announce;
import com.selneren.cache.AnnounceRecordCache;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import cn.trinea.android.common.util.j;

import java.util.List;

/**
 * 预告页面
 *
 */
public class AnnounceAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be built before data arrives; getItem
        // has no such guard.
        return announces == null ? 0 : announces.size();
    }

    @Override
    public Object getItem(int position) {
        return announces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AnnounceViewHolder holder;
        // Views are looked up only for a fresh inflation; a recycled row gets its lookups back
        // from the tag.
        if (view == null) {
            holder = new AnnounceViewHolder(this);
            view = View.inflate(context, R.layout.announce_item, null);
            holder.poster = (ImageView) view.findViewById(R.id.announce_item_iv);
            holder.poster.setClickable(true);
            holder.title = (TextView) view.findViewById(R.id.announce_item_title);
            holder.summary = (TextView) view.findViewById(R.id.announce_item_summary);
            holder.attention = (TextView) view.findViewById(R.id.announce_atten);
            holder.date = (TextView) view.findViewById(R.id.announce_date);
            holder.score = (TextView) view.findViewById(R.id.movie_grid_score);
            holder.formatsLayout = (LinearLayout) view.findViewById(R.id.announce_formats);
            view.setTag(holder);
        } else {
            holder = (AnnounceViewHolder) view.getTag();
        }
        holder.title.setText(announces.get(position).getFilm().getName());
        String attention = announces.get(position).getFilm().getAttention();
        // A null follower count shows as zero: null gives "0人关注", and "12" gives "12人关注".
        if(attention == null) {
            holder.attention.setText("0人关注");
        }else {
            holder.attention.setText( attention + "人关注");
        }

        // The date is cleared when missing, because a recycled row would otherwise keep the
        // previous film's date.
        if (announces.get(position).getFilm() != null && announces.get(position).getFilm().getStart_date() != null) {
            String date = j.a(announces.get(position).getFilm().getStart_date(), "yyyymmdd", "mm月dd日");
            holder.date.setText(date + " 上映");
        } else {
            holder.date.setText("");
        }

        String formats = announces.get(position).getFilm().getFormats();
        // Icons are rebuilt on each bind, and removeAllViews runs first so a recycled row never
        // shows the previous film's icons or doubled icons. For example, "3D,IMAX" yields two
        // icons, each with a 10 px left margin.
        if (formats != null && formats.length() != 0) {
            String[] formatArray = TextUtils.split(formats, ",");
            // One LayoutParams instance is shared by every icon added to this row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);
            holder.formatsLayout.removeAllViews();
            for (int i = 0; i < formatArray.length; i++) {
                int icon = AppConfig.formatIconRes(formatArray[i]);
                ImageView iconView = new ImageView(context);
                iconView.setLayoutParams(params);
                iconView.setImageResource(icon);
                holder.formatsLayout.addView(iconView);
            }
        } else {
            // An empty or null format string still clears icons left by the previous film in a
            // recycled row.
            holder.formatsLayout.removeAllViews();
        }

        String filmScore = announces.get(position).getFilm().getFilm_score();
        // The score view is hidden, not just blanked, when there is no score, and made visible
        // again for rows that have one.
        if (filmScore != null) {
            holder.score.setVisibility(View.VISIBLE);
            holder.score.setText(filmScore + "分");
        } else {
            holder.score.setVisibility(View.GONE);
        }

        holder.summary.setText(announces.get(position).getFilm().getSummary());
        // The video is held in a final one-element array so the click listener can pass it on as a
        // String[] extra.
        final String[] videos = new String[1];
        videos[0] = announces.get(position).getVideo();
        MovieBaseApplication.getWebHttpSevice().displayImage(announces.get(position).getFilm().getImage(), holder.poster);
        // A new listener is attached on every bind, so a recycled poster always acts on its
        // current position.
        holder.poster.setOnClickListener(new AnnounceClickListener(this, position, videos));
        return view;
    }

    /**
     * Replaces the list reference and redraws; null is accepted because getCount treats it as
     * empty.
     */
    public void setAnnounces(List<Announce> announceList) {
        this.announces = announceList;
        notifyDataSetChanged();
    }

    Context context;
    /**
     * Read by position from AnnounceClickListener and PlayConfirmListener when they are clicked.
     */
    List<Announce> announces;

    AnnounceRecordCache cache;

    /**
     * The list may be null; the cache comes from AnnounceRecordCache.getInstance with the given
     * context.
     */
    public AnnounceAdapter(Context context, List<Announce> announceList) {
        this.context = context;
        this.announces = announceList;
        cache = AnnounceRecordCache.getInstance(context);
    }


}
