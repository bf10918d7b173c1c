/*
 * Dispatches a payment to one of three payment SDKs by type code, through a lazily created
 * singleton. For Alipay it builds a quoted key=value order string from an AliPayOrder, signs it
 * with PayRsa, and appends the URL-encoded signature and sign type. It then runs the SDK call on a
 * new thread and posts the result to the caller's Handler. WeChat payments copy a WXPayOrder into
 * a PayReq and send it, and UnionPay receives the String payload directly.
 */
package com.selneren.framework.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.f;
import com.selneren.framework.share.PlatConstant;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.a;
import com.unionpay.uppay.PayActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PayUtil {
	private static PayUtil payUtil;

	private PayUtil() {
	}

	/**
	 * Signing and encoding happen on the calling thread. Only the SDK call runs on the new thread,
	 * and its result arrives as a Message whose what is 256.
	 */
	private void AliPay(final Activity activity, int payType, Object payInfo,
			final Handler handler) {
		String orderInfo = getOrderInfo(payInfo);
		String sign = PayRsa.sign(orderInfo);
		try {
			// If encoding fails, the signature is kept unencoded.
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The result looks like partner="p"&...&sign="s"&sign_type="RSA".
		final String payInfo2 = orderInfo + "&sign=\"" + sign + "\"&"
				+ PayRsa.getSignType();

		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				f alipay = new f(activity);
				// 调用支付接口，获取支付结果
				String result = alipay.a(payInfo2);
				// With a null handler the result is dropped.
				if (handler != null) {
					Message msg = new Message();
					msg.what = 256;
					msg.obj = result;
					handler.sendMessage(msg);
				}
				
			}
		};
		new Thread(payRunnable).start();

	}

	private void WXPay(Context ctx, Object obj) {
		IWXAPI msgApi = WXAPIFactory.createWXAPI(ctx, PlatConstant.SHARE_APP_KEY);
		PayReq request = new PayReq();
		if (obj instanceof WXPayOrder) {
			WXPayOrder order = (WXPayOrder) obj;
			request.appId = order.getAppId();
			request.partnerId = order.getPartnerId();
			request.prepayId = order.getPrepayId();
			// A fixed value, not taken from the order.
			request.packageValue = "Sign=WXPay";
			request.nonceStr = order.getNonceStr();
			request.timeStamp = order.getTimeStamp();
			request.sign = order.getSign();
		}
		msgApi.sendReq(request);
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static PayUtil getInstant() {
		if (payUtil == null) {
			payUtil = new PayUtil();
		}
		return payUtil;
	}

	/**
	 * Returns an empty string for anything other than an AliPayOrder. Every value is wrapped in
	 * double quotes, and the pairs are joined by &.
	 */
	private String getOrderInfo(Object payInfo) {
		StringBuilder sb = new StringBuilder();
		if (payInfo instanceof AliPayOrder) {
			AliPayOrder order=(AliPayOrder) payInfo;
			// 签约合作者身份ID
			sb.append("partner=");
			sb.append("\"" + order.getPartner() + "\"");

			// 签约卖家支付宝账号
			sb.append("&seller_id=");
			sb.append("\"" + order.getSellerId() + "\"");

			// 商户网站唯一订单号
			sb.append("&out_trade_no=");
			sb.append("\"" + order.getOrderId() + "\"");

			// 商品名称
			sb.append("&subject=");
			sb.append("\"" + order.getName() + "\"");

			// 商品详情
			sb.append("&body=");
			sb.append("\"" + order.getInfo() + "\"");

			// 商品金额
			sb.append("&total_fee=");
			sb.append("\"" + order.getPrice() + "\"");

			// 服务器异步通知页面路径
			sb.append("&notify_url=\"" + order.getNotifyUrl() + "\"");

			// 接口名称， 固定值
			sb.append("&service=\"mobile.securitypay.pay\"");

			// 支付类型， 固定值
			sb.append("&payment_type=");
			sb.append("\"1\"");

			// 参数编码， 固定值
			sb.append("&_input_charset=");
			sb.append("\"utf-8\"");

			// 设置未付款交易的超时时间
			sb.append("&it_b_pay=");
			sb.append("\"" + order.getItBPay() + "\"");

			// 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
			sb.append("&return_url=\"m.alipay.com\"");
		}
		return sb.toString();
	}

	// 1: 银联, 3: 支付宝, 2: 微信
	public void doPay(Activity activity, int payType, Object payInfo,
			Handler handler) {
		// Any payType other than 1, 2 or 3 does nothing. For type 1, a payInfo that is not a
		// String is ignored.
		if (payType == 1) {
			if (payInfo instanceof String) {
				a.a(activity, PayActivity.class,
						null, null, payInfo.toString(), "");
			}
		} else if (payType == 3) {
			AliPay(activity, payType, payInfo, handler);
		} else if (payType == 2) {
			WXPay(activity, payInfo);
		}

	}
}
