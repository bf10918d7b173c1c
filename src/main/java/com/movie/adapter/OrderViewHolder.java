/*
 * Caches one order row's views and its NoteAdapter, created once on inflation and kept as the
 * row's tag so OrderAdapter.getView can rebind them.
 */
package com.movie.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderViewHolder {
    View rowView;
    TextView titleText;
    TextView cinemaText;
    LinearLayout formatsLayout;
    TextView screenText;
    TextView timeText;
    TextView languageText;
    TextView noteCountText;

    ImageView posterImage;
    NoteAdapter notesAdapter;
    GridView notesGrid;
    ImageView statusIcon;
    TextView deleteButton;

}
