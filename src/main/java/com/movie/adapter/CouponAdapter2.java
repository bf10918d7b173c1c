/*
 * Backs a list of coupon rows from a list of strings, each row showing a fixed label and an image
 * button that flips between two drawables when clicked. getView builds or reuses a row through
 * CouponViewHolder2, resets the button to unchecked and attaches a fresh CouponToggleListener,
 * which keeps the checked flag in the button's own tag. A separate inflated copy of the row layout
 * is kept only so measureWidth can report the row's natural width.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selneren.framework.R;

import java.util.List;

public class CouponAdapter2 extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> items;
    private Context context;
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    private View measureView;

    public CouponAdapter2(List<String> items, Context _context) {
        this.items = items;
        this.context = _context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once and never added to a list, so measuring it does not disturb rows on
        // screen.
        measureView = inflater.inflate(R.layout.coupon_item, null);
    }

    public int measureWidth() {
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the result is the width the
        // layout wants with no parent limit.
        measureView.measure(0, 0);
        return measureView.getMeasuredWidth();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, so every row of a
        // non-empty list gets the item type.
        if (items.size() <= 0) {
            return viewTypeHeader;
        } else {
            return viewTypeItem;
        }

    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder2 holdView = null;
        View view = null;
        if (convertView == null) {
            holdView = new CouponViewHolder2(this);
            view = inflater.inflate(R.layout.coupon_item, null);
            holdView.checkButton = (ImageButton) view.findViewById(R.id.check_button);
            holdView.label = (TextView) view.findViewById(R.id.coupon_label);
            view.setTag(holdView);
        } else {
            view = convertView;
            holdView = (CouponViewHolder2) view.getTag();
        }
        // Every bind sets the tag back to false and shows the unchecked drawable, so a checked
        // state does not survive scrolling or notifyDataSetChanged.
        holdView.checkButton.setBackgroundResource(R.drawable.choose);
        holdView.checkButton.setTag(false);
        holdView.checkButton.setOnClickListener(new CouponToggleListener(this));
        // Every row shows the same fixed label; the strings in items are not displayed.
        holdView.label.setText("优惠卷");
        return view;
    }
}
