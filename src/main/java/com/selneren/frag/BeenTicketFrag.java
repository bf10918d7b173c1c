/*
 * Shows the coupons of an RspGetCanGetCoupon and keeps a running selection. Type 103 entries are
 * picked one by one up to maxCount, each adding unitValue to total. Picking a type 102 entry
 * clears the whole selection and sets total to that coupon's amount divided by 100. selection,
 * total, couponCount and selectedCount are package-private, and ConfirmCouponClickListener is
 * given this fragment. onCreateView must run before applyCoupon or onItemClick, since both use the
 * views and adapter it creates.
 */
package com.selneren.frag;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dev.UIActivity.BaseFragment;
import com.movie.adapter.MixedCouponAdapter;
import com.selneren.bean.Coupon;
import com.selneren.bean.CouponsBeen;
import com.selneren.framework.R;
import com.selneren.jsonbean.apis.RspGetCanGetCoupon;

import java.util.ArrayList;
import java.util.List;

// 已领取的券
public class BeenTicketFrag extends BaseFragment implements
		AdapterView.OnItemClickListener {

	private View rootView;
	/** 确定按钮 **/
	private Button confirmButton;
	private ListView listView;
	MixedCouponAdapter adapter;
	private List<Coupon> coupons;
	private LinearLayout ticketContainer;
	private RelativeLayout emptyLayout;
	private RspGetCanGetCoupon canGetCoupon;
	private  EmptyMarker host;
	/**
	 * Most type 103 coupons that may be selected at once.
	 */
	private int maxCount;
	private double totalAmount;
	private double unitValue;

	/**
	 * Value of the current selection. Type 102 amounts are divided by 100 before use, so an amount
	 * of "1500" counts as 15.0.
	 */
	double total;
	int couponCount;
	int selectedCount;
	CouponsBeen selection;

	public BeenTicketFrag(){}
	/**
	 * unitValue splits sumValue evenly: sumValue 90 with singnum 3 gives 30 per type 103 coupon.
	 * With singnum 0 the double division yields infinity or NaN instead of throwing.
	 */
	public BeenTicketFrag(RspGetCanGetCoupon ticket, int singnum, double sumValue,
			CouponsBeen selection, double total, int couponCount,
			int selectedCount) {
		this.canGetCoupon = ticket;
		this.maxCount = singnum;
		this.totalAmount = sumValue;
		this.unitValue = sumValue / singnum;
		this.total = total;
		this.couponCount = couponCount;
		this.selectedCount = selectedCount;
		
		// A null selection is replaced by an empty one, so later code can call getCouponIds()
		// without checks.
		if (selection == null) {
			this.selection = new CouponsBeen();
			this.selection.setCouponIds(new ArrayList<Coupon>());
		} else {
			this.selection = selection;
		}
	}

	private void bindViews() {
		ticketContainer = (LinearLayout) rootView
				.findViewById(R.id.ticket_container);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
		confirmButton=(Button) rootView.findViewById(R.id.confirm_button);
		// Runs after confirmButton is looked up, which it depends on.
		updateConfirmButton();
		// The empty layout shows when there is no response, or when both its ticket and coupon
		// lists are empty.
		if (canGetCoupon == null
				|| (canGetCoupon.getTicket().isEmpty() && canGetCoupon
						.getCoupon().isEmpty())) {
			emptyLayout.setVisibility(View.VISIBLE);
			ticketContainer.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			ticketContainer.setVisibility(View.VISIBLE);
		}
		// The adapter gets a fresh list and then loadCoupons with canGetCoupon, even when that is
		// null.
		coupons = new ArrayList<Coupon>();
		adapter = new MixedCouponAdapter(getActivity(), coupons);
		adapter.loadCoupons(canGetCoupon);
		listView = (ListView) rootView.findViewById(R.id.body_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	/**
	 * Clears the checked flag on every entry whose code is couponCode. It searches the ticket list
	 * for type 103 and the coupon list otherwise; canGetCoupon must not be null.
	 */
	private void uncheckCoupons(String couponCode, String type) {
		List<Coupon> coupons = new ArrayList<Coupon>();
		if ("103".equals(type)) {
			coupons = canGetCoupon.getTicket();
		} else {
			coupons = canGetCoupon.getCoupon();
		}
		if (coupons != null) {
			for (int i = 0; i < coupons.size(); i++) {
				Coupon coupon = coupons.get(i);
				if (couponCode.equals(coupon.getCode()))
					coupon.setChecked(false);
			}
		}
	}

	private void bindListeners() {
		confirmButton.setOnClickListener(new ConfirmCouponClickListener(this));
	}




	/** 更新确定按钮 **/
	private void updateConfirmButton() {
		boolean isUnSelected = true;
		if (selection == null || selection.getCouponIds() == null
				|| selection.getCouponIds().size() <= 0) {
			isUnSelected = true;
		} else {
			isUnSelected = false;
		}
		if (isUnSelected)
			confirmButton.setText("确定");
		else
			confirmButton.setText("确定");
	}

	public RspGetCanGetCoupon applyCoupon(Coupon coupon) {
		adapter.addCoupon( coupon);
		if (adapter.buildResponse() == null
				|| (adapter.buildResponse().getTicket().isEmpty() && adapter
						.buildResponse().getCoupon().isEmpty())) {
			emptyLayout.setVisibility(View.VISIBLE);
			ticketContainer.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			ticketContainer.setVisibility(View.VISIBLE);
		}
		return adapter.buildResponse();
	}

	/**
	 * Matches by code rather than by object, so another instance with the same code is removed
	 * too.
	 */
	public void removeCoupon(List<Coupon> list, Coupon coupon) {
		for (int i = 0; i < list.size(); i++) {
			Coupon c = list.get(i);
			if (coupon.getCode().equals(c.getCode())) {
				list.remove(i);
			}
		}
	}

	/**
	 * With type 103, every entry is removed whatever its own type, undoing its effect on total and
	 * selectedCount. With any other type, only type 102 entries are removed.
	 */
	public void clearCouponsByType(List<Coupon> coupons, String type) {
		if (coupons.size() == 0) {
			return;
		}
		for (int i = 0; i < coupons.size(); i++) {
			Coupon coupon = coupons.get(i);
			if (type.equals("103")) {
				coupon.setChecked(false);
				uncheckCoupons(coupon.getCode(), "103");
				if ("103".equals(coupon.getType_code())) {// 兑换券
					total -= unitValue;
					if (selectedCount > 0) {
						selectedCount--;
					}
				} else if ("102".equals(coupon.getType_code())) {// 代金券
					double validValue = Double.parseDouble(coupon.getAmount()) / 100D;
					total -= validValue;
				}
				// Stepping i back keeps the loop on the element that shifted into slot i after the
				// removal.
				coupons.remove(i);
				i--;
			} else if ("102".equals(coupon.getType_code())) {
				// If the amount does not parse, the exception is dropped and the entry stays in
				// the list with total unchanged, though it is already unchecked.
				try {

					coupon.setChecked(false);
					uncheckCoupons(coupon.getCode(), "102");
					double validValue = Double.parseDouble(coupon.getAmount()) / 100D;
					total -= validValue;
					coupons.remove(i);
					i--;
				} catch (Exception e) {

				}
			}

		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// When the activity is not an EmptyMarker, the exception is printed and host stays
			// null.
			host=(EmptyMarker) activity;
			
		} catch (ClassCastException e) {e.printStackTrace();
		}
		
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onResume() {
		
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = (View) inflater.inflate(R.layout.ticket_consume_frag,
				container, false);
		bindViews();
		bindListeners();
		
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Coupon coupon = (Coupon) parent.getItemAtPosition(position);
		if (coupon.isChecked()) {// 选中的去掉
			if ("103".equals(coupon.getType_code())) {// 兑换券
				// Deselecting a type 103 coupon reverses its unitValue and count and removes it
				// from the selection by code.
				total -= unitValue;
				selectedCount--;
				coupon.setChecked(false);
				removeCoupon(selection.getCouponIds(), coupon);
			} else if ("102".equals(coupon.getType_code())) {// 代金券
				double validValue = Double.parseDouble(coupon.getAmount()) / 100D;
				total -= validValue;
				couponCount--;
				coupon.setChecked(false);
				// Type 102 entries are removed through List.remove(Object), which matches with
				// Coupon.equals.
				selection.getCouponIds().remove(coupon);
			}
		} else {
			if ("103".equals(coupon.getType_code())) {// 兑换券
				// This runs before the limit check, so type 102 selections are cleared even when
				// the pick is then rejected.
				clearCouponsByType(selection.getCouponIds(), "102");
				// Limit example: with maxCount 2 and selectedCount 2, a third pick shows a message
				// and returns, leaving this coupon unchecked.
				if (selectedCount >= maxCount) {
					cn.trinea.android.common.a.k.a(getActivity(), "亲，选多了");
					return;
				}
				total += unitValue;
				selectedCount++;
				coupon.setChecked(true);
				selection.getCouponIds().add(coupon);

			} else if ("102".equals(coupon.getType_code())) {// 代金券

				// Passing 103 clears the whole list, so this cash coupon becomes the only
				// selection.
				clearCouponsByType(selection.getCouponIds(), "103");
				// total is assigned, not added to, since this coupon is now the entire selection.
				total = Double.parseDouble(coupon.getAmount()) / 100D;
				couponCount = 1;
				coupon.setChecked(true);
				selection.getCouponIds().add(coupon);
			}
		}
		// Redraws the rows so the changed checked flags become visible.
		adapter.notifyDataSetChanged();

	}

}
