/*
 * Shows the payment page for one ticket order, lets the user pick a promotion and coupons, and
 * then pays from the account balance, through WeChat or through Alipay. onCreate reads the order
 * from the launching Intent, starts an expiry countdown, builds the three payment rows and loads
 * the promotions that apply. Each change of promotion or coupon runs checkFavorableMoney, which
 * rebuilds the discount fields and the payable amount kept in price. Confirming either opens the
 * pay-password pages or sends the unified pay request through payOrder. A completed payment
 * reaches paySuccess from a child page's result code, the Alipay Handler or the WeChat result
 * broadcast.
 */
package com.selneren.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.listener.DialogButtonListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.movie.adapter.CouponAdapter2;
import com.selneren.bean.Coupon;
import com.selneren.bean.CouponsBeen;
import com.selneren.bean.UnifyOrderPayBean;
import com.selneren.bean.UsableActivity;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;
import com.selneren.framework.pay.AliPayOrder;
import com.selneren.framework.pay.PayResult;
import com.selneren.framework.pay.PayRsa;
import com.selneren.framework.pay.PayUtil;
import com.selneren.framework.share.PlatConstant;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ActivityReq;
import com.selneren.jsonbean.apis.Alipay;
import com.selneren.jsonbean.apis.CouponReq;
import com.selneren.jsonbean.apis.GetPayInfoReq;
import com.selneren.jsonbean.apis.PublicInfoReq;
import com.selneren.jsonbean.apis.ReqCouponList;
import com.selneren.jsonbean.apis.ReqUsableActivitys;
import com.selneren.jsonbean.apis.RspGetCanGetCoupon;
import com.selneren.jsonbean.apis.RspUsableActivitys;
import com.selneren.jsonbean.apis.UnifyOrderPayReq;
import com.selneren.jsonbean.apis.WXCloseOrder;
import com.selneren.jsonbean.apis.WXCloseOrderBean;
import com.selneren.jsonbean.apis.WXOrder;
import com.selneren.jsonbean.apis.WXOrderBean;
import com.selneren.jsonbean.apis.WXOrderResult;
import com.selneren.jsonbean.apis.WXQueryOrder;
import com.selneren.jsonbean.apis.WXQueryOrderBean;
import com.selneren.jsonbean.apis.WXRefundOrder;
import com.selneren.jsonbean.apis.WXRefundOrderBean;
import com.selneren.jsonbean.apis.WXRefundQuery;
import com.selneren.jsonbean.apis.WXRefundQueryBean;
import com.selneren.jsonbean.apis.WechatReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Money fields hold integer hundredths of a yuan; the screen shows them after dividing by 100. The
 * discount fields are scratch state: replyDatas zeroes them and checkFavorableMoney fills them
 * again on every recalculation.
 */
public class ChoosePayWayActivity extends SwipeBackActivity {

	/**
	 * order is the order code sent with every server request. price is the payable amount as text:
	 * first the double form of costMoney (for example "9000.0"), then the integer left after
	 * discounts (for example "3000").
	 */
	String order = "";
	String price = "";
	private String orderName = "";
	/**
	 * Passed as the "way" extra to PayPaswActivity when paying from the balance.
	 */
	private String way = "余额支付";

	String movieName = "";
	String cinemaInfo = "";
	String scheduleTime = "";
	String seatsInfo = "";
	String seatsNote = "";
	String schedule_id = "";
	String servicePrice = "";
	String costMoney = "";
	/**
	 * Number of seats, taken from the comma-separated seatsInfo. Ticket coupons use it to split
	 * the total into a price for one ticket.
	 */
	int numTickit = 1;
	int priceOfOneTickit = 0;

	/**
	 * Whole minutes left before the order expires, updated on each countdown tick. sendAlipayNew
	 * uses it as the Alipay payment time limit.
	 */
	int leftMin = 0;
	static final int SET_PAY_PAS_SUCCESS = 100;
	static final int PAY_SUCCESS = 200;
	public static final int USABLEACTIVITY_CODE = 300;
	public static final int COUPONLIST_CODE = 400;
	private final int DISCOUNTVOLUME_CODE = 600;
	long leftTime = 0;

	/**
	 * Blocks changes to promotions and coupons while true, in both clickVolume and clickActivity.
	 */
	private boolean isWXCanclePay = false;

	// 注册到微信
	final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
	/**
	 * Position of the chosen promotion in the server list, or -1 when none is chosen. It is passed
	 * to HuoDongActivity so that page can mark the current choice.
	 */
	private int selectActivityPos = -1; // 活动列表选中的活动

	/**
	 * Makes onResume select the first payment row just once, so later resumes keep the user's
	 * choice.
	 */
	private boolean mHadInitialPay = false; // 是否已默认选中第一个支付方式

	// 此页面是否是代付定单选择支付方式（之前页面传了代付TAG）
	public static final String BEFORE_ACTIVITY_DAIFUDINGDAN = "before_activity_daifudingdan";
	/**
	 * Receives the WeChat payment outcome under the action "BROADCAST_PAY_RESULT". When the
	 * payResult extra is missing it reads as 1, which matches neither branch and is ignored.
	 */
	BroadcastReceiver payBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("WXPay", "--ChoooseBroadcastReceiver");
			String errCodeNum = String.valueOf(intent.getIntExtra("payResult", 1));
			// A code of -1 shows the failure dialog. A code of 0 does not count as paid on its
			// own: the server's trade state for the order decides.
			if ("-1".equals(errCodeNum)) {
				payFail("支付失败");
			} else if ("0".equals(errCodeNum)) {
				// 以服务端的订单支付状态为准
				queryPayStatus("wechat");
			}
		}
	};

	// 上一个页面传入的TAG，用于判断是否是代付订单。
	private String tagBeforeActivity = "";

	/**
	 * True when the launching page passed BEFORE_ACTIVITY_DAIFUDINGDAN as its "TAG" extra. That
	 * changes where the page goes after payment or expiry, and locks promotions when isEdit is
	 * false.
	 */
	final boolean isBeforeDaifuOrder() {
		return ChoosePayWayActivity.BEFORE_ACTIVITY_DAIFUDINGDAN.equals(tagBeforeActivity);
	}

	GridView payGv;
	private List<String> list;
	private TextView tvHhuoDongPay1;
	TextView tvHuoDongPay2;
	private TextView tvVolumePay1;
	private TextView tvVolumePay2;
	private RelativeLayout relYouHui;
	/**
	 * Formats amounts in yuan with two decimals, for example 3000 hundredths / 100 gives "30.00".
	 */
	DecimalFormat df = new DecimalFormat("###0.00");
	TextView null_pay;
	boolean isEdit = true;
	private boolean isCanClickSelelect = true; // 是否可以点击选择优惠。
	/**
	 * Chosen payment row: 0 is the balance, 1 is WeChat, 2 is Alipay. clickAffirm branches on it.
	 */
	int pay_select = 0;
	int pading = 0;
	FrameLayout payHs;

	// 支付宝支付结果回调
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message codes: 1 selects the first payment row, -1 finishes the payment, and -2
			// drops the promotion, recalculates, then finishes. 256 carries an Alipay result
			// string that PayResult parses. Status "9000" counts as paid; "8000", "6001" and
			// anything else show a toast and leave the page open.
			if (msg.what == 1) {
				((ImageButton)layout.getChildAt(0).findViewById(R.id.ibt_single)).performClick();
			} else if (msg.what == -1) {
				paySuccess();
			} else if (msg.what == -2){
				clearActivity();
				checkFavorableMoney();
				paySuccess();
			} else if (msg.what == 256) {
				String resultStatus = new PayResult((String) msg.obj).getResultStatus();
				if ("9000".equals(resultStatus)) {
					paySuccess();
				} else if ("8000".equals(resultStatus)) {
					showToast(getString(R.string.pay_confirming));
				} else if ("6001".equals(resultStatus)) {
					showToast(getString(R.string.pay_result_message_canceled));
				} else {
					showToast(getString(R.string.pay_result_message_error));
				}
			}
		}
	};

	/**
	 * Counts down to order expiry. It is created only when the launching Intent is not null, and
	 * paySuccess, closePay, getpayInfo and onDestroy cancel it.
	 */
	CountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.choose_pay_way);
		relYouHui = (RelativeLayout) findViewById(R.id.rl_chooseway_youhui);
		req = new PayReq();
		// The app has to be registered with the WeChat API before sendReq can start a payment;
		// sendPayReq registers it again just before sending.
		msgApi.registerApp(PlatConstant.SHARE_APP_KEY);

		// 注册微信支付广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("BROADCAST_PAY_RESULT");
		filter.addAction("BROADCAST_PAY_RESULT");
		// This receiver stays registered until onDestroy, so a WeChat result is handled only while
		// this page exists.
		registerReceiver(payBroadcastReceiver, filter);

		Intent intent = getIntent(); // 获取intent
		if (intent != null) {
			try {
				tagBeforeActivity = intent.getStringExtra("TAG");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// 定单传过来的UsableActivity有值
				usableActivity = (UsableActivity) intent.getSerializableExtra("usableActivity");
			} catch (Exception e) {
				e.printStackTrace();
			}

			movieName = intent.getStringExtra("movieName");
			cinemaInfo = intent.getStringExtra("cinemaInfo");
			scheduleTime = intent.getStringExtra("scheduleTime");
			seatsInfo = intent.getStringExtra("seatsInfo");
			seatsNote = intent.getStringExtra("seatsNote");
			schedule_id = intent.getStringExtra("schedule_id");
			servicePrice = intent.getStringExtra("servicePrice");
			costMoney = intent.getStringExtra("costMoney");
			order = intent.getStringExtra("order");
			// costMoney must be a number. A missing or non-numeric value throws here and stops
			// onCreate. The integer part becomes price_int_all, the base for every discount; for
			// example "9000.5" becomes 9000.
			doubleOrderPirce = Double.parseDouble(intent.getStringExtra("costMoney"));
			price = String.valueOf(doubleOrderPirce);
			price_int_all = (int) doubleOrderPirce;

			orderName = intent.getStringExtra("orderName");

			// For example, "A1,A2,A3" gives 3 tickets. Any value without a comma counts as one
			// ticket.
			if (seatsInfo.contains(",")) {
				numTickit = seatsInfo.split(",").length;
			} else {
				numTickit = 1;
			}
			// Integer division, so a remainder is dropped: 10000 / 3 gives 3333.
			priceOfOneTickit = price_int_all / numTickit;

			leftTime = intent.getLongExtra("leftTime", 0);
			// leftTime is in seconds; the timer needs milliseconds and ticks once a second. The
			// first onTick runs from the main looper after onCreate returns, when layout has been
			// set.
			countDownTimer = new CountDownTimer(leftTime * 1000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					String leftTimeStrings = Utils.formatDuring(millisUntilFinished);
					if (leftTimeStrings.equals("00:00:00")) {
						leftTimeStrings = "00:00";
					} else {
						try {
							// Keeps the first two colon-separated fields of the formatted
							// duration. If the format has no colon, the exception is swallowed and
							// the full text is shown.
							leftTimeStrings = leftTimeStrings.split(":")[0] + ":" + leftTimeStrings.split(":")[1];
						} catch (Exception e) {

						}
					}
					TextView tv = (TextView) layout.getChildAt(0).findViewById(R.id.textView_time);
					tv.setText(leftTimeStrings + "后失效");
					// The cast applies before the division, so 125000 ms becomes 125000 / 60000 =
					// 2 whole minutes.
					leftMin = (int) millisUntilFinished / (60 * 1000);
				}

				@Override
				public void onFinish() {
					showDailog(0, "小提示", "亲，订单超时啦~", "知道了", null, new DialogButtonListener() {
						@Override
						public void onNegativeButtonClick() {
							// When the order has expired, the dialog's negative-button callback
							// leaves the page through closePay.
							closePay();
						}

						@Override
						public void onPositiveButtonClick() {

						}
					});
				}
			}.start();
		}

		// layout has to be set before init(), because init adds the payment rows to it and later
		// code reaches them by child index.
		layout = (LinearLayout) findViewById(R.id.ll_chooseway_payway);
		init();
		// For a proxy-pay order, check with the server that the order still exists and has not
		// been paid yet.
		if (isBeforeDaifuOrder()) {
			getpayInfo();
		}

		requestUsableActivityData(); // 请求可参与活动
	}

	LinearLayout layout;

	/**
	 * Finds the discount views, builds the empty payment GridView and inflates three rows from one
	 * template. Each row's ibt_single button carries a PayType tag and sets pay_select when
	 * clicked. The total shown is price_int_all / 100.
	 */
	private void init() {

		tvHhuoDongPay1 = (TextView) findViewById(R.id.tv_choose_pay_active1);
		tvHuoDongPay2 = (TextView) findViewById(R.id.tv_choose_pay_active2);
		tvVolumePay1 = (TextView) findViewById(R.id.tv_choose_pay_volume1);
		tvVolumePay2 = (TextView) findViewById(R.id.tv_choose_pay_volume2);
		
		// The promotion row and its icon button both go to clickActivity. The coupon row and its
		// icon button both go to clickVolume.
		findViewById(R.id.rl_chooseway_huodong).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickActivity();
			}
		});
		
		findViewById(R.id.rl_choose_pay_volume).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickVolume();
			}
		});

		null_pay = (TextView) findViewById(R.id.textView_null);
		payHs = (FrameLayout) findViewById(R.id.payments);
		payGv = (GridView) findViewById(R.id.gv_pay_emoji);
		list = new ArrayList<String>();
		setStillsGridView(list, payGv);

		imgbtnYouHuiEvent = (ImageButton) findViewById(R.id.img_btn_choose_pay_youhui_itemevent);
		imgbtnYouHuiEvent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clickActivity();
			}
		});
		imgbtnYouHuiCoupons = (ImageButton) findViewById(R.id.img_btn_choose_pay_youhui_itemcoupons);
		imgbtnYouHuiCoupons.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clickVolume();
			}
		});

		((ImageView) findViewById(R.id.ic_back)).setImageResource(R.drawable.ic_back);
		((ImageView) findViewById(R.id.ic_back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				back();
			}
		});
		((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.title_choosepay));

		payView = this.findViewById(R.id.rl_choose_pay_paypw);

		LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_choose_pay_way, null);
		((TextView) view.findViewById(R.id.tv_item)).setText(getString(R.string.label_accout_yue));
		((TextView) view.findViewById(R.id.tv_choose_pay_youhui)).setVisibility(View.VISIBLE);

		// The account balance is stored in hundredths. It is shown in yuan, and 0 is shown when it
		// cannot be parsed.
		if (AppConfig.getCurrentUser() != null) {
			DecimalFormat df = new DecimalFormat("##0.00");
			double d = 0;
			try {
				d = Double.parseDouble(AppConfig.getCurrentUser().getAccount()) / 100;
			} catch (Exception e) {
				d = 0;
			}
			((TextView) view.findViewById(R.id.tv_choose_pay_youhui)).setText("余额" + d + "元");
		}
		((ImageButton) view.findViewById(R.id.ibt_single)).setBackgroundResource(R.drawable.unselected);
		((ImageButton) view.findViewById(R.id.ibt_single))
				.setTag(new PayType("余额支付", R.drawable.ic_zhuqueyue, "0"));
		((ImageButton) view.findViewById(R.id.ibt_single)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeSelected(v);
				pay_select = 0;
			}
		});

		LinearLayout view2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_choose_pay_way, null);
		((ImageView) view2.findViewById(R.id.img_item)).setImageResource(R.drawable.ic_weixinzhifu);
		((TextView) view2.findViewById(R.id.tv_item)).setText(getString(R.string.label_pay_wxpay));
		((ImageButton) view2.findViewById(R.id.ibt_single)).setBackgroundResource(R.drawable.unselected);
		((ImageButton) view2.findViewById(R.id.ibt_single)).setTag(new PayType(getString(R.string.label_pay_wxpay),
				R.drawable.ic_weixinzhifu, "0"));
		((ImageButton) view2.findViewById(R.id.ibt_single)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeSelected(v);
				pay_select = 1;
			}
		});

		LinearLayout view3 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_choose_pay_way, null);
		((ImageView) view3.findViewById(R.id.img_item)).setImageResource(R.drawable.ic_zhifubaozhifu);
		((TextView) view3.findViewById(R.id.tv_item)).setText(getString(R.string.label_pay_zhifubao));
		((ImageButton) view3.findViewById(R.id.ibt_single)).setBackgroundResource(R.drawable.unselected);
		((ImageButton) view3.findViewById(R.id.ibt_single)).setTag(new PayType(getString(R.string.label_pay_zhifubao),
				R.drawable.ic_zhifubaozhifu, "0"));
		((ImageButton) view3.findViewById(R.id.ibt_single)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeSelected(v);
				pay_select = 2;
			}
		});

		// The rows are added in the order balance, WeChat, Alipay. Child index 0 is the balance
		// row, which onResume and Handler message 1 click.
		layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		layout.addView(view2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		layout.addView(view3, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// For example, 9000 hundredths shows "90.00元" as both the amount to pay and the price.
		Double d = price_int_all * 1.0 / 100;
		String priceText = df.format(d);
		((TextView) findViewById(R.id.tv_choosepay_pay)).setText(priceText + "元");
		((TextView) findViewById(R.id.tv_choosepay_prices)).setText(priceText + "元");
		Button btn = (Button) findViewById(R.id.btn_choose_pay_affirm);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				clickAffirm();
			}
		});
	}

	// 微信支付
	final void getWXOrder() {
		// A WeChat unified order with the pay key "wechat". The amount is price * 100, truncated
		// to an integer. On return code "0" the returned data goes to sendWxReq to start the
		// WeChat app.
		int cc = Integer.valueOf((int) (100 * Math.random()));
		DialogUtil.showLoading(this);
		RequestBean requestBean = new RequestBean();

		WXOrder wx = new WXOrder();
		wx.setGoods_name(orderName);
		// cc is between 0 and 99, so orderNum gets a suffix of one or two digits.
		orderNum = "CM100201507021839" + cc;

		Log.e("System.out", "Order号：" + order);

		wx.setOrder_code(order);

		try {
			double s = Double.parseDouble(price);
			_costMoney_ok = (int) (s * 100);
		} catch (Exception e) {
		}
		showToast("支付金额》》》" + _costMoney_ok);
		wx.setPrice_total(_costMoney_ok + "");

		WXOrderBean bean = new WXOrderBean();
		bean.setData(wx);
		bean.setPay_uniq_key("wechat");

		Log.e("WXORDER", "orderName:" + orderName + " Order号：" + order + " _costMoney_ok:" + _costMoney_ok);

		requestBean.setWxpayUnifiedOrder(bean);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"WXOrder", requestBean, new WebHttpCallBack<RspUnifyWXOrder>() {
					@Override
					protected void disposeData(RspUnifyWXOrder t) {
						// The loading dialog opened above is not closed on this path.
						if (t.getReturn_code().equals("0")) {
							sendWxReq(t.getData());
						} else {
							showToast("统一下单失败：return code != 0");
						}
					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}
				});
	}

	// 支付宝下单
	private void aliPay() {
		// Sends the same unified-order request as getWXOrder with the pay key "alipay". The
		// response is used only to report failure; nothing starts the Alipay SDK here.
		RequestBean requestBean = new RequestBean();

		WXOrder wx = new WXOrder();
		wx.setGoods_name(orderName);
		wx.setOrder_code(order);
		int _costMoney = 0;
		try {
			double s = Double.parseDouble(price);
			_costMoney = (int) (s * 100);
		} catch (Exception e) {
		}
		wx.setPrice_total(_costMoney + "");

		WXOrderBean bean = new WXOrderBean();
		bean.setData(wx);
		bean.setPay_uniq_key("alipay");

		Log.e("WXORDER", "orderName:" + orderName + " Order号：" + order + " costMoney:" + _costMoney);

		requestBean.setWxpayUnifiedOrder(bean);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"WXOrder", requestBean, new WebHttpCallBack<RspUnifyWXOrder>() {
					@Override
					protected void disposeData(RspUnifyWXOrder t) {
						if (!t.getReturn_code().equals("0")) {
							showToast("支付宝下单失败");
						}
					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}
				});

	}

	/**
	 * Stops the expiry countdown so its onFinish dialog cannot appear after the order is paid,
	 * then moves on to the success pages.
	 */
	final void paySuccess() {
		countDownTimer.cancel();
		paySuccessToDetails();
	}

	/**
	 * 查询订单状态
	 */
	private void queryOrderStatus() {
		// Checks a WeChat order's trade state. Trade_state is parsed as an integer, and a value
		// outside 0–7 shows nothing.
		orderNum = "CM10020150702183920";
		RequestBean requestBean = new RequestBean();

		WXQueryOrder wx = new WXQueryOrder();
		wx.setOut_trade_no(orderNum);

		WXQueryOrderBean bean = new WXQueryOrderBean();
		bean.setData(wx);
		bean.setPay_uniq_key("wechat");

		requestBean.setOrderQuery(bean);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"orderQuery", requestBean, new WebHttpCallBack<RspWXQueryOrder>() {
					@Override
					protected void disposeData(RspWXQueryOrder t) {
						// Both the outer exception flag and the inner return code must be 0 before
						// result_code and trade_state are read.
						if (t.getException() == 0 && t.getData().getReturn_code().equals("0")) {
							if (t.getData().getResult_code().equals("0")) {
								switch (Integer.parseInt(t.getData().getTrade_state())) {
									case 0:// 支付成功
										showToast("支付成功" );
										break;
									case 1:// 转入退款
										showToast("支付失败");
										break;
									case 2:// 未支付
										showToast("未支付"  );
										break;
									case 3:// 已关闭
										showToast("支付失败"  );
										break;
									case 4:// 已撤销
										showToast("已撤销"  );
										break;
									case 5:// 用户支付中
										showToast("用户支付中"  );
										break;
									case 6:// 支付失败
										showToast("支付失败");
										break;
									case 7:// 未知
										showToast("支付状态未知"  );
										break;
								}
							}
						} else {
							showToast("查询订单失败：return code != 0");
						}
					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}
				});
	}

	/**
	 * 查询当前订单的支付状态
	 */
	final void queryPayStatus(String payUniqKey) {
		// Asks the server for this order's trade state under the given pay key. A trade_state of
		// "0" is the only case that completes the payment; any other answer leaves the page open
		// with a toast.
		RequestBean requestBean = new RequestBean();

		WXQueryOrder wx = new WXQueryOrder();
		wx.setOut_trade_no(order);

		WXQueryOrderBean bean = new WXQueryOrderBean();
		bean.setData(wx);
		bean.setPay_uniq_key(payUniqKey);

		requestBean.setOrderQuery(bean);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"orderQuery", requestBean, new WebHttpCallBack<RspWXQueryOrder>() {
					@Override
					protected void disposeData(RspWXQueryOrder t) {
						if (t.getException() == 0 && t.getData().getReturn_code().equals("0")
								&& "0".equals(t.getData().getTrade_state())) {
							paySuccess();
						} else {
							showToast("支付状态未知");
						}
					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}
				});
	}

	/**
	 * 发起退款申请
	 */
	private void reFundOrder() {
		// Sends a WeChat refund request for a total of 1 and a refund of 1, in hundredths. Any
		// response counts as success here.
		orderNum = "CM10020150702183920";
		RequestBean requestBean = new RequestBean();

		WXRefundOrder wx = new WXRefundOrder();
		wx.setOut_trade_no(orderNum);
		wx.setOut_refund_no(refunderOrderNum);
		wx.setTotal_fee("1"); // 订单总额度，1表示1分，2表示2分
		wx.setRefund_fee("1");// 退款金额

		WXRefundOrderBean bean = new WXRefundOrderBean();
		bean.setData(wx);
		bean.setPay_uniq_key("wechat");

		requestBean.setRefund(bean);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"reFundOrder", requestBean, new WebHttpCallBack<RspWXRefundOrder>() {
					@Override
					protected void disposeData(RspWXRefundOrder t) {
						showToast("发起成功");
						Log.e("System.out", "退款发起成功》》》》》》》");

					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						Log.e("System.out", "退款发失败》》》》》》》" + error.getMessage());
						DialogUtil.dismissLoading();
					}
				});
	}

	String orderNum = "";
	String _orderMoney_before = "";
	int _costMoney_ok = 0;

	/**
	 * Asks the server to close this order's WeChat trade. Only failure is reported to the user.
	 */
	private void closeOrder() {
		orderNum = "CM10020150702183920";
		RequestBean requestBean = new RequestBean();

		WXCloseOrder wx = new WXCloseOrder();
		wx.setOut_trade_no(order);

		WXCloseOrderBean bean = new WXCloseOrderBean();
		bean.setData(wx);
		bean.setPay_uniq_key("wechat");

		requestBean.setCloseOrder(bean);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"CloseOrder", requestBean, new WebHttpCallBack<RspWXCloseOrder>() {
					@Override
					protected void disposeData(RspWXCloseOrder t) {
						if (!(t.getException() == 0 && t.getData().getReturn_code().equals("0"))) {
							showToast("统一下单失败：return code != 0");
						}
					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}
				});
	}

	private String refunderOrderNum = "CM1990062223";
	String wx_transaction_id = "1001700748201507090375005131";
	String wx_refund_id = "2001700748201507090015500615";

	/**
	 * 退款查询
	 */
	private void refundQuery() {
		// Asks for the status of a WeChat refund by trade, transaction and refund ids. The first
		// refund's status maps 0, 1 and 2 to toasts.
		orderNum = "CM10020150702183920";
		RequestBean requestBean = new RequestBean();

		WXRefundQuery wx = new WXRefundQuery();
		wx.setOut_trade_no(orderNum);
		wx.setTransaction_id(wx_transaction_id);
		wx.setOut_refund_no(refunderOrderNum);
		wx.setRefund_id(wx_refund_id);

		WXRefundQueryBean bean = new WXRefundQueryBean();
		bean.setData(wx);
		bean.setPay_uniq_key("wechat");

		requestBean.setRefundQuery(bean);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"refundQuery", requestBean, new WebHttpCallBack<RspWXRefundQuery>() {
					@Override
					protected void disposeData(RspWXRefundQuery t) {
						// Any other status value shows nothing, and a non-numeric one throws
						// NumberFormatException.
						switch (Integer.parseInt(t.getData().getData().getRefund_status_0())) {
							case 0:// 退款成功
								showToast("退款成功");
								break;
							case 1:// 退款失败
								showToast("退款失败");
								break;
							case 2:// 退款处理中
								showToast("退款处理中");
								break;
						}

					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}
				});
	}

	// 代付定单获取需要的数据
	final void getpayInfo() {
		// Used for proxy-pay orders. When the server has no order data, or the order is already
		// marked paid, the countdown is stopped.
		RequestBean requestBean = new RequestBean();
		GetPayInfoReq bean = new GetPayInfoReq();
		bean.setOrder_code(order);
		requestBean.setGetPayInfo(bean);
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"GetPayInfo", requestBean,
				new WebHttpCallBack<RspGetpayInfoBean>() {
					@Override
					protected void disposeData(RspGetpayInfoBean t) {
						if (t.getReturn_code().equals("0")) {
							if (t.getOrderData() == null) {
								showToast("无定单");
								countDownTimer.cancel();
							} else {
								// A payed_flag of "1" means someone has already paid this order.
								// PurchaseSuccessActivity opens with status "2" instead of the
								// paid status "1" that ShowSuccessOrderDetail sends.
								if (t.getOrderData().getPayed_flag().equals("1")) {
									countDownTimer.cancel();
									showToast("定单异常");
									Intent intent_ = new Intent(ChoosePayWayActivity.this, PurchaseSuccessActivity.class);
									intent_.putExtra("order_code", order);
									intent_.putExtra("status", "2");
									startActivity(intent_);
								}
							}

						} else {
							showToast("定单异常");
						}
					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}
				});

	}

	/**
	 * Both dialog callbacks are empty. The dialog only tells the user, and the payment rows stay
	 * available for another attempt.
	 */
	private void payFail(String m) {
		showDailog(0, getString(R.string.label_pay_fail), m, getString(R.string.label_payagain),
				getString(R.string.cancel_title), new DialogButtonListener() {
					@Override
					public void onNegativeButtonClick() {
					}

					@Override
					public void onPositiveButtonClick() {
					}
				});
	}

	/**
	 * Dispatches first on the result code the child page set, then on the request code. The
	 * promotion page is started with request code 500 and must return USABLEACTIVITY_CODE. The
	 * coupon page is started with DISCOUNTVOLUME_CODE and returns COUPONLIST_CODE.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case SET_PAY_PAS_SUCCESS:// 设置密码成功
				// The balance path starts the password page for PAY_SUCCESS only when the password
				// flag is exactly "1".
				if (AppConfig.getCurrentUser().getPay_password_set() != null
						&& !AppConfig.getCurrentUser().getPay_password_set().equals("")
						&& !AppConfig.getCurrentUser().getPay_password_set().equals("null")
						&& AppConfig.getCurrentUser().getPay_password_set().equals("1")) {
					Intent intent = new Intent(ChoosePayWayActivity.this, PayPaswActivity.class);
					intent.putExtra("way", way);
					intent.putExtra("money", df.format(Double.parseDouble(price) / 100));
					intent.putExtra("order", order);
					startActivityForResult(intent, PAY_SUCCESS);
				}
				break;
			case PAY_SUCCESS:// 支付成功
				paySuccess();
				break;
			case USABLEACTIVITY_CODE:// 优惠活动列表返回
				// A returned position of -1 means the user cleared the promotion, so the discount
				// is recalculated without it. Otherwise the returned activity is shown and
				// applied.
				usableActivity = (UsableActivity) data.getExtras().get("UsableActivity");
				selectActivityPos = data.getIntExtra("selectPos", -1);

				if (selectActivityPos == -1) {
					tvHuoDongPay2.setText("");
					preferential = false;
					checkFavorableMoney();
				} else {
					if (usableActivity != null) {
						tvHuoDongPay2.setText(usableActivity.getName());
						checkFavorableMoney();
					}
				}
				break;
			case COUPONLIST_CODE:// 优惠券详情
				if (data != null) {
					// When the Intent has no extras, the previous couponMoney, ticketCount and
					// couponCount are kept as defaults. An empty coupon list turns off volume and
					// resets the coupon label.
					getCanGetCoupon = (RspGetCanGetCoupon) data.getSerializableExtra("myCoupon");
					try {
						couponMoney = data.getDoubleExtra("costMoney", couponMoney);
					} catch (Exception e) {
					}
					couponIds = (CouponsBeen) data.getSerializableExtra("ids");
					ticketCount = data.getIntExtra("ticketCount", ticketCount);
					couponCount = data.getIntExtra("couponCount", couponCount);
					if (couponIds != null && couponIds.getCouponIds().size() > 0) {
						volume = true;
						checkFavorableMoney();
					} else {
						volume = false;
						tvVolumePay2.setText(getString(R.string.choosevolume));
						checkFavorableMoney();
					}
				}
				break;
		}
		// Leaving the coupon page without a non-empty selection clears volume, even when the
		// result code above did not match.
		switch (requestCode) {
			case DISCOUNTVOLUME_CODE:// 优惠券列表
				if (couponIds != null && couponIds.getCouponIds().size() > 0) {

				} else {
					volume = false;
				}
				break;
		}
	}

	/**
	 * Becomes false when a spend-threshold promotion is not met. checkFavorableMoney then drops
	 * the promotion and shows how much must be spent.
	 */
	boolean activity_Type_one_isSatisfy = true;
	int activity_Type_one_manPrice = 0;
	/**
	 * Order total in hundredths, truncated from costMoney. Every discount is capped so that it
	 * never goes above this value.
	 */
	int price_int_all;
	/**
	 * Sum of all discounts in effect. The later price_int_favorable_* fields are its parts:
	 * promotion, discount coupon and ticket coupons.
	 */
	int price_int_favorable = 0;
	int price_int_favorable_hundong = 0; // 活动
	int price_int_favorable_youhuijuan = 0;
	/**
	 * The single discount coupon in use; payOrder sends it with the capped
	 * price_int_favorable_youhuijuan.
	 */
	Coupon coupon_diyongjuan = null; // 抵用券
	int price_int_favorable_tongduijuan = 0;
	/**
	 * Ticket coupons in use, each with its amount set by favorableTongduijuan.
	 */
	List<Coupon> list_tongduijuan = null;
	boolean over_tongduijuan = false;
	/**
	 * Amount still to pay, equal to price_int_all minus price_int_favorable. checkfavorable
	 * recomputes it on each call.
	 */
	int price_cha = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so it goes through back() like the title-bar back icon.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate, and stops the countdown so it cannot tick into
		// destroyed views.
		unregisterReceiver(payBroadcastReceiver);
		countDownTimer.cancel();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 首次显示时默认选中第一个支付方式
		if (!mHadInitialPay) {
			((ImageButton) layout.getChildAt(0).findViewById(R.id.ibt_single)).performClick();
			// Set after the first click, so coming back from a child page keeps the payment row
			// the user chose.
			mHadInitialPay = true;
		}
	}

	/*
	 * 下单接口
	 */
	protected void payOrder(final int payType) {
		// Sends the unified pay request for WeChat (payType 1) or Alipay (payType 2), together
		// with the chosen promotion and coupons. The payable amount is the integer part of price,
		// so checkFavorableMoney must run first for discounts to count. For example, a price of
		// "3000" sends a sum of 3000.
		RequestBean requestBean = new RequestBean();

		UnifyOrderPayReq bean = new UnifyOrderPayReq();
		PublicInfoReq no = new PublicInfoReq();
		no.setOrder_code(order);

		bean.setPublicInfo(no);

		WechatReq wechatReq = new WechatReq();
		Alipay alipay = new Alipay();

		try {
			double s = Double.parseDouble(price);
			_costMoney_ok = (int) (s);
		} catch (Exception e) {

		}

		// A sum of zero or less, for example when discounts cover the whole order, is sent as "1"
		// for the chosen channel.
		if (1 == payType) {
			if (_costMoney_ok > 0) {
				wechatReq.setSum(_costMoney_ok + "");
				bean.setWechat(wechatReq);
			} else {
			wechatReq.setSum("1");
			bean.setWechat(wechatReq);
			}

		} else if (2 == payType) {
			if (_costMoney_ok > 0) {
				alipay.setSum(_costMoney_ok + "");
				bean.setAlipay(alipay);
			} else {
			alipay.setSum("1");
			bean.setAlipay(alipay);
			}

		}

		// The promotion goes with its computed discount, for example id plus sum "1000".
		if (usableActivity != null) {
			ActivityReq ar = new ActivityReq();
			ar.setId(usableActivity.getId());
			ar.setSum(price_int_favorable_hundong + "");
			bean.setActivity(ar);
		}
		
		// Each ticket coupon goes with the amount favorableTongduijuan assigned to it. The
		// discount coupon goes with its capped amount, not its face value.
		if (couponIds != null && couponIds.getCouponIds().size() > 0) {
			List<CouponReq> cs = new ArrayList<CouponReq>();
			if (list_tongduijuan != null) {
				for (int x = 0; x < list_tongduijuan.size(); x++) {
					CouponReq cr = new CouponReq();
					cr.setCode(list_tongduijuan.get(x).getCode());
					cr.setSum(list_tongduijuan.get(x).getAmount() + "");
					cs.add(cr);
				}
			}
			if (coupon_diyongjuan != null) {
				CouponReq cr = new CouponReq();
				cr.setCode(coupon_diyongjuan.getCode());
				cr.setSum(price_int_favorable_youhuijuan + "");
				cs.add(cr);
			}
			bean.setCoupon(cs);
		}
		
		requestBean.setUnifyOrderPay(bean);
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().request("https://tickets.example/api3/android",
				"UnifyOrderPay", requestBean,new WebHttpCallBack<RspUnifyOrderPayBean>() {
					@Override
					protected void disposeData(RspUnifyOrderPayBean t) {
						DialogUtil.dismissLoading();
						if (t.getReturn_code().equals("0")) {
							String finish = t.getData().getFinish();
							// When the server reports the order finished with "true" or "1",
							// discounts covered it and no payment app is opened. Otherwise the
							// returned fields start WeChat or Alipay for the chosen channel.
							if ("true".equals(finish) || "1".equals(finish)) {
								showToast(getString(R.string.pay_result_message_done));
								paySuccess();
							} else if (1 == payType) {
								sendWxReqNew(t.getData());
							} else if (2 == payType) {
								sendAlipayNew(t.getData());
							}
						} else {
							showToast(t.getReturn_message());
						}
					}

					@Override
					protected void disposeError(WebHttpException error) {
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}
				});
	}

	final void hidePayView() {
		// Slides the password panel down by its own height over 500 ms. fillAfter keeps it there
		// when the animation ends.
		TranslateAnimation hideAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, payView.getHeight());
		hideAnimation.setFillAfter(true);
		hideAnimation.setFillEnabled(true);
		hideAnimation.setDuration(500L);
		payView.startAnimation(hideAnimation);
		payView.setVisibility(View.INVISIBLE);
	}

	private View payView;

	final void showPayView(int imgResId, final String message) {
		((ImageView) payView.findViewById(R.id.img_item)).setImageResource(imgResId);
		((TextView) payView.findViewById(R.id.et_content)).setText(getString(R.string.payway)
				+ message);

		// The slide-in runs only when the panel is not already visible; otherwise only the icon
		// and text are updated. Focus moves to et_pay_word when the animation starts.
		if (payView.getVisibility() != View.VISIBLE) {
			TranslateAnimation showAnimation = new TranslateAnimation(0.0F, 0.0F, payView.getHeight(), 0.0F);
			showAnimation.setFillAfter(true);
			showAnimation.setFillEnabled(true);
			showAnimation.setDuration(500);
			showAnimation.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationEnd(Animation animation) {

				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationStart(Animation animation) {
					payView.findViewById(R.id.et_pay_word).requestFocus();
				}
			});
			payView.startAnimation(showAnimation);
			payView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Tag kept on each row's selection button. status is "1" for the chosen row and "0" for the
	 * others, and changeSelected keeps exactly one row at "1".
	 */
	class PayType {
		public PayType(String name, int resid, String status) {
			this.name = name;
			this.resid = resid;
			this.status = status;
		}

		String name;
		int resid;
		String status; // 是否选择
	}

	/**
	 * 进入到订单详情页面。
	 */
	private void ShowSuccessOrderDetail() {
		// seatsInfo is passed empty on purpose. status "1" and order_code tell
		// PurchaseSuccessActivity which paid order to show.
		Intent intent = new Intent(ChoosePayWayActivity.this, PurchaseSuccessActivity.class);

		intent.putExtra("movieName", movieName);
		intent.putExtra("cinemaInfo", cinemaInfo);
		intent.putExtra("scheduleTime", scheduleTime);
		intent.putExtra("seatsInfo", "");
		intent.putExtra("seatsNote", seatsNote);
		intent.putExtra("schedule_id", schedule_id);
		intent.putExtra("servicePrice", servicePrice);
		intent.putExtra("costMoney", costMoney);
		intent.putExtra("orderId", order);
		intent.putExtra("status", "1");
		intent.putExtra("order_code", order);
		startActivity(intent);
	}

	final void changeSelected(View view) {
		// Every child of layout must hold an ibt_single button tagged with a PayType, or the cast
		// and field write fail.
		for (int i = 0; i < layout.getChildCount(); i++) {
			LinearLayout vv = (LinearLayout) layout.getChildAt(i);
			if (view != vv.findViewById(R.id.ibt_single)) {
				vv.findViewById(R.id.ibt_single).setBackgroundResource(R.drawable.unselected);
				PayType tag = ((PayType) vv.findViewById(R.id.ibt_single).getTag());
				tag.status = "0";
				vv.findViewById(R.id.ibt_single).setTag(tag);
			} else {
				view.setBackgroundResource(R.drawable.check_on);
				((PayType) view.getTag()).status = "1";
			}
		}
	}
	// 支付宝支付
	protected void sendAlipayNew(UnifyOrderPayBean data) {
		// Every field comes from the UnifyOrderPay response, including the signing key set on
		// PayRsa. If the price cannot be parsed, the payment is not started.
		PayRsa.setPrivateKey(data.getPrivate_key());
		AliPayOrder ali = new AliPayOrder();
		ali.setName(data.getName()); // 商品名

		ali.setOrderId(data.getOrder_code()); // 订单号
		ali.setNotifyUrl(data.getNotify_url()); // 通知地址
		ali.setInfo(data.getInfo()); // 描述
		String _costMoney_ok_;
		try {
			DecimalFormat decimalFormat = new DecimalFormat("##0.00");
			// For example, a server price of "30" becomes "30.00".
			_costMoney_ok_ = decimalFormat.format(Double.parseDouble(data.getPrice()));
		} catch (Exception e) {
			showToast(getString(R.string.alipay_data_error));
			return;
		}
		ali.setPrice(_costMoney_ok_);
		// For example, 12 minutes left gives "12m", so the Alipay order lapses with the ticket
		// order.
		ali.setItBPay(leftMin + "m");
		ali.setPartner(data.getPartner());
		ali.setSellerId(data.getSeller_id());
		// Outcomes come back through handler; message 256 is parsed there as an Alipay result.
		PayUtil.getInstant().doPay(ChoosePayWayActivity.this, 3, ali, handler);

	}

	/**
	 * 调起微信支付
	 */
	final void sendWxReq(WXOrderResult data) {
		// Fills the shared req from getWXOrder's result. sendWxReqNew below does the same with
		// UnifyOrderPay's result.
		req.appId = data.getAppid();
		req.partnerId = data.getPartnerid();
		req.prepayId = data.getPrepayid();
		req.packageValue = data.getPackage_name();
		req.nonceStr = data.getNoncestr();
		req.timeStamp = data.getTimestamp();
		req.sign = data.getNextSign();

		sendPayReq();
	}

	/**
	 * 调起微信支付
	 */
	final void sendWxReqNew(UnifyOrderPayBean data) {
		req.appId = data.getAppid();
		req.partnerId = data.getPartnerid();
		req.prepayId = data.getPrepayid();
		req.packageValue = data.getPackage_name();
		req.nonceStr = data.getNoncestr();
		req.timeStamp = data.getTimestamp();
		req.sign = data.getNextSign();

		sendPayReq();
	}

	// 微信支付生成的实体类
	PayReq req;

	/**
	 * The result comes back through the BROADCAST_PAY_RESULT receiver, not through a return value.
	 */
	private void sendPayReq() {
		msgApi.registerApp(PlatConstant.SHARE_APP_KEY);
		msgApi.sendReq(req);
	}

	/**
	 * Set to false when the promotion is cleared on return from the promotion page.
	 */
	boolean preferential;

	double couponMoney;
	int couponCount;
	int ticketCount;
	boolean volume;
	/*
	 * 可参加优惠列表对象
	 */
	UsableActivity usableActivity;
	/**
	 * Coupons chosen on DiscountVolumeActivity. Their first entry's type code decides how
	 * checkYouhuiAndTongduiJuan applies them.
	 */
	CouponsBeen couponIds;
	RspGetCanGetCoupon getCanGetCoupon;
	RspUsableActivitys rspUsableActivitys;

	ImageButton imgbtnYouHuiEvent;
	ImageButton imgbtnYouHuiCoupons;

	List<CouponReq> listCouponReqs;

	/*
	 * 清空已选择的优惠券数据
	 */
	private void cleanMyCouponData() {
		// Clears the coupon selection and the cached list, so the next coupon click fetches it
		// from the server again.
		getCanGetCoupon = null;
		couponIds = null;
		couponMoney = 0;
		couponCount = 0;
		ticketCount = 0;
	}

	/*
	 * 订单超时后关闭支付页面
	 */
	private void closePay() {
		// On expiry, a proxy-pay order returns to its caller with result 200. Other orders
		// broadcast a jump to the first page.
		countDownTimer.cancel();
		if (isBeforeDaifuOrder()) {
			setResult(200);
			finish();
		} else {
			AppConfig.movieType = PageType.YongHu;
			Intent intent = new Intent();
			intent.setAction("jump_to_firstpage");
			sendBroadcast(intent);
		}
	}

	/**
	 * Locks promotion and coupon selection: both icon buttons stop taking clicks, and both row
	 * handlers check isCanClickSelelect.
	 */
	final void suodingBtnCheck() {
		imgbtnYouHuiEvent.setClickable(false);
		imgbtnYouHuiCoupons.setClickable(false);
		isCanClickSelelect = false;
	}

	// 点击可用优惠卷
	final void clickVolume() {
		// Coupons stay locked while isWXCanclePay is set; otherwise the coupon page opens, with
		// the list fetched first if needed.
		if (isCanClickSelelect) {
			if (isWXCanclePay) {
				showToast(getString(R.string.choosepay_cannotedit));
			} else {
				requestDiscountVolumeData();
			}
		}
	}
	/**
	 * A proxy-pay order with isEdit false cannot change its promotion. Otherwise HuoDongActivity
	 * opens with the cached promotion list and the current position.
	 */
	final void clickActivity() {
		if (isCanClickSelelect) {
			if (isBeforeDaifuOrder() && !isEdit) {
				showToast(getString(R.string.choosepay_cannotedit));
			} else if (isWXCanclePay) {
				showToast(getString(R.string.choosepay_cannotedit));
			} else {
				Intent mIntent = new Intent(ChoosePayWayActivity.this, HuoDongActivity.class);
				mIntent.putExtra("UsableActivity", rspUsableActivitys);
				mIntent.putExtra("selectPos", selectActivityPos);
				startActivityForResult(mIntent, 500);
			}
		}
	}
	private void requestDiscountVolumeData() {
		// The coupon list is fetched once and cached in getCanGetCoupon. Both branches pass the
		// same extras, including the current selection, so the coupon page can restore it.
		if (getCanGetCoupon != null) {
			Intent intent = new Intent(this, DiscountVolumeActivity.class);
			intent.putExtra("seatsInfo", seatsInfo);
			intent.putExtra("price", price);
			intent.putExtra("CouponList", getCanGetCoupon);
			intent.putExtra("ids", couponIds);
			intent.putExtra("couponMoney", couponMoney);
			intent.putExtra("ticketCount", ticketCount);
			intent.putExtra("couponCount", couponCount);
			intent.putExtra("order", order);
			this.startActivityForResult(intent, DISCOUNTVOLUME_CODE);
		} else {
			DialogUtil.showLoading(this);
			RequestBean requestBean = new RequestBean();
			ReqCouponList reqCouponList = new ReqCouponList();
			reqCouponList.setOrder_code(order);
			requestBean.setGetCouponList(reqCouponList);

			MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
					"getCouponList", requestBean, new WebHttpCallBack<RspGetCanGetCoupon>() {
						@Override
						protected void disposeData(RspGetCanGetCoupon t) {
							DialogUtil.dismissLoading();
							if (t.getReturn_code().equals("0")) {
								getCanGetCoupon = t;
								Intent intent = new Intent(ChoosePayWayActivity.this, DiscountVolumeActivity.class);
								intent.putExtra("seatsInfo", seatsInfo);
								intent.putExtra("price", price);
								intent.putExtra("CouponList", getCanGetCoupon);
								intent.putExtra("ticketCount", ticketCount);
								intent.putExtra("couponCount", couponCount);
								intent.putExtra("ids", couponIds);
								intent.putExtra("couponMoney", couponMoney);
								intent.putExtra("order", order);
								startActivityForResult(intent, DISCOUNTVOLUME_CODE);
							} else {
								showToast(t.getReturn_message());
							}
						}

						@Override
						protected void disposeError(WebHttpException error) {
							DialogUtil.dismissLoading();
							showToast(error.getMessage());
						}
					});
		}
	}

	final void clickAffirm() {
		// The balance path needs a pay password first. When none is set, SetPaypwdActivity opens;
		// its SET_PAY_PAS_SUCCESS result goes on to the password page in onActivityResult.
		if(pay_select == 0){
			if(AppConfig.getCurrentUser().getPay_password_set() != null && !AppConfig.getCurrentUser().getPay_password_set().equals("")
					&& !AppConfig.getCurrentUser().getPay_password_set().equals("null") && AppConfig.getCurrentUser().getPay_password_set().equals("1")){
				Intent intent = new Intent(ChoosePayWayActivity.this,PayPaswActivity.class);
				intent.putExtra("way", way);
				// price holds hundredths, so the money extra is in yuan, for example "3000" gives
				// "30.00".
				intent.putExtra("money", df.format(Double.parseDouble(price) / 100));
				intent.putExtra("order", order);
				startActivityForResult(intent, PAY_SUCCESS);
			}else{
				Intent intent = new Intent(ChoosePayWayActivity.this, SetPaypwdActivity.class);
				intent.putExtra("ChoosePayWayActivity", true);
				startActivityForResult(intent, SET_PAY_PAS_SUCCESS);
			}
		}else if (pay_select == 1) {
			payOrder(pay_select);
		} else if (pay_select == 2) {
			payOrder(pay_select);
		}
	}

	/**
	 * 跳转到支付成功的详情页面。
	 */
	private void paySuccessToDetails() {
		// A proxy-pay caller gets PAY_SUCCESS and this page closes. Otherwise the first page is
		// told to switch, and this page stays under the detail page.
		if (isBeforeDaifuOrder()) {
			setResult(PAY_SUCCESS);
			ShowSuccessOrderDetail();
			finish();
		} else {
			AppConfig.movieType = PageType.YongHu;
			Intent intent = new Intent();
			intent.setAction("jump_to_firstpage");
			sendBroadcast(intent);
			ShowSuccessOrderDetail();
		}
	}

	/**
	 * 请求可参加优惠活动
	 */
	private void requestUsableActivityData() {
		// Loads the promotions that apply to this order and caches them for the promotion page.
		ReqUsableActivitys msg = new ReqUsableActivitys();
		msg.setOrder_code(order);
		RequestBean bean = new RequestBean();
		bean.setGetUsableActivitys(msg);
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android", "getUsableActivitys",
				bean, new WebHttpCallBack<RspUsableActivitys>() {
					@Override
					protected void disposeData(RspUsableActivitys t) {
						DialogUtil.dismissLoading();
						if (t.getReturn_code().equals("0")) {
							rspUsableActivitys = t;
							// When a promotion was passed in the Intent, it is looked up by id and
							// applied. When none was passed, the exception is caught and nothing
							// is preselected.
							if (isEdit) {
								try {
									checkactivityid(usableActivity.getId());
								} catch (Exception e) {
								}
							}
						} else {
							showToast(t.getReturn_message());
						}
					}

					@Override
					protected void disposeError(WebHttpException error) {
						DialogUtil.dismissLoading();
						showToast(error.getMessage());
					}
				});
	}

	/*
	 * 重置数值
	 */
	private void replyDatas() {
		// Returns all discount state to no discount, before checkFavorableMoney applies the
		// choices again in order.
		activity_Type_one_isSatisfy = true;
		over_tongduijuan = false;
		activity_Type_one_manPrice = 0;
		price_int_favorable = 0;
		price_int_favorable_youhuijuan = 0;
		price_int_favorable_tongduijuan = 0;
		price_cha = 0;
		price_int_favorable_hundong = 0;
		coupon_diyongjuan = null;
		list_tongduijuan = null;
		// Restores price to the undiscounted total, for example "9000.0".
		price = doubleOrderPirce + "";

	}

	/**
	 * 选择活动后，计算最后金额
	 */
	final void checkactivityid(String checkedId) {
		// Linear search of the joinable promotions by id. It sets the position and applies the
		// first match; with no match, nothing changes.
		List<UsableActivity> list = rspUsableActivitys.getJoin();
		for (int i = 0; i < list.size(); i++) {
			if (checkedId.equals(list.get(i).getId())) {
				selectActivityPos = i;
				usableActivity = list.get(i);
				if (usableActivity != null) {
					checkFavorableMoney();
				}
				break;
			}
		}
	}

	double doubleOrderPirce;

	/**
	 * Applies the promotion first and then the coupons, each step only while nothing is overpaid.
	 * For example, a 9000 total for two seats and a promotion taking 1000 off a 5000 spend, then
	 * one ticket coupon (4500) and a 500 discount coupon give 6000 off, so price becomes "3000".
	 */
	protected void checkFavorableMoney() {
		replyDatas();

		// Every checkfavorable call also refreshes price_cha, so the last call leaves the final
		// remainder in it.
		if (checkfavorable()) {
			checkActivitys();
		}

		if (checkfavorable()) {
			checkYouhuiAndTongduiJuan();
		}

		if (checkfavorable()) {
			price = String.valueOf(price_cha);
		}

		// 显示选择优惠券后的可优惠金额
		if (couponIds != null && couponIds.getCouponIds().size() > 0) {// 是否选中抵用券
			// Shows only the coupon part of the discount, for example (4500 + 500) / 100 shows
			// "50.00元".
			tvVolumePay2.setText("可优惠：" + df.format((price_int_favorable_tongduijuan + price_int_favorable_youhuijuan) * 1.0 / 100)
					+ "元");
		} else {
			tvVolumePay2.setText(getString(R.string.choosevolume));
		}

		// The summary row is hidden when nothing is discounted.
		if (price_int_favorable == 0) {

			relYouHui.setVisibility(View.GONE);
		} else {
			relYouHui.setVisibility(View.VISIBLE);
		}
		if (activity_Type_one_isSatisfy) {
			if (usableActivity != null) {
				tvHuoDongPay2.setText(usableActivity.getName());
			} else {
				tvHuoDongPay2.setText(getString(R.string.choose));
			}
		}
		((TextView) findViewById(R.id.tv_choosepay_favor)).setText(getString(R.string.youhui)
				+ df.format(price_int_favorable * 1.0 / 100) + "元");
		((TextView) findViewById(R.id.tv_choosepay_prices)).setText(df.format(price_cha * 1.0 / 100) + "元");
		// A spend threshold that is not met drops the promotion. The message uses integer
		// division, so 5050 hundredths shows as 50 yuan.
		if (!activity_Type_one_isSatisfy) {
			clearActivity();
			showDailog(0, "温馨提醒", "订单金额不够" + activity_Type_one_manPrice / 100 + "元不能参加此活动。点击继续，继续支付此订单！", "取消", "继续",
					new DialogButtonListener() {
						@Override
						public void onNegativeButtonClick() {
						}

						@Override
						public void onPositiveButtonClick() {

						}
					});
		}

	}

	/*
	 * 清除活动，重置按钮文本
	 */
	private void clearActivity() {
		// Leaves no promotion in effect or marked on the promotion page.
		usableActivity = null;
		selectActivityPos = -1;
		tvHuoDongPay2.setText(getString(R.string.choose));
	}

	private void checkYouhuiAndTongduiJuan() {
		// When the first coupon's type is "102", it is the discount coupon and the rest are ticket
		// coupons. The ticket coupons are applied first, then the discount coupon up to whatever
		// is left. For type "103", every coupon is treated as a ticket coupon.
		if (couponIds != null && couponIds.getCouponIds().size() > 0) {
			List<Coupon> list = couponIds.getCouponIds();
			if (list != null && !list.isEmpty()) {
				int size = list.size();

				Coupon cp = list.get(0);
				String type = cp.getType_code();
				if ("102".equals(type)) {// 为优惠券
					if (checkfavorable()) {// 优惠券是否能用
						if (size == 1) {
							favorableYouhuijuan(cp);
						} else {
							favorableTongduijuan(list.subList(1, list.size()));
							if (checkfavorable()) {// 优惠券是否能用
								favorableYouhuijuan(cp);
							}
						}
					}
				} else if ("103".equals(type)) {
					if (checkfavorable()) {// 优惠券是否能用
						favorableTongduijuan(list);
					}
				}
			}

		}
	}

	/**
	 * Each ticket coupon is worth one ticket price, and the running total is rebuilt from the
	 * count rather than added up. The coupon that would push the total over the order price gets
	 * only what is left, and the loop stops. For example, with a 9000 total, 4500 per ticket and a
	 * 1000 promotion, the second coupon gets 4500 - 1000 = 3500.
	 */
	private void favorableTongduijuan(List<Coupon> coupons) {
		list_tongduijuan = new ArrayList<Coupon>();
		if (coupons.size() > 0) {
			for (int i = 0; i < coupons.size(); i++) {
				Coupon cp = coupons.get(i);
				price_int_favorable_tongduijuan = priceOfOneTickit * (i + 1);
				price_int_favorable = price_int_favorable_tongduijuan + price_int_favorable_hundong;
				// over_tongduijuan is reset only by replyDatas, so it still reads false on the
				// first pass of each recalculation.
				if (over_tongduijuan) {
					break;
				}
				if (price_int_favorable > price_int_all) {
					int priceOfOneTickNew = priceOfOneTickit - (price_int_favorable - price_int_all);// 最后一张票
					cp.setAmount(priceOfOneTickNew + "");
					list_tongduijuan.add(cp);
					price_int_favorable = price_int_all;
					showToast("亲，您已经付超了");

					over_tongduijuan = true;
					break;
				} else {
					cp.setAmount(priceOfOneTickit + "");
					list_tongduijuan.add(cp);
				}
			}
		}
	}

	private void favorableYouhuijuan(Coupon cp) {
		// The coupon's amount is an integer in hundredths. A non-numeric amount leaves the value
		// at 0, as set by replyDatas.
		String s = cp.getAmount();
		try {
			price_int_favorable_youhuijuan = Integer.parseInt(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		price_int_favorable = price_int_favorable_tongduijuan + price_int_favorable_hundong + price_int_favorable_youhuijuan;
		// Caps the coupon at what remains. For example, a 9000 total with 8000 already off leaves
		// a 3000 coupon counted as 1000.
		if (price_int_favorable > price_int_all) {
			showToast("亲，您已经付超了");
			price_int_favorable_youhuijuan = price_int_all - price_int_favorable_tongduijuan - price_int_favorable_hundong;
			price_int_favorable = price_int_all;
		}
		coupon_diyongjuan = cp;
	}

	private void checkActivitys() {
		if (usableActivity != null && checkfavorable()) { // 如果有选中活动，计算活动优惠。
			favoractivity(usableActivity);
		}
	}

	private boolean checkfavorable() {
		// Returns true while the discounts do not exceed the total, zero remainder included.
		price_cha = price_int_all - price_int_favorable;
		if (price_cha > 0 || price_cha == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Type 1 is a spend threshold: reduce applies only when the total reaches attain. Type 2 takes
	 * sale_price as the discount. Type 3 sets the discount so the order costs privilege_price.
	 * Type 101 takes reduce as the discount. Any other numeric type adds no discount, and a
	 * non-numeric type throws NumberFormatException.
	 */
	private void favoractivity(UsableActivity ua) {
		/*
		 * type : 1 满减 ; 2 打折 3 套票活动 ; 101 减免
		 */
		switch (Integer.parseInt(ua.getType())) {
			case 1: {// 为满减
				int manPrice = 0;
				try {
					manPrice = Integer.parseInt(ua.getAttain());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// Reaching the threshold exactly counts: a 5000 total meets an attain of 5000.
				if (price_int_all > manPrice || price_int_all == manPrice) {
					try {
						price_int_favorable_hundong = Integer.parseInt(ua.getReduce());// 减免值
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					activity_Type_one_isSatisfy = false;
					activity_Type_one_manPrice = manPrice;
					break;
				}
				price_int_favorable = price_int_favorable_hundong;
				break;
			}

			case 2: {// 为打折
				try {
					price_int_favorable_hundong = Integer.parseInt(ua.getSale_price());
				} catch (Exception e) {
					e.printStackTrace();
				}
				price_int_favorable = price_int_favorable_hundong;
				break;
			}

			case 3: {
				// 套票活动
				try {
					int privilege_price = Integer.parseInt(ua.getPrivilege_price());
					// For example, a 9000 total with a privilege price of 7000 gives a 2000
					// discount.
					price_int_favorable_hundong = (price_int_all - privilege_price);
				} catch (Exception e) {
					e.printStackTrace();
				}
				price_int_favorable = price_int_favorable_hundong;
				break;
			}
			case 101:
				try {
					price_int_favorable_hundong = Integer.parseInt(ua.getReduce());
				} catch (Exception e) {
					price_int_favorable_hundong = 0;
					e.printStackTrace();
				}
				price_int_favorable = price_int_favorable_hundong;
				break;
		}
	}

	private void setStillsGridView(List<String> text, GridView gv) {

		final int size = text.size();
		CouponAdapter2 adapter2 = new CouponAdapter2(text, ChoosePayWayActivity.this);
		int length;
		if (text.size() <= 0) {
			length = getWindowManager().getDefaultDisplay().getWidth();
		} else {
			length = adapter2.measureWidth();
		}
		// The width is one column per item plus spacing for every second item. An empty list gives
		// a width of 0, so the grid falls back to the screen width minus 20dp.
		int gridviewWidth = (int) ((size * length) + ((size / 2) * DensityUtil.dip2px(this, pading)));
		if (gridviewWidth < getWindowManager().getDefaultDisplay().getWidth()) {
			gv.setLayoutParams(new LinearLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil.dip2px(this, 20f), ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			gv.setLayoutParams(new LinearLayout.LayoutParams(gridviewWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		gv.setColumnWidth(length);
		// 设置列表项水平间距
		gv.setHorizontalSpacing(5);
		gv.setStretchMode(GridView.NO_STRETCH);
		// One column per item, so the grid lays all items out in a single row.
		gv.setNumColumns(size);
		Log.e("setGridView", "||gridviewWidth:" + gridviewWidth + "||itemWidth" + length);
		gv.setAdapter(adapter2);
	}

}
