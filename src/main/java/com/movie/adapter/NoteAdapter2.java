/*
 * Feeds a list of note strings to a grid, one small TextView per note; OrderAdapter3 creates one
 * per order row and fills it through setNotes.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selneren.framework.R;

import java.util.ArrayList;
import java.util.List;

class NoteAdapter2 extends BaseAdapter {
    private Context context;
    private List<String> notes;

    final OrderAdapter3 adapter;//引用外部类

    public NoteAdapter2(OrderAdapter3 adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
        this.notes = new ArrayList<String>();
    }

    public String getNote(int position) {
        return notes.get(position);
    }

    /**
     * Null or empty input leaves this adapter with an empty list of its own; otherwise the
     * caller's list is kept by reference.
     */
    public void setNotes(ArrayList<String> notes) {
        this.notes = new ArrayList<String>();
        if (notes == null || notes.size() == 0) {
            this.notes.clear();
        } else {
            this.notes = notes;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object getItem(int position) {
        return getNote(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new 12sp TextView in title_color and no
        // view is reused.
        TextView tText = new TextView(context);

        tText.setText(getNote(position));
        tText.setTextColor(context.getResources().getColor(R.color.title_color));
        tText.setTextSize(12);
        return tText;
    }

}
