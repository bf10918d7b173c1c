/*
 * Backs a list of cinemas found by a search, binding each CinemaSearch to a recycled row that
 * shows name, address, optional transit text, format icons, lowest price and either the distance
 * or today's screening counts. setData swaps in the list and flags and triggers a redraw. getView
 * reads that list, the flags and the sourceActivity given at construction to decide what each row
 * shows. When rows are clickable, each gets a CinemaSearchClickListener that reads this adapter's
 * context, list and source plus the static filmId, so setFilmId should be called before any row is
 * tapped.
 */
package com.movie.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.framework.R;
import com.selneren.bean.CinemaSearch;
import com.selneren.util.AppConfig;

import cn.trinea.android.common.util.j;

import java.text.DecimalFormat;
import java.util.List;

public class CinemaSearchAdapter2 extends BaseAdapter {

    Context context;
    private boolean clickable;
    List<CinemaSearch> cinemas;
    /**
     * Compared against "CinemaSeekResultActivity" here and in CinemaSearchClickListener; that
     * value switches price colouring, distance display, hiding of the schedule line and caching of
     * tapped cinemas.
     */
    String sourceActivity;

    private boolean showTransit;

    private LayoutInflater inflater;
    /**
     * Picks the divider colour: opaque grey when true, the same grey with alpha 0x55 when false.
     */
    boolean striped = true;
    /**
     * Static, so one value is shared by every instance of this adapter, and it is what
     * CinemaSearchClickListener sends as the "filmId" extra.
     */
    static  String filmId  ="";

    public void setFilmId(String filmId) {
        CinemaSearchAdapter2.filmId = filmId;
    }

    public CinemaSearchAdapter2(Context context, String sourceActivity) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sourceActivity = sourceActivity;
    }

    public void setData(List<CinemaSearch> cinemas,
                        boolean showTransit, boolean clickable) {
        // A null list is ignored outright, so the previous list and both flags stay as they were
        // and no redraw happens.
        if (cinemas != null) {
            this.cinemas = cinemas;
            this.showTransit = showTransit;
            this.clickable = clickable;
            this.notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        // Zero until setData has supplied a list.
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

        CinemaViewHolder2 holder = null;
        // Fresh rows are inflated and their views looked up once, then cached in the holder stored
        // as the row's tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cinema_search_item2,
                    null);
            holder = new CinemaViewHolder2();
            holder.container = (RelativeLayout) convertView
                    .findViewById(R.id.cinema_transit_container);
            holder.stationText = (TextView) convertView
                    .findViewById(R.id.cinema_station_txt);
            holder.lineText = (TextView) convertView
                    .findViewById(R.id.cinema_line_txt);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.cinema_list_name);
            holder.addressText = (TextView) convertView
                    .findViewById(R.id.cinema_list_location_text);
            holder.scheduleText = (TextView) convertView
                    .findViewById(R.id.cinema_schedule_txt);
            holder.priceText = (TextView) convertView
                    .findViewById(R.id.cinema_list_price);
            holder.distanceText = (TextView) convertView
                    .findViewById(R.id.cinema_distance);
            holder.formatsLayout = (LinearLayout) convertView
                    .findViewById(R.id.cinema_list_head_format_image);
            holder.divider = convertView.findViewById(R.id.cinema_list_bar);
            holder.statusIndicator = convertView
                    .findViewById(R.id.selection_status);
            convertView.setTag(holder);
        } else {
            holder = (CinemaViewHolder2) convertView.getTag();
            // Format icons are added on every bind, so a recycled row must drop the previous
            // cinema's icons or they would pile up.
            holder.formatsLayout.removeAllViews();
        }

        if (striped) {
            holder.divider.setBackgroundColor(0xffE5E5E5);
        } else {
            holder.divider.setBackgroundColor(0x55E5E5E5);
        }

        if (showTransit) {
            // The container is set visible or gone on each bind, because a recycled row keeps
            // whatever visibility it had before.
            holder.container.setVisibility(View.VISIBLE);
            String string = cinemas.get(position).getSite_str();
            // Null, empty and the placeholder text itself all fall back to showing the
            // placeholder.
            if (!("暂无地铁".equals(string)) && !("".equals(string))
                    && string != null) {

                 string = j.d(string, ",");
                holder.stationText.setText(string);
            } else {
                holder.stationText.setText("暂无地铁");
            }

            String linestring = cinemas.get(position).getLine_str();
            linestring = j.d(linestring, ",");

            // Any exception in this block leaves linestring as j.d returned it.
            try {
                // Splitting on 号线 and rejoining strips every occurrence, then a single one is
                // appended at the end; for example 2号线,4号线 becomes 2,4号线, and a value with nothing
                // left after stripping becomes empty.
                String linea[] = linestring.split("号线");
                StringBuffer bufLine = new StringBuffer();
                for (String element : linea) {
                    bufLine.append(element);
                }
                if (!"".equals(bufLine.toString())) {
                    linestring = bufLine.toString() + "号线";
                } else {
                    linestring = "";
                }
            } catch (Exception e) {
            }

            holder.lineText.setText(linestring);
        } else {
            holder.container.setVisibility(View.GONE);
        }

        final CinemaSearch cinema = cinemas.get(position);
        try {

            String formatstr = cinema.getScreen_effect();
            // The literal text "null" is treated like a missing value, so no icons are drawn for
            // it.
            if (formatstr != null && !"null".equals(formatstr)) {
                formatstr = formatstr == null ? "" : formatstr;
                String[] formats = formatstr.split(",");
                if (formats != null && formats.length > 0) {
                    for (int i = 0; i < formats.length; i++) {
                        int resId = AppConfig.formatIconRes(formats[i]);
                        ImageView image = new ImageView(context);
                        image.setImageResource(resId);
                        // The size passed to addView is replaced two lines later, so each icon
                        // ends up 35 by 18 dp with a 3 pixel left margin.
                        holder.formatsLayout.addView(image, DensityUtil.dipToPx(
                                context, 30), DensityUtil.dipToPx(context, 15));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                DensityUtil.dipToPx(context, 35),
                                DensityUtil.dipToPx(context, 18));
                        layoutParams.setMargins(3, 0, 0, 0);
                        image.setLayoutParams(layoutParams);
                    }
                    // The container wraps its icons, so it grows with the number of formats.
                    holder.formatsLayout
                            .setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    if (!"".equals(formatstr)) {
                        int resId = AppConfig.formatIconRes(formatstr);
                        ImageView image = new ImageView(context);
                        image.setImageResource(resId);
                        holder.formatsLayout.addView(image);
                        holder.formatsLayout
                                .setLayoutParams(new LinearLayout.LayoutParams(
                                        DensityUtil.dipToPx(context, 30), DensityUtil
                                        .dipToPx(context, 15)));

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.nameText.setText(cinema.getName());
        holder.addressText.setText(cinema.getAddress());

        // 选座标志
        if (cinema.getStatus() != null && "1".equals(cinema.getStatus())) {
            // INVISIBLE rather than GONE keeps the indicator's space, so rows line up whether or
            // not the status is "1".
            holder.statusIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.statusIndicator.setVisibility(View.INVISIBLE);
        }

        // The stored price is divided by 100 and shown with two decimals; for example "3550" gives
        // 35.5, formatted as 35.50. price stays "0" when the value is zero or when anything in the
        // parse throws, and "0" later means no price text is shown.
        DecimalFormat d = new DecimalFormat("##0.00");
        String price = "0";
        try {
            String priceTmp = cinema.getLowest_price();
            // When the text contains a yuan sign, the value parsed is instead getLowest with its
            // first character dropped.
            if (priceTmp.indexOf("\u00a5") >= 0) {
                priceTmp = cinema.getLowest().substring(1);
            }
            Double priceOri = Double.parseDouble(priceTmp) / 100.00d;
            if (priceOri != 0.0 && priceOri != 0d) {
                price = d.format(priceOri);
            } else {
                price = "0";
            }
        } catch (Exception e) {
        }

        // Rows for CinemaSeekResultActivity show the price in main_blue, always show the distance
        // text and hide the schedule line.
        if ("CinemaSeekResultActivity".equals(sourceActivity)) {
            if ("0".equals(price)) {
                holder.priceText.setText("");
            } else {
                final ColorStateList colorStateList;
                if ((colorStateList = this.context.getResources()
                        .getColorStateList(R.color.main_blue)) != null) {
                    holder.priceText.setTextColor(colorStateList);
                }
                holder.priceText.setText("\u00a5" + price + "起");
            }
            String distance = cinemas.get(position).getDistance();
            holder.distanceText.setText(distance);
            holder.scheduleText.setVisibility(View.GONE);
        } else {
            // Elsewhere the schedule line is shown: a remaining count of "0" gives the
            // no-screenings message, otherwise the total and remaining counts are filled into the
            // sentence.
            String amount = cinemas.get(position).getSchedule_left();
            if ("0".equals(amount)) {
                holder.scheduleText.setText("今天暂无剩余放映场次");
            } else {
                holder.scheduleText.setText("已放映"
                        + cinemas.get(position).getSchedule_total() + "场剩余"
                        + amount + "场");
            }

            if ("0".equals(price)) {
                holder.priceText.setText("");
            } else {
                holder.priceText.setText("\u00a5" + price + "起");
            }

            String distance = cinemas.get(position).getDistance();
            if (!"".equals(distance)) {
                // Distances longer than 8 characters are hidden, as are empty ones; visibility is
                // set in every case because the row may be recycled.
                if (distance.length() > 8) {
                    holder.distanceText.setVisibility(View.GONE);
                    holder.distanceText.setText(distance);
                } else {
                    holder.distanceText.setVisibility(View.VISIBLE);
                    holder.distanceText.setText(distance);
                }
            } else {
                holder.distanceText.setVisibility(View.GONE);
            }

        }

        // A new listener per bind captures this row's position, so a recycled view never keeps an
        // old position.
        if (clickable)
            convertView
                    .setOnClickListener(new CinemaSearchClickListener(this, position));
        else {
            // setOnClickListener marks a view clickable even when given null, so clickability is
            // switched off afterwards; otherwise the row would stay clickable.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }

        return convertView;

    }

}
