/*
 * Builds a payment from a server response. The WXOrderResult part supplies the private key, order
 * fields, price, partner and seller id. These are copied into an AliPayOrder, which is passed to
 * PayUtil.doPay together with the activity and its handler. A failed request only shows the Volley
 * error message.
 */
package com.selneren.framework;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.selneren.framework.pay.AliPayOrder;
import com.selneren.framework.pay.PayRsa;
import com.selneren.framework.pay.PayUtil;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.WXOrderResult;

import java.text.DecimalFormat;

class ChoosePayWayActivity$19 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$19(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(VolleyError err) {
		activity.showToast(err.getMessage());
	}

	@Override
	public void onSuccess(String result) {
		ResponseBean response = JsonUtil.fromJson(result, ResponseBean.class);
		WXOrderResult wx = response.getWxpayUnifiedOrder();

		// The key is given to PayRsa through a static call, before the order is built and doPay is
		// called.
		PayRsa.setPrivateKey(wx.getPrivate_key());

		final AliPayOrder order = new AliPayOrder();
		order.setName(wx.getName());
		order.setOrderId(wx.getOrder_code());
		order.setNotifyUrl(wx.getNotify_url());
		order.setInfo(wx.getInfo());

		String price;
		// A price of "1999" becomes "19.99" and "5" becomes "0.05". A null or non-numeric price
		// throws, which shows the not-allowed toast and returns before doPay.
		try {
			// price is delivered in cents
			price = new DecimalFormat("##0.00").format(Double.parseDouble(wx.getPrice()) / 100.0);
		} catch (Exception e) {
			activity.showToast(activity.getString(R.string.off_line_cinema_pay_buy_not_allowed));
			return;
		}

		order.setPrice(price);
		// leftMin is suffixed with "m", so a leftMin of 15 gives "15m".
		order.setItBPay(activity.leftMin + "m");

		order.setPartner(wx.getPartner());
		order.setSellerId(wx.getSeller_id());

		PayUtil.getInstant().doPay(activity, 3, order, activity.handler);
	}

}
