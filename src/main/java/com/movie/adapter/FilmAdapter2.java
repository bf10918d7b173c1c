/*
 * Supplies a film list in which position 0 is a view set from outside and every later position is
 * a film row. getCount adds one for that first view, getItemViewType separates position 0 from the
 * rest, and getView either inflates a row and caches its children in FilmViewHolder or resets a
 * reused row's format icons and poster, then fills title, summary, release date, score, poster and
 * format icons. setFilms swaps the list and notifies; setFooterView must be called before position
 * 0 is first drawn, because getView returns that view unchanged.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.bean.Film;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;
import com.selneren.view.MyRatingBar;

import java.util.List;

public class FilmAdapter2 extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Film> films;
    private final int viewTypeItem = 1;
    private final int viewTypeHeader = 0;
    private Context context;
    private View footerView;

    /**
     * Layout ids of the three format icon slots, in the order getView fills
     * FilmViewHolder.formatViews.
     */
    private int[] formatIds = { R.id.item_format1, R.id.item_format2, R.id.item_format3 };

    public FilmAdapter2(List<Film> films, Context _context) {
        this.films = films;
        inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = _context;
    }

    private void hideFormatViews(ImageView[] formatViews) {
        for (int i = 0; i < formatViews.length; i++) {
            formatViews[i].setVisibility(View.GONE);
        }
    }

    /**
     * Shows icons for at most the first two comma-separated formats; an empty, null or literal
     * "null" string returns early and leaves the slots as they are. For "2D,3D,IMAX" only the
     * first two slots get icons.
     */
    private void showFormats(ImageView[] formatViews, String formats) {
        if ("".equals(formats) || (formats == null) || "null".equals(formats)) {
            return;
        }

        String[] formatArray = formats.split(",");
        int length = formatArray.length > 2 ? 2 : formatArray.length;
        for (int i = 0; i < length; i++) {
            if (i < length) {
                formatViews[i].setBackgroundResource(AppConfig.getDimensionIconRes(formatArray[i]));
                formatViews[i].setVisibility(View.VISIBLE);
            } else {
                formatViews[i].setVisibility(View.GONE);
            }
        }
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setFilms(List<Film> _films) {
        films = _films;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Even with no films the count is 1, so the view at position 0 is always shown; with 3
        // films the count is 4.
        if (films != null && films.size() > 0) {
            return films.size() + 1;
        }
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 has no film; position n maps to films[n - 1].
        return position > 0 ? films.get(position - 1) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position <= 0) {
            return viewTypeHeader;
        } else {
            return viewTypeItem;
        }

    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        FilmViewHolder filmViewHolder = null;
        if (convertView == null) {
            switch (type) {
            case viewTypeHeader:
                // Position 0 reuses the single view passed to setFooterView rather than inflating
                // one, and no holder tag is set on it.
                convertView = footerView;
                break;
            case viewTypeItem:
                convertView = inflater.inflate(R.layout.film_list_item, null);
                filmViewHolder = new FilmViewHolder(this);
                filmViewHolder.posterView = (ImageView) convertView.findViewById(R.id.film_poster);
                for (int i = 0; i < formatIds.length; i++) {
                    filmViewHolder.formatViews[i] = (ImageView) convertView.findViewById(formatIds[i]);
                }
                filmViewHolder.titleView = (TextView) convertView.findViewById(R.id.title_view);
                filmViewHolder.scoreView = (TextView) convertView.findViewById(R.id.score_view);
                filmViewHolder.ratingBar = (MyRatingBar) convertView.findViewById(R.id.rating_bar);
                filmViewHolder.summaryView = (TextView) convertView.findViewById(R.id.summary_view);
                filmViewHolder.releaseDateView = (TextView) convertView.findViewById(R.id.release_date);
                filmViewHolder.timeView = (TextView) convertView.findViewById(R.id.time_view);
                filmViewHolder.actionLayout = (LinearLayout) convertView.findViewById(R.id.action_layout);
                filmViewHolder.buyButton = (Button) convertView.findViewById(R.id.film_buy_button);
                filmViewHolder.seatButton = (Button) convertView.findViewById(R.id.feat_button);
                filmViewHolder.detailButton = (Button) convertView.findViewById(R.id.detail_button);
                // The buy button is hidden and the action layout shown once at inflation; binding
                // never changes them.
                filmViewHolder.buyButton.setVisibility(View.GONE);
                filmViewHolder.actionLayout.setVisibility(View.VISIBLE);
                convertView.setTag(filmViewHolder);
                break;
            default:
                break;
            }
        } else {
            switch (type) {
            case viewTypeHeader:
                break;
            case viewTypeItem:
                filmViewHolder = (FilmViewHolder) convertView.getTag();
                // A reused row may still show the previous film's icons and poster, so the icons
                // are hidden and the poster set to a placeholder before new data is applied.
                hideFormatViews(filmViewHolder.formatViews);
                filmViewHolder.posterView.setImageResource(R.drawable.lading_v);
                break;
            default:
                break;
            }
        }

        Film film = null;
        switch (type) {
        case viewTypeHeader:
            break;
        case viewTypeItem:
            if (films.size() > 0 && films != null) {
                // Offset by one because position 0 is the view from setFooterView.
                film = films.get(position - 1);
                // Names longer than 10 characters are cut to 10 and followed by "..."; a
                // 12-character name shows its first 10.
                filmViewHolder.titleView
                        .setText(film.getName().length() > 10 ? film.getName().substring(0, 10) + "..." : film.getName());
                filmViewHolder.summaryView.setText(film.getSummary());

                String dateS = film.getStart_date();
                // Reads the start date as an eight-character string split 4/2/2 into year, month
                // and day, each followed by its Chinese unit; a string shorter than eight
                // characters throws StringIndexOutOfBoundsException.
                String date = dateS.substring(0, 4) + "年" + dateS.substring(4, 6) + "月" + dateS.substring(6, 8) + "日";
                filmViewHolder.releaseDateView.setText(date + "上映");

                // The rating bar is only updated when a score is present; the score text below is
                // set either way.
                if (film.getFilm_score() != null) {
                    filmViewHolder.ratingBar.setCurrentRating(Float.parseFloat(film.getFilm_score()));
                }
                filmViewHolder.scoreView.setText(film.getFilm_score() + "分");

                // Hands the film's image value and the poster view to the application's shared
                // image service.
                MovieBaseApplication.getWebHttpSevice().displayImage(film.getImage(), filmViewHolder.posterView);

                showFormats(filmViewHolder.formatViews, film.getFormats());
            }
        }
        return convertView;
    }

}
