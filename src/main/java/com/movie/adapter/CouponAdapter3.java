/*
 * Shows a list of Coupons in reusable layout_comp_couponitem rows, keeping one CouponHolder in
 * each row's tag. On first inflation the row's header visibility, card background and status text
 * are saved. Later binds then either mark a coupon with the inv_head background and a fixed status
 * label or restore those three views. The title, amount and validity dates are rewritten on every
 * bind.
 */
package com.movie.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.framework.R;
import com.selneren.jsonbean.apis.Coupons;

import java.util.List;

public class CouponAdapter3 extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Coupons> coupons;

    /**
     * The list is kept by reference and no method here replaces it, so changes to it appear only
     * after the caller triggers a redraw.
     */
    public CouponAdapter3(Context context, List<Coupons> coupons) {
        this.inflater = LayoutInflater.from(context);
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_comp_couponitem, null);

            holder = new CouponHolder(this);
            holder.headerText = (TextView) convertView.findViewById(R.id.tv_status);
            holder.cardBackground = (LinearLayout) convertView.findViewById(R.id.ll_couponbkg);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.amountText = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.footerLayout = (LinearLayout) convertView.findViewById(R.id.ll_footer);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_checked);
            // Each default is stored in a tag keyed by that view's own id, so it cannot clash with
            // the holder kept in convertView's plain tag. The values are read right after
            // inflation, before any coupon changes them.
            holder.headerText.setTag(R.id.tv_status, holder.headerText.getVisibility());
            holder.cardBackground.setTag(R.id.ll_couponbkg, holder.cardBackground.getBackground());
            holder.statusText.setTag(R.id.tv_checked, holder.statusText.getText());
            convertView.setTag(holder);
        } else {
            holder = (CouponHolder) convertView.getTag();
        }

        Coupons coupon = coupons.get(position);
        // canUse values 1 and 2 both set the inv_head background and the "已失效" label, and 2 also
        // shows headerText. Any other value restores these views to their inflated state.
        if (coupon.getCanUse() == 1) {
            holder.cardBackground.setBackgroundResource(R.drawable.inv_head);
            holder.statusText.setText("已失效");
        } else if (coupon.getCanUse() == 2) {
            holder.headerText.setVisibility(View.VISIBLE);
            holder.cardBackground.setBackgroundResource(R.drawable.inv_head);
            holder.statusText.setText("已失效");
        } else {
            // The casts match what was stored at inflation: an Integer visibility, a Drawable and
            // a CharSequence.
            holder.headerText.setVisibility((Integer) holder.headerText.getTag(R.id.tv_status));
            holder.cardBackground.setBackgroundDrawable((Drawable) holder.cardBackground.getTag(R.id.ll_couponbkg));
            holder.statusText.setText((CharSequence) holder.statusText.getTag(R.id.tv_checked));
        }

        holder.titleText.setText(coupon.getTitle());
        // The amount gets a ¥ prefix, so 20 reads ¥20; the start and end dates are joined by a
        // hyphen after the 有效期： label.
        holder.amountText.setText("¥" + coupon.getAmount());
        holder.dateText.setText("有效期：" + coupon.getStart_date() + "-" + coupon.getEnd_date());

        return convertView;
    }


}
