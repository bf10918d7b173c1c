/*
 * Lists orders, binding each CommonOrderBean to a row with film title, cinema, format icons, start
 * time, poster, a grid of notes and a status icon. The list starts empty; setOrders replaces it,
 * addOrders extends it and removeOrder drops one entry. Row taps go through OrderClickListener to
 * startPurchaseSuccess. Delete taps go through OrderDeleteClickListener to the OrderDeleteCallback
 * given to setDeleteListener, which receives the order stored on the button's tag. Each row owns a
 * NoteAdapter that is refilled with the order's notes on every bind.
 */
package com.movie.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.framework.R;
import com.selneren.bean.CommonOrderBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.PurchaseSuccessActivity;
import com.selneren.util.AppConfig;

import cn.trinea.android.common.util.j;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    List<CommonOrderBean> orders;


    /**
     * Read by OrderDeleteClickListener; with no listener set, delete taps do nothing.
     */
    OrderDeleteCallback listener;

    /**
     * Called by OrderClickListener; passes the order code to PurchaseSuccessActivity under
     * "order_code".
     */
    void startPurchaseSuccess(String orderId) {
        Intent intent = new Intent(context, PurchaseSuccessActivity.class);
        intent.putExtra("order_code", orderId);
        context.startActivity(intent);
    }

    public CommonOrderBean getOrder(int position) {
        return orders.get(position);
    }

    public void setDeleteListener(OrderDeleteCallback listener) {
        this.listener = listener;
    }

    public void removeOrder(CommonOrderBean order) {
        // Removes the first entry equal to order, as List.remove does, then redraws.
        orders.remove(order);
        notifyDataSetChanged();
    }

    public void addOrders(ArrayList<CommonOrderBean> data) {
        // Appends to whatever list is current, which after setOrders is the caller's own list.
        this.orders.addAll(data);
        notifyDataSetChanged();
    }

    public void setOrders(ArrayList<CommonOrderBean> orders) {
        // Keeps the caller's list by reference, so later addOrders and removeOrder calls change
        // that same list.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public OrderAdapter(Context context) {
        this.context = context;
        this.orders = new ArrayList<CommonOrderBean>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.orders.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getOrder(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        // The NoteAdapter and the grid's touch listener are attached once per inflated row and
        // reused when the row is recycled.
        if (convertView == null) {
            holder = new OrderViewHolder();
            convertView = inflater.inflate(R.layout.cinema_schedule_order_item, null);

            holder.titleText = (TextView) convertView
                    .findViewById(R.id.wait_pay_order_item_title_text);
            holder.cinemaText = (TextView) convertView
                    .findViewById(R.id.wait_pay_order_item_cinema_text);

            holder.formatsLayout = (LinearLayout) convertView
                    .findViewById(R.id.wait_pay_order_item_tuxing);

            holder.screenText = (TextView) convertView
                    .findViewById(R.id.wait_pay_order_item_screen_text);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.wait_pay_order_item_time_text);
            holder.languageText = (TextView) convertView
                    .findViewById(R.id.wait_pay_order_item_wait_pay_language_text);
            holder.posterImage = (ImageView) convertView
                    .findViewById(R.id.wait_pay_order_item_movie_pic);
            holder.notesGrid = (GridView) convertView.findViewById(R.id.wait_pay_order_item_note_grid);
            holder.rowView = convertView.findViewById(R.id.userinfo_order_item_top);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.wait_pay_order_title_show);
            holder.deleteButton = (TextView) convertView.findViewById(R.id.wait_pay_order_transation_close);
            // 备注
            holder.notesAdapter = new NoteAdapter(this, context);

            holder.notesGrid.setAdapter(holder.notesAdapter);

            // 几张票
            holder.noteCountText = (TextView) convertView
                    .findViewById(R.id.ordert_note_count);

            holder.notesGrid.setOnTouchListener(new GridTouchListener(this));

            convertView.setTag(holder);

        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        holder.titleText.setText(getOrder(position).getFilm_name());

        String cinemaName = getOrder(position).getCinema_name();

        // Names over 16 characters are cut to their first 15 plus "...", so a 20-character name
        // shows 15 characters and the ellipsis, while a name of exactly 16 stays whole.
        if (cinemaName.length() > 16) {
            cinemaName = new StringBuilder(cinemaName.substring(0, 15))
                    .append("...").toString();
        }
        holder.cinemaText.setText(cinemaName);

        String formatstr = getOrder(position).getFilm_formats();
        String[] formats = formatstr.split(",");

        // 清除所有
        holder.formatsLayout.removeAllViews();
        // Each format gets an icon 35 by 18 dp with a 10 pixel left margin. The container is
        // (dipToPx(35) + 15) wide per icon: if dipToPx(context, 35) returns 70, three formats give
        // (70 + 15) * 3 = 255 pixels.
        if (formats != null && formats.length > 0) {
            for (int i = 0; i < formats.length; i++) {
                int resId = AppConfig.formatIconRes(formats[i]);
                ImageView image = new ImageView(this.context);
                image.setImageResource(resId);
                holder.formatsLayout.addView(image, DensityUtil.dipToPx(context, 35),
                        DensityUtil.dipToPx(context, 18));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DensityUtil.dipToPx(this.context, 35),
                        DensityUtil.dipToPx(this.context, 18));
                layoutParams.setMargins(10, 0, 0, 0);
                image.setLayoutParams(layoutParams);
            }

            holder.formatsLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    (DensityUtil.dipToPx(context, 35) + 15) * formats.length,
                    DensityUtil.dipToPx(this.context, 18)));
        } else {
            if (!"".equals(formatstr)) {
                int resId = AppConfig.formatIconRes(formatstr);
                ImageView image = new ImageView(this.context);
                image.setImageResource(resId);
                holder.formatsLayout.addView(image);
                holder.formatsLayout
                        .setLayoutParams(new LinearLayout.LayoutParams(
                                DensityUtil.dipToPx(context, 35), DensityUtil.dipToPx(
                                this.context, 18)));
            }
        }

        String strTime = j.c(getOrder(position)
                .getFilm_start_time(), "yyyy-MM-dd HH:mm:ss");
        String timeStr = j.a(strTime, "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm");
        holder.timeText.setText(timeStr);
        holder.screenText
                .setText(getOrder(position).getScreen_name());

        // The language is followed directly by the raw formats text, with no separator.
        holder.languageText.setText(getOrder(position).getFilm_language()
                + getOrder(position).getFilm_formats());

        holder.posterImage.setTag(getOrder(position).getFilm_image());
        MovieBaseApplication.getWebHttpSevice().displayImage(
                getOrder(position).getFilm_image(), holder.posterImage);

        // 备注
        holder.notesAdapter.setItems((ArrayList<String>) getOrder(position).getNote());

        // The count shows the number of notes followed by 张, so 2 notes give "2张"; a null or empty
        // note list clears the text.
        if ((getOrder(position).getNote() != null)
                && getOrder(position).getNote().size() > 0) {
            holder.noteCountText.setText(getOrder(position).getNote().size()
                    + "张");
        } else {
            holder.noteCountText.setText("");
        }
        // 订单状态图标
        if ("301".equals(getOrder(position).getMinStatus())) {
            holder.statusIcon.setImageResource(R.drawable.order_status_wait);
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else if ("302".equals(getOrder(position).getMinStatus())) {
            holder.statusIcon.setImageResource(R.drawable.order_status_pause);
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else if ("401".equals(getOrder(position).getMinStatus())) {
            holder.statusIcon.setImageResource(R.drawable.order_status_error);
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else if ("402".equals(getOrder(position).getMinStatus())) {
            holder.statusIcon.setImageResource(R.drawable.order_status_ok);
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            // Any other status, including null, hides the icon so a recycled row doesn't show the
            // previous order's status.
            holder.statusIcon.setVisibility(View.GONE);
        }

        // The order rides on the button's tag so OrderDeleteClickListener can pass it to the
        // callback at tap time.
        holder.deleteButton.setTag(getOrder(position));
        // delete btn
        holder.deleteButton.setOnClickListener(new OrderDeleteClickListener(this));

        // The position is captured now and looked up in the list when the row is tapped.
        holder.rowView.setOnClickListener(new OrderClickListener(this, position));

        return convertView;

    }

}
