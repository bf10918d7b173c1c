/*
 * Lists the user's coupons of one type in a pull-to-refresh list, 10 per page. onCreateView
 * inflates the view, then initViews creates the adapter over an empty list and starts the first
 * refresh, then bindListeners attaches pull and adapter listeners that call back into this
 * fragment. refreshCoupons resets to page 1, and loadMoreCoupons requests whatever page pageNumber
 * holds. handleCoupons and updateLoadFlag use a page's size to decide whether load-more stays
 * enabled.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.UIActivity.BaseFragment;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DialogUtil;
import com.movie.adapter.CouponAdapter;
import com.selneren.bean.Coupon;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ReqMyCoupon;

import java.util.ArrayList;
import java.util.List;

public class MyBeenTicketFrag extends BaseFragment {
	/**
	 * 视图中控件
	 **/
	private RelativeLayout emptyLayout;

	PullToRefreshOrLoadMoreListView listView;
	private TextView emptyText;

	/**
	 * 数据
	 **/
	private List<Coupon> coupons;
	CouponAdapter couponAdapter;

	int pageNumber;
	private int pageSize = 10;

	/**
	 * Sent as the request type. "102" and "103" also pick the empty-state text.
	 */
	private String couponType;

	/**
	 * 标记是否没有更多的数据为可用的优惠券
	 **/
	boolean noMoreData;

	private View rootView;

	public MyBeenTicketFrag() {
		super();
	}

	public MyBeenTicketFrag(String type) {
		super();
		couponType = type;
	}

	/**
	 * s is the number of coupons; 0 shows the empty layout instead of the list. Other coupon types
	 * keep the layout's default text.
	 */
	private void updateEmptyState(int s) {
		if (s == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}

		if ("102".equals(couponType)) {
			emptyText.setText("暂无抵用券");
		} else if ("103".equals(couponType)) {
			emptyText.setText("暂无兑换券");
		}

	}

	/**
	 * 处理获取到的优惠券数据
	 * 
	 * @param coupons2
	 */
	final void handleCoupons(List<Coupon> coupons2) {

		// A null list leaves the views as they are.
		if (coupons2 != null) {
			int size = coupons2.size();
			// Only a full, non-empty page suggests more exist. Example: 10 keeps load-more on; 7
			// or 0 sets noMoreData and turns it off.
			if (size % pageSize == 0 && size != 0) {
				listView.setPullLoadEnable(true);
			} else {
				noMoreData = true;
				listView.setPullLoadEnable(false);
			}
			updateEmptyState(size);
		}

	}

	@SuppressLint("ClickableViewAccessibility")
	private void bindListeners() {
		listView.setOnPullToRefreshLisenter(new MyBeenTicketPullListener(this));

		couponAdapter.setListener(new MyBeenTicketAdapterListener(this));
	}

	/**
	 * Same page-size rule as handleCoupons, but it does not change the empty-state views.
	 */
	final void updateLoadFlag(List<Coupon> coupons2) {
		if (coupons2 != null) {
			int size = coupons2.size();
			if (size % pageSize == 0 && size != 0) {
				listView.setPullLoadEnable(true);
			} else {
				noMoreData = true;
				listView.setPullLoadEnable(false);
			}
		}
	}

	private void initViews() {
		emptyText = (TextView) rootView.findViewById(R.id.coupon_empty_text);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_view);
		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.coupon_list);
		listView.getListView().setDivider(null);

		coupons = new ArrayList<Coupon>();
		couponAdapter = new CouponAdapter(getActivity(), coupons);

		listView.setAdapter(couponAdapter);

		// Called last because refreshCoupons uses listView, which is assigned above.
		refreshCoupons();

	}

	/**
	 * Does not advance pageNumber itself; it sends whatever value pageNumber already holds.
	 */
	final void loadMoreCoupons() {
		DialogUtil.showProgressDialog(getActivity());
		ReqMyCoupon couponReq = new ReqMyCoupon();
		couponReq.setPage(String.valueOf(pageNumber));
		couponReq.setPageSize(String.valueOf(pageSize));
		couponReq.setType(couponType);
		RequestBean reqBean = new RequestBean();
		reqBean.setMyCoupon(couponReq);
		MovieBaseApplication
				.getWebHttpSevice()
				.request("http://piaoapp.huo.com/api3/android",
						"myCoupon", reqBean,
						new MyTicketCouponLoadCallback(this));

	}

	/**
	 * Page 1 is the first page here, and noMoreData is cleared so load-more can resume. The
	 * request name includes the coupon type.
	 */
	public void refreshCoupons() {
		pageNumber = 1;
		noMoreData = false;
		listView.startRefresh();
		
		ReqMyCoupon couponReq = new ReqMyCoupon();
		couponReq.setPage(String.valueOf(pageNumber));
		couponReq.setPageSize(String.valueOf(pageSize));
		couponReq.setType(couponType);
		RequestBean reqBean = new RequestBean();
		reqBean.setMyCoupon(couponReq);
		MovieBaseApplication
				.getWebHttpSevice()
				.request("http://piaoapp.huo.com/api3/android",
						"myCoupon" + couponType, reqBean,
						new MyTicketCouponRefreshCallback(this));

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_my_coupon, container,
                false);
		initViews();
		// Must run after initViews, which assigns the listView and couponAdapter these listeners
		// attach to.
		bindListeners();
		return rootView;
	}
}
