/*
 * Renders cinema search results as list rows. Each row shows the name, address, screen-effect tag
 * icons, a status badge, a summary of remaining screenings, score and lowest price, and the
 * distance. setCinemas supplies the list and decides whether rows respond to taps. Tappable rows
 * get a CinemaClickListener that reads filmId, source, context and cinemas from this adapter.
 * Until setCinemas gets a non-null list, the adapter reports zero rows.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneren.bean.CinemaSearch;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import java.text.DecimalFormat;
import java.util.List;

public class CinemaSearchAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    Context context;
    List<CinemaSearch> cinemas;

    /**
     * Set together with the list in setCinemas; when it is false, rows carry no click listener.
     */
    private boolean clickable;

    boolean useStripe = true;

    /**
     * Sent as the "filmId" extra on a tap; it stays empty until setFilmId is called.
     */
    String filmId = "";

    /**
     * CinemaClickListener compares this with the search-result source to decide whether to store a
     * tapped cinema in the search cache.
     */
    String source;

    public CinemaSearchAdapter(Context context, String source) {
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.source = source;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    /**
     * A null list is ignored, which keeps the previous list and clickable flag and skips the
     * refresh.
     */
    public void setCinemas(List<CinemaSearch> cinemas, boolean clickable) {
        if (cinemas != null) {
            this.cinemas = cinemas;
            this.clickable = clickable;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // The null check lets the list view query the adapter before any data arrives.
        return cinemas == null ? 0 : cinemas.size();
    }

    @Override
    public Object getItem(int position) {
        return cinemas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CinemaViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_cinema_homepage, null);
            holder = new CinemaViewHolder();
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.tv_cinema_name);
            
            holder.scoreView = (TextView) convertView.findViewById(R.id.tv_cinema_content_cpq);
            holder.addressView = (TextView) convertView
                    .findViewById(R.id.tv_cinema_content_adress);
            holder.background = (TextView) convertView
                    .findViewById(R.id.line_views);
            holder.statusIcon = (ImageView) convertView
                    .findViewById(R.id.img_cinema_lable);
            holder.distanceView = (TextView) convertView
                    .findViewById(R.id.tv_cinema_content_distance);
            holder.tagLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_cinema_lable);
            holder.layout = (RelativeLayout) convertView
                    .findViewById(R.id.rel_cinema_bk);
            convertView.setTag(holder);
        } else {
            holder = (CinemaViewHolder) convertView.getTag();
            // A reused row still holds the previous cinema's tag icons, so they are removed before
            // new ones are added.
            holder.tagLayout.removeAllViews();
        }

        // The divider is opaque grey when useStripe is set and translucent grey otherwise.
        if (useStripe) {
            holder.background.setBackgroundColor(0xffe5e5e5);
        } else {
            holder.background.setBackgroundColor(0x55e5e5e5);
        }

        // Only status "1" shows the badge; calling "1".equals first means a null status simply
        // hides it.
        if ("1".equals(cinemas.get(position).getStatus())) {
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
        }
        try {
            String screenEffects = cinemas.get(position)
                    .getScreen_effect();
            // The literal text "null" counts as missing, so no tags are drawn for it.
            if (screenEffects != null && !"null".equals(screenEffects)) {
                screenEffects = screenEffects == null ? ""
                        : screenEffects;
                // Comma-separated effect codes are mapped to icons by AppConfig.getHallIconRes,
                // and at most the first three are shown; for example "IMAX,3D,4D,DTS" gives three
                // icons.
                String[] effects = screenEffects.split(",");
                if (effects != null && effects.length > 0) {
                    int length = effects.length > 3 ? 3
                            : effects.length;
                    for (int i = 0; i < length; i++) {
                        int resId = AppConfig
                                .getHallIconRes(effects[i]);
                        ImageView imageView = new ImageView(context);
                        imageView.setImageResource(resId);
                        holder.tagLayout.addView(imageView,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each icon gets a small left margin to space it from the one before.
                        params.setMargins(3, 0, 0, 0);
                        imageView.setLayoutParams(params);
                    }
                    holder.tagLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    if (!"".equals(screenEffects)) {
                        int resId = AppConfig
                                .getHallIconRes(screenEffects);
                        ImageView imageView = new ImageView(context);
                        imageView.setImageResource(resId);
                        holder.tagLayout.addView(imageView);
                        holder.tagLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }
        } catch (Exception e) {
            // A failure while building tags is only logged, and the row still renders with
            // whatever tags were already added.
            e.printStackTrace();
        }

        holder.titleView.setText(cinemas.get(position).getName());
        holder.addressView.setText(cinemas.get(position).getAddress());
        // The stored price is in hundredths, so "3550" becomes 35.5 and is formatted as "35.50".
        // If the value is missing, unparsable or zero, text stays "0" and the price part is left
        // out.
        DecimalFormat df = new DecimalFormat("##0.00");
        double lowPrice = 0;

        String text = "0";
        try {
            String lowest = cinemas.get(position).getLowest_price();
            // When the value contains a currency sign, the value from getLowest() with its first
            // character dropped is parsed instead.
            if (lowest.indexOf("¥") >= 0) {
                lowest = cinemas.get(position).getLowest().substring(1);
            }
            lowPrice = Double.parseDouble(lowest) / 100;
            if (lowPrice != 0) {
                text = df.format(lowPrice);
            } else {
                text = "0";
            }
        } catch (Exception e) {

        }

        String reds = cinemas.get(position).getSchedule_left();
        // A count of "0" turns into a no-screenings-left message; any other value becomes "today N
        // left", for example "4" gives "今日剩4场".
        reds = "0".equals(reds) ? "无剩余放映场次"
                : "今日剩" + reds + "场";

        // For example, text "35.50" gives "/¥35.50起", while "0" gives an empty string.
        String price = "0".equals(text) ? "" : "/¥" + text
                + "起";

        String score = cinemas.get(position).getScore();
        // The summary reads screenings/score分price, for example "今日剩4场/8.5分/¥35.50起".
        holder.scoreView.setText(reds + "/" + score + "分" + price);

        String distance = cinemas.get(position).getDistance();
        // An empty distance hides the view, and so does one longer than eight characters; only
        // shorter distances are shown.
        if ("".equals(distance)) {
            holder.distanceView.setVisibility(View.GONE);
        } else {
            if (distance.length() > 8) {
                holder.distanceView.setVisibility(View.GONE);
                holder.distanceView.setText(distance);
            } else {
                holder.distanceView.setVisibility(View.VISIBLE);
                holder.distanceView.setText(distance);
            }
        }

        // Rows that can't be tapped have their listener removed and clickable cleared, because a
        // recycled row may still carry a listener from an earlier tappable bind.
        if (clickable) {
            convertView.setOnClickListener(new CinemaClickListener(this, position));
        } else {
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        return convertView;
    }
}
