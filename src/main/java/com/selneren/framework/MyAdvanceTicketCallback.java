package com.selneren.framework;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.OrderPreviousRsp;

import java.util.List;

/**
 * Handles one page of pre-order records. page is the page that was requested.
 */
class MyAdvanceTicketCallback implements HttpCallback {

	MyAdvanceTicketCallback(MyAdvanceTicketActivity activity, int page) {
		super();
		this.activity = activity;
		this.page = page;
	}

	private final MyAdvanceTicketActivity activity;
	private final int page;

	@Override
	public void onFailure(VolleyError error) {
		activity.pullRefreshView_showmovie.finishLoading();
		// On failure the error message is shown as a toast and the current list stays; a failed
		// later page steps the page back, so the next pull-up asks for it again.
		if (page > 1) {
			activity.page = page - 1;
		}
		activity.showToast(error.getMessage());
	}

	@Override
	public void onSuccess(String result) {
		activity.pullRefreshView_showmovie.finishLoading();
		ResponseBean res = JsonParser.fromJson(result,
				ResponseBean.class);
		List<OrderPreviousRsp> list1 = res
				.getOrderPrevious();
		// An empty or null page hides the order layout and shows the empty state only on page 1;
		// later pages keep the loaded orders.
		if (list1 == null || list1.size() == 0) {// 没有订单
			if (page <= 1) {
				activity.lineLay_yugou.setVisibility(View.GONE);
				activity.lineLay_record.setVisibility(View.VISIBLE);
			}
		} else {
			// On page 1 activity.list becomes the returned list itself. Later pages are added to
			// it.
			if (page > 1) {
				activity.list.addAll(list1);
			} else {
				activity.list = list1;
				if (list1 != null && list1.size() > 0) {
					activity.lineLay_record.setVisibility(View.GONE);
					activity.lineLay_yugou.setVisibility(View.VISIBLE);
				} else {
					activity.lineLay_yugou.setVisibility(View.GONE);
					activity.lineLay_record.setVisibility(View.VISIBLE);
				}
			}
			activity.adapter.setOrders(activity.list);
			activity.pullRefreshView_showmovie.finishLoading();
		}
	}

}
