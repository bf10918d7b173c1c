/*
 * Caches one order row's views and its NoteAdapter2 so OrderAdapter3 can rebind a recycled row;
 * the note adapter is replaced on every bind.
 */
package com.movie.adapter;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderHolder {
    ImageView posterView;
    TextView titleText;
    TextView hiddenText;
    TextView cinemaText;
    TextView screenText;
    TextView languageText;
    LinearLayout formatsLayout;
    TextView timeText;
    GridView noteGrid;
    NoteAdapter2 noteAdapter;

    final OrderAdapter3 adapter;//引用外部类

    OrderHolder(OrderAdapter3 adapter) {
        this.adapter = adapter;
    }
}
