/*
 * Lists orders, each row showing film, cinema and screen, price, seat count, poster, format icons
 * and a countdown with pay and cancel buttons. getView inflates or reuses a row through
 * OrderViewHolder2, rebuilds the format icons from the comma-separated formats, and switches
 * between an expired state and a countdown based on the left time. The pay and cancel buttons
 * carry the row's order in their tags, and OrderPayClickListener and OrderCancelClickListener pass
 * it to the OrderActionListener set through setListener. setOrders, addOrders and removeOrder
 * change the list and notify the view.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.bean.CommonOrderBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import cn.trinea.android.common.util.j;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter2 extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * Starts empty so the adapter can be drawn before setOrders; setOrders keeps the given list by
     * reference, so later addOrders and removeOrder calls modify that same list, which getOrders
     * also returns.
     */
    List<CommonOrderBean> orders = new ArrayList<CommonOrderBean>();
    OrderActionListener listener;
    Context context;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;

    public OrderAdapter2(Context context, LinearLayout headerLayout, LinearLayout footerLayout) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

    public int getOrderCount() {
        return orders.size();
    }

    public CommonOrderBean getOrder(int position) {
        return orders.get(position);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Removal uses the list's equals-based remove; the view is notified even when the order is
     * null.
     */
    public void removeOrder(CommonOrderBean order) {
        if (order != null) {
            orders.remove(order);
        }
        notifyDataSetChanged();
    }

    public void setOrders(List<CommonOrderBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public List<CommonOrderBean> getOrders() {
        return orders;
    }

    public void addOrders(List<CommonOrderBean> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder2 holderView = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mofifed_order_item, null);
            holderView = new OrderViewHolder2(this);
            holderView.hintView = (TextView) convertView.findViewById(R.id.hint_view);
            holderView.filmNameView = (TextView) convertView.findViewById(R.id.date_time);
            holderView.cinemaView = (TextView) convertView.findViewById(R.id.origin);
            holderView.formatLayout = (LinearLayout) convertView.findViewById(R.id.formats_layout);
            holderView.numView = (TextView) convertView.findViewById(R.id.seat_count);
            holderView.priceView = (TextView) convertView.findViewById(R.id.price);
            holderView.countdownView = (TextView) convertView.findViewById(R.id.countdown);
            holderView.posterView = (ImageView) convertView.findViewById(R.id.poster);
            holderView.iconView = (ImageView) convertView.findViewById(R.id.badge);
            holderView.frameLayout = (FrameLayout) convertView.findViewById(R.id.image_wrapper);
            holderView.payButton = (Button) convertView.findViewById(R.id.pay_button);
            holderView.cancelButton = (Button) convertView.findViewById(R.id.cancel_order_button);
            convertView.setTag(holderView);
        } else {
            holderView = (OrderViewHolder2) convertView.getTag();
        }

        holderView.filmNameView.setText(this.getOrder(position).getFilm_name());
        // Cinema and screen names are separated by two tab characters.
        holderView.cinemaView.setText(this.getOrder(position).getCinema_name() + "\t\t" + this.getOrder(position).getScreen_name());
        // The total price is shown with the 元 unit appended.
        holderView.priceView.setText(j.f(this.getOrder(position).getPrice_total()) + "元");

        String film_formats = this.getOrder(position).getFilm_formats();
        // Each comma-separated part becomes one icon, so "IMAX,3D" adds two icons.
        String[] formats = film_formats.split(",");
        int res;
        // Icons from a previous bind of a reused row are cleared before new ones are added.
        holderView.formatLayout.removeAllViews();
        if (formats != null && formats.length > 0) {
            for (int i = 0; i < formats.length; i++) {
                res = AppConfig.formatIconRes(formats[i]);

                ImageView id2 = new ImageView(this.context);
                id2.setImageResource(res);
                holderView.formatLayout.addView(id2, DensityUtil.dp2px(this.context, 35), DensityUtil.dp2px(this.context, 18));

                // These params replace the size-only ones passed to addView, keeping 35dp by 18dp
                // and adding a 10-pixel left margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(this.context, 35), DensityUtil.dp2px(this.context, 18));
                params.setMargins(10, 0, 0, 0);
                id2.setLayoutParams(params);

            }

            // The layout width allows 35dp plus 15 pixels per icon, so three icons get (dp2px(35)
            // + 15) * 3 pixels, all 18dp tall.
            holderView.formatLayout.setLayoutParams(new LinearLayout.LayoutParams((DensityUtil.dp2px(this.context, 35) + 15) * formats.length, DensityUtil.dp2px(this.context, 18)));
        } else {
            if (!"".equals(film_formats)) {
                res = AppConfig.formatIconRes(film_formats);
                ImageView idview = new ImageView(this.context);
                idview.setImageResource(res);
                holderView.formatLayout.addView(idview);
                holderView.formatLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(this.context, 35), DensityUtil.dp2px(this.context, 18)));
            }
        }
        holderView.numView.setText(this.getOrder(position).getNum());
        String ts = this.getOrder(position).getLeft_time();
        MovieBaseApplication.getWebHttpSevice().displayImage(this.getOrder(position).getFilm_image(), holderView.posterView);

        // The left time is a count of seconds as a decimal string; a non-numeric value makes
        // parseInt throw NumberFormatException.
        int timeLeft = Integer.parseInt(ts);
        // A negative time marks the order expired and hides pay, cancel and countdown; zero still
        // counts as live and shows 0分00秒.
        if (timeLeft < 0) {
            holderView.hintView.setText("已过期");
            holderView.payButton.setVisibility(View.GONE);
            holderView.cancelButton.setVisibility(View.GONE);
            holderView.countdownView.setVisibility(View.GONE);
        } else {
            holderView.hintView.setText("剩余：");
            holderView.payButton.setVisibility(View.VISIBLE);
            holderView.cancelButton.setVisibility(View.VISIBLE);
            holderView.countdownView.setVisibility(View.VISIBLE);
            // Seconds are split into minutes and a two-digit second part: 125 gives 2 and 5, shown
            // as "2分05秒".
            int min = timeLeft / 60;
            int second = timeLeft % 60;

            String secondStr = second < 10 ? "0" + second : "" + second;
            holderView.countdownView.setText(String.valueOf(min) + "分" + secondStr + "秒");
        }

        // The tags carry the order itself, so the click listeners need no position lookup.
        holderView.payButton.setTag(this.getOrder(position));
        holderView.cancelButton.setTag(this.getOrder(position));

        // New listener instances on every bind; they hold the adapter only to reach its current
        // listener at click time.
        holderView.payButton.setOnClickListener(new OrderPayClickListener(this));
        holderView.cancelButton.setOnClickListener(new OrderCancelClickListener(this));

        return convertView;
    }
}
