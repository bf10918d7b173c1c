/*
 * Caches an order row's views for OrderAdapter2, which switches hintView between the
 * remaining-time label and the expired text depending on the order's left time.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderViewHolder2 {
    TextView hintView; // 剩下：
    TextView filmNameView;
    TextView cinemaView;
    LinearLayout formatLayout;
    TextView numView;
    TextView priceView;
    TextView countdownView;
    ImageView posterView;
    ImageView iconView;
    FrameLayout frameLayout;
    Button payButton;
    Button cancelButton;

    final OrderAdapter2 adapter;

    OrderViewHolder2(OrderAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

}
