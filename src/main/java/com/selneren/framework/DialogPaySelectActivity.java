/*
 * Shows a dialog-style list of payment methods for one order and starts payment through the chosen
 * one. Intent extras supply the order id, the amount, the allowed methods and the remaining time,
 * and initListener builds one row for each allowed method. Tapping a row's label calls payOrder,
 * which posts a unified pay request. The response either says the order is already finished, or
 * carries data that is handed to the WeChat SDK through the shared mPayReq, or to PayUtil for
 * Alipay, whose outcome comes back through handler. On success the activity either returns
 * PAY_SUCCESS to its caller or broadcasts a jump to the first page, depending on the TAG extra.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.UnifyOrderPayBean;
import com.selneren.framework.pay.AliPayOrder;
import com.selneren.framework.pay.PayResult;
import com.selneren.framework.pay.PayRsa;
import com.selneren.framework.pay.PayUtil;
import com.selneren.framework.share.PlatConstant;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.Alipay;
import com.selneren.jsonbean.apis.PublicInfoReq;
import com.selneren.jsonbean.apis.UnifyOrderPayReq;
import com.selneren.jsonbean.apis.WXOrderResult;
import com.selneren.jsonbean.apis.WechatReq;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DialogPaySelectActivity extends MovieBaseActivity {
	static final int PAY_SUCCESS = 200;
	static final int SET_PAY_PAS_SUCCESS = 100;
	public static final String EXTRA_ORDER_ID = "orderId";
	private String mOrderId;
	private String mPayAmount;
	private String mTagBeforeActivity;
	private String mPayStyles;
	private ListView mPayStyle;
	int mPayStyleIndex;
	PayAdapter mPayAdapter;
	public static final String BEFORE_ACTIVITY_DAIFUDINGDAN = "before_activity_daifudingdan";
	public static final String EXTRA_PAY_STYLES = "payStyles";
	private PayReq mPayReq;
	/**
	 * Created when the field is initialised, with the activity as context; it is registered with
	 * the app key in initData and again before every send.
	 */
	private final IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, null);

	/**
	 * 时间
	 */
	private long mLeftTime = 0;
	/**
	 * Holds mLeftTime divided by 60, truncated: 300 gives 5 and 59 gives 0.
	 */
	private long mLeftMinus;
	private CountDownTimer mCountDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paystyle);
		// initData must run first, because the rows built in initListener show mPayAmount and
		// depend on mPayStyles.
		initData();
		initListener();
	}

	/**
	 * Treats mPayStyles as a comma-separated list and matches whole entries only. For
	 * "wechat,alipay", "wechat" matches as the prefix and "alipay" as the suffix, while a list of
	 * "wechatpay" does not match "wechat". A null or empty list matches nothing, so no rows are
	 * shown.
	 */
	private boolean checkPayStyle(String payStyle) {
		return mPayStyles != null
				&& !"".equals(mPayStyles)
				&& (mPayStyles.contains("," + payStyle + ",")
						|| mPayStyles.startsWith(payStyle + ",")
						|| mPayStyles.endsWith("," + payStyle) || mPayStyles
							.equals(payStyle));
	}

	/**
	 * overridePendingTransition is called right after finish so that the push animations replace
	 * the default exit transition.
	 */
	final void close() {
		finish();
		overridePendingTransition(R.anim.push_in, R.anim.push_out);
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			mOrderId = intent.getStringExtra("orderId");
			mPayAmount= intent.getStringExtra("payAmount");
			mTagBeforeActivity = intent.getStringExtra("TAG");
			// The extra is read as an int first. If it was stored as a long, getIntExtra returns
			// the default 0, so the long read is tried next; a real 0 also falls through and stays
			// 0.
			mLeftTime = intent.getIntExtra("leftTime", 0);
			if (mLeftTime == 0) {
				mLeftTime = intent.getLongExtra("leftTime", 0);
			}
			mLeftMinus = mLeftTime / 60;
			mPayStyles = intent.getStringExtra(EXTRA_PAY_STYLES);
		}
		// A single PayReq is reused, and each WeChat request overwrites its fields.
		mPayReq = new PayReq();
		mWxApi.registerApp(PlatConstant.SHARE_APP_KEY);
	}

	private void initListener() {
		findViewById(R.id.page_qishou_relativelayout_top)
				.setOnClickListener(new NoDoubleClickListener() {
					@Override
					public void onNoDoubleClick(View v) {
						close();
					}
				});
		mPayStyle = (ListView) findViewById(R.id.btn_paystyle_lv);
		mPayStyle
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Selecting a row only moves the highlight; payment starts from the label
						// click listener set in getView, not from this row click.
						mPayAdapter.setSelected(arg2);
						mPayAdapter.notifyDataSetChanged();
						// getSelected cannot return null here, because setSelected has just stored
						// a valid position.
						mPayStyleIndex = mPayAdapter.getSelected().mPayStyle;
					}
				});
		findViewById(R.id.content_whole).setOnClickListener(
				new NoDoubleClickListener() {
					@Override
					public void onNoDoubleClick(View v) {
						close();
					}
				});
		// Style codes 1 and 2 are the ones payOrder recognises. The rows always appear with WeChat
		// before Alipay, whatever their order in mPayStyles.
		ArrayList<PayStyleInfo> infos = new ArrayList<PayStyleInfo>();
		if (checkPayStyle("wechat")) {
			infos.add(new PayStyleInfo(1, "" + "微信支付",
					"" + "支付金额：" + mPayAmount, getResources().getDrawable(
							R.drawable.btn_weixin)));
		}
		if (checkPayStyle("alipay")) {
			infos.add(new PayStyleInfo(2, "支付宝支付",
					"支付金额：" + mPayAmount, getResources().getDrawable(
							R.drawable.btn_zhifubao)));
		}
		mPayStyleIndex = 1;
		mPayAdapter = new PayAdapter(this, infos);
		mPayStyle.setAdapter(mPayAdapter);
		mPayStyle.setSelection(0);
	}

	final boolean isBeforeDaifuOrder() {
		return BEFORE_ACTIVITY_DAIFUDINGDAN.equals(mTagBeforeActivity);
	}

	/**
	 * Stops the countdown, if one exists, before showing the success dialog; both dialog buttons
	 * lead to paySuccessToDetails.
	 */
	final void paySuccess() {
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		showDailog(0, getString(R.string.str_mf_pay_success),
				getString(R.string.str_mf_payment_complete), null,
				getString(R.string.str_mf_look_ticket),
				new DialogButtonListener() {

					@Override
					public void onPositiveButtonClick() {
						paySuccessToDetails();
					}

					@Override
					public void onNegativeButtonClick() {
						paySuccessToDetails();
					}
				});
	}

	/**
	 * When the activity was opened from the pending-order screen, it returns PAY_SUCCESS there.
	 * Otherwise it switches AppConfig to the user page type and broadcasts "jump_to_firstpage"
	 * without finishing this activity.
	 */
	final void paySuccessToDetails() {
		if (isBeforeDaifuOrder()) {
			setResult(PAY_SUCCESS);
			finish();
		} else {
			AppConfig.movieType = PageType.YongHu;
			Intent intent_firstpage = new Intent();
			intent_firstpage.setAction("jump_to_firstpage");
			sendBroadcast(intent_firstpage);
		}
	}

	class PayAdapter extends BaseAdapter {

		private ArrayList<PayStyleInfo> mPayInfos;

		private LayoutInflater mLayoutInflater;

		/**
		 * -1 means nothing is selected, and getSelected then returns null.
		 */
		private int mSelected = -1;

		protected PayAdapter(Context context, ArrayList<PayStyleInfo> infos) {
			super();
			mPayInfos = infos;
			mLayoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return mPayInfos != null ? mPayInfos.size() : 0;
		}

		@Override
		public PayStyleInfo getItem(int arg0) {
			return mPayInfos != null ? mPayInfos.get(arg0) : null;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		public void setSelected(int position) {
			mSelected = position;
		}

		public PayStyleInfo getSelected() {
			return mSelected > -1 ? mPayInfos.get(mSelected) : null;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Row views are recycled, so the selection background is set in both branches below,
			// which stops a reused row from keeping another row's highlight.
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(
						R.layout.listview_paystyle_item, null);
			}
			final PayStyleInfo info = getItem(position);
			TextView txt = ((TextView) convertView.findViewById(R.id.pay_money_txt));
			txt.setText(info.mPayName);
			// setCompoundDrawables draws with the drawable's own bounds, which the PayStyleInfo
			// constructor sets.
			txt.setCompoundDrawables(info.mPayDrawable, null, null, null);

			if (info.mPayAmount != null) {
				((TextView) convertView.findViewById(R.id.pay_tv_prompt)).setText(info.mPayAmount);
			}
			if (position == mSelected) {
				((ImageButton) convertView.findViewById(R.id.pay_ib_yes_ordrt))
						.setBackgroundResource(R.drawable.unite_round_select);
			} else {
				((ImageButton) convertView.findViewById(R.id.pay_ib_yes_ordrt))
						.setBackgroundResource(R.drawable.unite_round_nor);
			}

			convertView.findViewById(R.id.pay_money_txt).setOnClickListener(new NoDoubleClickListener() {

				@Override
				public void onNoDoubleClick(View v) {
					// Rows built in initListener carry style 1 or 2, so the close branch runs only
					// for other codes.
					if(info.mPayStyle>0){
						payOrder(info.mPayStyle);
					} else {
						close();
					}
				}
			});
			return convertView;
		}
	}
	/**
	 * 自己封装的微信结构
	 */
	private void sendWxReq(WXOrderResult pay) {
		// Copies the server-signed fields one to one into the shared PayReq; sendWxReqNew does the
		// same from a UnifyOrderPayBean.
		mPayReq.appId = pay.getAppid();
		mPayReq.partnerId = pay.getPartnerid();
		mPayReq.prepayId = pay.getPrepayid();
		mPayReq.packageValue = pay.getPackage_name();
		mPayReq.nonceStr = pay.getNoncestr();
		mPayReq.timeStamp = pay.getTimestamp();
		mPayReq.sign = pay.getNextSign();
		sendPayReq();
	}

	private void sendPayReq() {
		// Registers again with the same key as initData before sending.
		mWxApi.registerApp(PlatConstant.SHARE_APP_KEY);
		mWxApi.sendReq(mPayReq);
	}


	/**
	 * 后台微信结构
	 */
	final void sendWxReqNew(UnifyOrderPayBean pay) {
		mPayReq.appId = pay.getAppid();
		mPayReq.partnerId = pay.getPartnerid();
		mPayReq.prepayId = pay.getPrepayid();
		mPayReq.packageValue = pay.getPackage_name();
		mPayReq.nonceStr = pay.getNoncestr();
		mPayReq.timeStamp = pay.getTimestamp();
		mPayReq.sign = pay.getNextSign();
		sendPayReq();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on resultCode, not requestCode, so any child activity that finishes with
		// PAY_SUCCESS triggers the success dialog.
		switch (resultCode) {
		case PAY_SUCCESS:
			paySuccess();
			break;
		default:
			break;
		}
	}

	/**
	 * Created on the thread that constructs the activity, so handleMessage runs on that thread's
	 * looper and can show toasts and dialogs; it is passed to PayUtil.doPay in sendAlipayNew.
	 */
	private Handler handler =new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 256: {
				// For message 256, obj is the raw result string, and PayResult extracts the status
				// from it.
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.getResultStatus();
				// "9000" counts as success; "8000" and "6001" each get their own toast, and every
				// other status gets the failure toast.
				if (TextUtils.equals(resultStatus.trim(), "9000")) {
					paySuccess();
				} else {
					// 判断resultStatus 为非"9000"则代表可能支付失败
					if (TextUtils.equals(resultStatus.trim(), "8000")) {
						showToast(getString(R. string. str_mf_confirmed));
					} else if(TextUtils.equals(resultStatus.trim(), "6001")){
						// resultStatus 为"6001"则代表取消支付
						showToast(getString(R. string. str_mf_payment_cancel));
					}else{
						showToast(getString(R. string. str_mf_payment_fail));
					}

				}
				break;
			}
			default:
				break;
			}
		};
	};
	/**
	 * Builds the request with the order code, then attaches a WechatReq for style 1 or an
	 * AlipayReq for style 2; any other style attaches neither.
	 */
	protected void payOrder(final int payStyle) {
		RequestBean requestBean = new RequestBean();
		UnifyOrderPayReq unifyOrderPayReq= new UnifyOrderPayReq();
		PublicInfoReq reqInfo= new PublicInfoReq();
		reqInfo.setOrder_code(mOrderId);
        unifyOrderPayReq.setPublicInfo(reqInfo);
        Alipay alipayReq= new Alipay();
        WechatReq wechatReq= new WechatReq();
		int payPrice=0;
		try {
			// The amount is truncated to whole units, so "12.80" becomes 12 and the sum is "12".
			// If parsing fails, for example on null or non-numeric text, payPrice stays 0.
			payPrice=(int) Double.parseDouble(mPayAmount);
		}catch (Exception e){
			
		}
		if (1 == payStyle) {
	        // Any payPrice of 0 or less, including a failed parse, sends the sum "1".
	        if(payPrice>0){
				wechatReq.setSum(payPrice + "");
	        	unifyOrderPayReq.setWechat(wechatReq);
	        }else{
				wechatReq.setSum("1");
	        	unifyOrderPayReq.setWechat(wechatReq);
	        }
		} else if (2 == payStyle) {
			if(payPrice>0){
				alipayReq.setSum(payPrice + "");
		        unifyOrderPayReq.setAlipay(alipayReq);
			}else{
				alipayReq.setSum("1");
		        unifyOrderPayReq.setAlipay(alipayReq);
			}
		}
		requestBean.setUnifyOrderPay(unifyOrderPayReq);
		// The loading dialog is dismissed in both the failure and the success callback.
		DialogUtil.showLoading(this);
		getHttp().post("https://api.example/api3/android", "UnifyOrderPay", requestBean,
				new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						DialogUtil.dismissLoading();
						showToast(error.getMessage());
					}

					@Override
					public void onSuccess(String json) {
						DialogUtil.dismissLoading();
						ResponseBean responseBean = JsonParser.fromJson(
								json, ResponseBean.class);
						UnifyOrderPayBean unifyOrderPayBean = responseBean.getUnifyOrderPay();
						// A response without a unify-pay block is reported as a failed payment.
						if (unifyOrderPayBean == null) {
							showToast(getString(R. string. str_mf_payment_fail));
							return;
						}
						String isfinish = unifyOrderPayBean.getFinish();
						// "true" or "1" means the order is already paid. The routing matches
						// paySuccessToDetails, but it shows a toast instead of the dialog and does
						// not cancel the countdown.
						if ("true".equals(isfinish) || "1".equals(isfinish)) {
							showToast(getString(R. string. str_mf_paymentsuccess));
							if (isBeforeDaifuOrder()) {
								setResult(PAY_SUCCESS);
								finish();
							} else {
								AppConfig.movieType = PageType.YongHu;
								Intent intent_firstpage = new Intent();
								intent_firstpage.setAction("jump_to_firstpage");
								sendBroadcast(intent_firstpage);
							}
						} else {
							// Otherwise the bean carries client payment data: WeChat fields for
							// style 1 and Alipay order fields for style 2.
							if (1 == payStyle) {
			                    if(unifyOrderPayBean!=null){
			                    	Log.e("WXORDER","wxorder:"+unifyOrderPayBean.getAppid());
			                    	sendWxReqNew(unifyOrderPayBean);
			                    }
			                    DialogUtil.dismissLoading();
							} else if (2 == payStyle) {
								sendAlipayNew(unifyOrderPayBean);
								
							}
						}
					}
				});
	}

	/**
	 * 新的自己封装支付
	 * @param autoPay
	 */
	protected void sendAlipayNew(final UnifyOrderPayBean autoPay) {
		// The signing key is set statically on PayRsa before the order is built and handed to
		// PayUtil.
		PayRsa.setPrivateKey(autoPay.getPrivate_key());
		AliPayOrder order = new AliPayOrder();
		order.setName(autoPay.getName());
		order.setOrderId(autoPay.getOrder_code());
		order.setNotifyUrl(autoPay.getNotify_url());
		order.setInfo(autoPay.getInfo());
		String priceStr = "";
		try {
			DecimalFormat priceFormat = new DecimalFormat("##0.00");
			// Formats the price to two decimals, so "5" gives "5.00" and "0.5" gives "0.50". A
			// null or non-numeric price shows a toast and returns without starting payment.
			priceStr = priceFormat.format(Double.parseDouble(autoPay.getPrice()));
		} catch (Exception e) {
			showToast(getString(R. string. str_mf_paying_price_fail));
			return;
		}
		order.setPrice(priceStr);
		// The timeout string comes from mLeftMinus, so 5 gives "5m".
		order.setItBPay(mLeftMinus + "" + "m");
		order.setPartner(autoPay.getPartner());
		order.setSellerId(autoPay.getSeller_id());
		PayUtil payUtil = PayUtil.getInstant();
		// handler is given to PayUtil so that any outcome posted to it reaches handleMessage
		// above.
		payUtil.doPay(this, 3, order, handler);
	}

	/**
	 * One selectable payment row, holding the style code (1 for WeChat, 2 for Alipay), the label,
	 * the amount text and the icon.
	 */
	class PayStyleInfo {
		int mPayStyle;
		String mPayName;
		String mPayAmount;
		Drawable mPayDrawable;

		public PayStyleInfo(int payStyle, String payName,
				String payAmount, Drawable paydrawable) {
			super();
			mPayStyle = payStyle;
			mPayName = payName;
			mPayAmount = payAmount;
			mPayDrawable = paydrawable;
			// Bounds must be set because setCompoundDrawables draws nothing for a drawable with
			// empty bounds; paydrawable must therefore not be null.
			mPayDrawable.setBounds(0, 0,
					mPayDrawable.getMinimumWidth(),
					mPayDrawable.getMinimumHeight());
		}
	}

	public void onDestroy() {
		super.onDestroy();
		close();
	}
}
