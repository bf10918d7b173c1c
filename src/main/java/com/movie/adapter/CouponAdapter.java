/*
 * Shows a list of coupons as ListView rows, each made from cinema_coupon_item with its views
 * cached in a CouponViewHolder. Coupons with type code "103" or "102" get a value text and a style
 * set by their use status. Rows of any other type keep the layout's defaults. Every row's detail
 * button opens that coupon's rule text through CouponDetailClickListener.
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

import cn.trinea.android.common.util.j;

import com.selneren.bean.Coupon;
import com.selneren.framework.R;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
	private final int statusZero = 0;
	private final int statusOne = 1;

	private List<Coupon> coupons;
	Context context;
	private LayoutInflater inflater;

	/**
	 * The given list is kept as it is, not copied, so addCoupons appends to the caller's list.
	 */
	public CouponAdapter(Context context, List<Coupon> orders) {
		this.context = context;
		this.coupons = orders;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private CouponAdapterListener listener;

	public void setListener(CouponAdapterListener listener) {
		this.listener = listener;
	}

	public void setCoupons(List<Coupon> coupons) {
		this.coupons = coupons;
		this.notifyDataSetChanged();
	}

	public void addCoupons(List<Coupon> coupons) {
		// This needs the current list to accept addAll. The view is then refreshed so the new rows
		// show.
		this.coupons.addAll(coupons);
		this.notifyDataSetChanged();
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
	public View getView(int position, View convertView, ViewGroup parents) {
		CouponViewHolder holder = null;
		// Only rows of type "103" or "102" may reuse a recycled view, because their bind code
		// below sets every styled view again.
		String typeCode = coupons.get(position).getType_code();
		if (!"103".equals(typeCode) && !"102".equals(typeCode)) {
			// Other types set no value, button text or style, so they start from a fresh row.
			convertView = null;
		}
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cinema_coupon_item, null);
			holder = new CouponViewHolder(this);
			holder.typeLabel = (TextView) convertView
					.findViewById(R.id.coupon_type_label);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.coupon_title);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.coupon_date);
			holder.unitView = (TextView) convertView
					.findViewById(R.id.coupon_unit);
			holder.valueView = (TextView) convertView
					.findViewById(R.id.coupon_discount_value);
			holder.detailButton = (TextView) convertView
					.findViewById(R.id.coupon_detail_button);
			holder.leftIcon = (ImageView) convertView
					.findViewById(R.id.coupon_left_icon);
			holder.middleIcon = (ImageView) convertView
					.findViewById(R.id.coupon_middle_icon);
			holder.rightIcon = (ImageView) convertView
					.findViewById(R.id.coupon_right_icon);
			holder.leftBackground = (LinearLayout) convertView
					.findViewById(R.id.coupon_left_container);
			holder.rightBackground = (RelativeLayout) convertView
					.findViewById(R.id.coupon_right_container);
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
			// A reused row starts with typeLabel and unitView hidden. Only type "102" shows
			// unitView again below.
			holder.typeLabel.setVisibility(View.GONE);
			holder.unitView.setVisibility(View.GONE);
		}
		Coupon coupon = coupons.get(position);
		holder.titleView.setText(coupon.getTitle());
		holder.dateView
				.setText("使用期限:" + coupon.getStart_date() + " - "
						+ coupon.getEnd_date());
		// Type "103" shows a fixed value text with no unit. Type "102" shows a numeric amount with
		// its unit visible.
		if ("103".equals(coupon.getType_code())) {
			holder.unitView.setVisibility(View.GONE);
			holder.valueView.setText("1张1票");
			holder.detailButton.setText("查看详情");
			applyStatusStyle(holder, coupon.getIsUse());
		} else if ("102".equals(coupon.getType_code())) {
			holder.unitView.setVisibility(View.VISIBLE);
			// The string from j.f must parse as a double, or Double.parseDouble throws
			// NumberFormatException. String.valueOf then always prints a decimal, so a parsed "20"
			// is shown as "20.0".
			holder.valueView.setText(String.valueOf(Double.parseDouble(
					j.f(coupon.getAmount()))));
			holder.detailButton.setText("查看详情");
			applyStatusStyle(holder, coupon.getIsUse());
		}
		// A new listener is attached on each bind, so a recycled row opens the coupon it shows
		// now, not the one it showed before.
		holder.detailButton
				.setOnClickListener(new CouponDetailClickListener(this, coupon));
		return convertView;
	}

	/**
	 * Styles a row by use status. Status "1" gets orange text, icons and backgrounds and the
	 * details label. Any other status gets gray, and the detail button shows a status text in
	 * place of the details label.
	 */
	private void applyStatusStyle(CouponViewHolder holder, String status) {
		String statusText = "";
		if ("1".equals(status)) {
			holder.detailButton.setText("查看详情");
			holder.unitView.setTextColor(context.getResources().getColor(
					R.color.orangised));
			holder.valueView.setTextColor(context.getResources().getColor(
					R.color.orangised));
			holder.detailButton.setTextColor(context.getResources().getColor(
					R.color.orangised));
			holder.leftIcon.setImageResource(R.drawable.coupon_orange_icon);
			holder.middleIcon
					.setImageResource(R.drawable.coupon_dashed_line_icon);
			holder.rightIcon
					.setImageResource(R.drawable.coupon_orange_right_arrow);
			holder.leftBackground
					.setBackgroundResource(R.drawable.coupon_left_orange_background);
			holder.rightBackground
					.setBackgroundResource(R.drawable.coupon_left_orange_background);
		} else {
			// Status "0" shows 已使用 and "-1" shows 已过期. Any other value leaves the button text
			// empty.
			if ("0".equals(status)) {
				statusText = "已使用";
			} else if ("-1".equals(status)) {
				statusText = "已过期";
			}
			holder.unitView.setTextColor(context.getResources().getColor(
					R.color.type_gray));
			holder.valueView.setTextColor(context.getResources().getColor(
					R.color.type_gray));
			holder.detailButton.setTextColor(context.getResources().getColor(
					R.color.last_type_gray));
			holder.leftIcon.setImageResource(R.drawable.coupon_gray_icon);
			holder.middleIcon
					.setImageResource(R.drawable.coupon_dashed_line_gray_icon);
			holder.rightIcon
					.setImageResource(R.drawable.coupon_used_arrow_icon);
			holder.leftBackground
					.setBackgroundResource(R.drawable.coupon_left_gray_background);
			holder.rightBackground
					.setBackgroundResource(R.drawable.coupon_left_gray_background);
			holder.detailButton.setText(statusText);
		}
	}

}
