/*
 * Supplies cells for a three-column movie grid. Each cell, inflated from movie_item2, shows a
 * poster sized from the screen width, the title, and either a rating bar with a score or, in
 * attention mode, a follower count. measureItems computes the cell size once in the constructor,
 * and it is applied when a cell is first inflated. Recycled cells keep that size and get a
 * placeholder poster before the new image loads. BannerMovieAdapter calls setMovies to keep this
 * grid in step with its own list.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.bean.Movie;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.view.MyRatingBar;

import java.util.List;

public class MovieAdapter extends BaseAdapter {

    private int itemHeight;
    private int itemWidth;
    private List<Movie> movies;
    /**
     * Fixed at construction; when true, the rating bar and score are hidden and the follower count
     * is shown.
     */
    private boolean attentionMode;
    private LayoutInflater inflater;
    private Context context;

    public MovieAdapter(List<Movie> movies, Context context) {
        this.movies = movies;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        measureItems(context);
    }

    public MovieAdapter(List<Movie> movies, Context context, boolean attentionMode) {
        this.movies = movies;
        this.attentionMode = attentionMode;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        measureItems(context);
    }

    /**
     * Splits the screen width into three columns after four 10dp gaps, then derives the height
     * from a 0.8 width-to-height ratio. For example, a 1080 px screen where 10dp is 30 px gives
     * (1080 - 120) / 3 = 320 px wide and 400 px tall.
     */
    private void measureItems(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int winW = wm.getDefaultDisplay().getWidth();
        itemWidth = (winW - DensityUtil.dip2px(context, 10) * 4) / 3;
        itemHeight = (int) (itemWidth / 0.8);
    }

    public void setMovies(List<Movie> movies) {
        this.movies = movies;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // movies must be non-null, since getCount has no null guard.
        return movies.size();
    }

    @Override
    public Object getItem(int position) {
        return movies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MovieViewHolder holder;

        if (convertView == null) {
            holder = new MovieViewHolder(this);
            convertView = inflater.inflate(R.layout.movie_item2, null);

            holder.poster = (ImageView) convertView.findViewById(R.id.movie_item_cover);
            //按比例设置电影海报的长宽
            ViewGroup.LayoutParams lp = holder.poster.getLayoutParams();
            lp.height = itemHeight;
            lp.width = itemWidth;
            holder.poster.setLayoutParams(lp);

            holder.title = (TextView) convertView.findViewById(R.id.movie_item_name);
            holder.ratingBar = (MyRatingBar) convertView.findViewById(R.id.movie_ratingBar);
            holder.score = (TextView) convertView.findViewById(R.id.movie_item_score);
            holder.attention = (TextView) convertView.findViewById(R.id.movie_item_attention);
            convertView.setTag(holder);
        } else {
            holder = (MovieViewHolder) convertView.getTag();
            // Reset to the loading image so a recycled cell doesn't show the previous poster until
            // the new one arrives.
            holder.poster.setImageResource(R.drawable.fm_loading_movie);
        }

        Movie movie = movies.get(position);
        MovieBaseApplication.getWebHttpSevice().displayImage(movie.getImage(), holder.poster);
        holder.title.setText(movie.getName());

        // attentionMode never changes, so a cell is always rebound in the same mode; the score
        // branch needs a score string that parses as a float.
        if (attentionMode) {
            holder.ratingBar.setVisibility(View.GONE);
            holder.score.setVisibility(View.GONE);
            holder.attention.setText(movie.getFilm_attention() + "人关注");
            holder.attention.setVisibility(View.VISIBLE);
        } else {
            holder.ratingBar.setCurrentRating(Float.parseFloat(movie.getScore()));
            holder.score.setText(movie.getScore() + "分");
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.attention.setVisibility(View.GONE);
        }
        return convertView;
    }

}
