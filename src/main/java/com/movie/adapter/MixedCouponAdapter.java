/*
 * Shows ticket coupons (type code "103") followed by general coupons ("102") in one list view,
 * with a heading on the first row of each group. ticketCoupons and generalCoupons hold the two
 * groups, and allCoupons, the list the caller passed in, is the flattened list that getCount,
 * getItem and getView read. loadCoupons creates any missing lists and appends a response's groups
 * to both places. addCoupon puts one coupon at the front of its group, and mergeCoupons rebuilds
 * allCoupons as tickets then generals, which keeps the heading positions in getView right.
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

import com.selneren.bean.Coupon;
import com.selneren.framework.R;
import com.selneren.jsonbean.apis.RspGetCanGetCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示混合型优惠券列表
 *
 */
public class MixedCouponAdapter extends BaseAdapter {

    /**
     * These are the rows the adapter draws; mergeCoupons clears and refills this list in place, so
     * the caller's list passed to the constructor changes too.
     */
    private List<Coupon> allCoupons;
    /**
     * Both group lists stay null until loadCoupons runs, and addCoupon calls add on them, so
     * loadCoupons must be called first.
     */
    private List<Coupon> ticketCoupons;
    private List<Coupon> generalCoupons;
    private Context context;

    private LayoutInflater inflater;

    public MixedCouponAdapter(Context context, List<Coupon> coupons) {

        this.allCoupons = coupons;
        this.context = context;

        this.inflater = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    /************ 应用样式 *********************/
    private void applyStyle(MixedCouponHolder holder, boolean isChecked) {
        // Both branches set the same eight views: three text colors, three icons and two bar
        // backgrounds, so a recycled row never keeps the other state's look. Checked rows use
        // title_color text and inv_line2 bars; unchecked rows use grey and content_color text and
        // inv_line1 bars.
        if (isChecked) {
            holder.countLabel.setTextColor(context.getResources().getColor(
                    R.color.title_color));
            holder.valueText.setTextColor(context.getResources().getColor(
                    R.color.title_color));
            holder.extraText.setTextColor(context.getResources().getColor(
                    R.color.title_color));

            holder.leftIcon.setImageResource(R.drawable.unchecked);
            holder.middleIcon.setImageResource(R.drawable.inv_quan_group);
            holder.rightIcon.setImageResource(R.drawable.inv_quan_right);

            holder.leftBar.setBackgroundResource(R.drawable.inv_line2);
            holder.rightBar.setBackgroundResource(R.drawable.inv_line2);
        } else {
            holder.valueText.setTextColor(context.getResources().getColor(
                    R.color.grey));
            holder.countLabel.setTextColor(context.getResources().getColor(
                    R.color.grey));

            holder.extraText.setTextColor(context.getResources().getColor(
                    R.color.content_color));

            holder.leftIcon.setImageResource(R.drawable.inv_quan_left);
            holder.middleIcon.setImageResource(R.drawable.inv_quan_group2);
            holder.rightIcon.setImageResource(R.drawable.inv_quan_right2);

            holder.leftBar.setBackgroundResource(R.drawable.inv_line1);
            holder.rightBar.setBackgroundResource(R.drawable.inv_line1);
        }
    }

    /***************** 合并优惠券集合 *******************/
    private void mergeCoupons() {
        // Clearing first and then adding tickets before generals puts tickets at positions 0 to
        // ticketCount-1 and generals from ticketCount on; getView relies on this order to place
        // the headings.
        allCoupons.clear();
        if (ticketCoupons != null) {
            allCoupons.addAll(ticketCoupons);
        }

        if (generalCoupons != null) {
            allCoupons.addAll(generalCoupons);
        }

        notifyDataSetChanged();
    }

    /************* 构建我的优惠券列表 ************************/
    public RspGetCanGetCoupon buildResponse() {
        // Before loadCoupons has run, both values set here are null.
        RspGetCanGetCoupon coupon = new RspGetCanGetCoupon();

        coupon.setTicket(ticketCoupons);
        coupon.setCoupon(generalCoupons);

        return coupon;
    }

    /******************* 将优惠券放到对应集合第一个位置 ****************/
    public void addCoupon(Coupon coupon) {
        // A coupon without a type code is dropped with no redraw. A code other than "103" or "102"
        // joins neither group but still triggers a merge, which leaves it out of allCoupons.
        if (coupon.getType_code() == null || "".equals(coupon.getType_code())) {
            return;
        }

        if ("103".equals(coupon.getType_code())) {
            ticketCoupons.add(0, coupon);
        } else if ("102".equals(coupon.getType_code())) {
            generalCoupons.add(0, coupon);
        }

        mergeCoupons();
    }

    /*********************** 加载优惠券列表 *********************************/
    public void loadCoupons(RspGetCanGetCoupon coupon) {
        // Each list is created even when the response is null, so calling this with null is enough
        // to make addCoupon usable.
        if (allCoupons == null) {
            allCoupons = new ArrayList<Coupon>();
        }

        if (ticketCoupons == null) {
            ticketCoupons = new ArrayList<Coupon>();
        }

        if (generalCoupons == null) {
            generalCoupons = new ArrayList<Coupon>();
        }

        if (coupon == null) {
            return;
        }

        // Appends rather than replaces: each call adds the response's tickets and then its
        // generals to the end of allCoupons.
        if (coupon.getTicket() != null) {
            ticketCoupons.addAll(coupon.getTicket());
            allCoupons.addAll(coupon.getTicket());
        }
        if (coupon.getCoupon() != null) {
            generalCoupons.addAll(coupon.getCoupon());
            allCoupons.addAll(coupon.getCoupon());
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return allCoupons.size();
    }

    @Override
    public Object getItem(int position) {
        return allCoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MixedCouponHolder holder = null;
        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.layout_comp_mix_couponitem, null);

            holder = new MixedCouponHolder(this);
            holder.headerText = (TextView) convertView
                    .findViewById(R.id.tv_mix_status);

            holder.titleText = (TextView) convertView
                    .findViewById(R.id.tv_mix_title);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_mix_date);
            holder.countLabel = (TextView) convertView
                    .findViewById(R.id.tv_countlabel);
            holder.valueText = (TextView) convertView
                    .findViewById(R.id.tv_value);

            holder.extraText = (TextView) convertView
                    .findViewById(R.id.tv_extra);

            holder.leftIcon = (ImageView)convertView.findViewById(R.id.iv_icon1);
            holder.middleIcon = (ImageView)convertView.findViewById(R.id.iv_mix_icon);
            holder.rightIcon = (ImageView)convertView.findViewById(R.id.iv_icon2);

            holder.leftBar = (LinearLayout)convertView.findViewById(R.id.ll_coupon);
            holder.rightBar = (RelativeLayout)convertView.findViewById(R.id.ll_bg);

            convertView.setTag(holder);
        } else {
            holder = (MixedCouponHolder) convertView.getTag();
            // A recycled row starts with both optional views hidden, so only the branches below
            // can show them again.
            holder.countLabel.setVisibility(View.GONE);
            holder.headerText.setVisibility(View.GONE);
        }
        Coupon coupon = allCoupons.get(position);

        applyStyle(holder, coupon.isChecked());

        // 显示列表头
        if (ticketCoupons != null && ticketCoupons.size() > 0) {
            if (position == 0) {
                holder.headerText.setVisibility(View.VISIBLE);
                holder.headerText.setText("我的兑换券:");
            } else if (coupon != null && generalCoupons.size() > 0 && position == ticketCoupons.size()) {
                holder.headerText.setVisibility(View.VISIBLE);
                holder.headerText.setText("我的抵用券:");
            } else {
                holder.headerText.setVisibility(View.GONE);
                holder.headerText.setText("");
            }

        } else {
            if (generalCoupons != null && generalCoupons.size() > 0 && position == 0) {
                holder.headerText.setVisibility(View.VISIBLE);
                holder.headerText.setText("我的抵用券:");
            }
        }

        holder.titleText.setText(coupon.getTitle());
        holder.dateText.setText(coupon.getStart_date() + " - "
                + coupon.getEnd_date());

        if ("102".equals(coupon.getType_code())) {
            holder.countLabel.setVisibility(View.VISIBLE);
            // The string returned by the helper is parsed as a double and printed back, so "5"
            // shows as "5.0"; a non-numeric result throws NumberFormatException.
            holder.valueText.setText(String.valueOf(Double.parseDouble(cn.trinea.android.common.a.j.f(coupon.getAmount()))));
            holder.extraText.setText("");
        } else if ("103".equals(coupon.getType_code())) { // 103代表电影票优惠券
            holder.countLabel.setVisibility(View.GONE);
            holder.valueText.setText("1张");
            holder.extraText.setText("1张1票");
        }

        return convertView;
    }

}
