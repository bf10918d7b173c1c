/*
 * Fetches one order's details by order code and then builds a ticket-detail screen from the
 * response. No layout is set in onCreate. setView picks the virtual-card or normal layout once the
 * OrderDetailByCode response arrives, and only then are views looked up and filled. The fetched
 * order is held in mData, which giveValue reads throughout. The back icon and the "again" button,
 * shown only for one order status, are handled in onClick; "again" posts a ReSendTicketCode
 * request for the same order code.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.dev.util.DialogUtil;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.OrderDetailByCodeReq;
import com.selneren.jsonbean.apis.OrderDetailResponseBean;
import com.selneren.jsonbean.apis.ReSendTicketCode;

import cn.trinea.android.common.util.j;

/**
 * 
 * 
 * 描述 : 购票成功该页面显示购票详情.
 */
public class PurchaseSuccessActivity extends MovieBaseActivity implements
		View.OnClickListener {

	private TextView title_tv;
	private ImageView title_left_btn;

	private TextView tv_order_moviename;
	private TextView tv_order_cinamename;
	private TextView tv_order_moviechangci;
	private TextView tv_order_zuowei;
	private TextView tv_order_phone;
	private TextView tv_order_machine;
	private TextView tv_order_pwd;
	private TextView tv_order_pwd_yanpiao;
	private TextView tv_orderform_fuwufei;
	private TextView tv_orderform_money;

	private ImageView iv_order_issuc;

	private LinearLayout layout_ticket_machine;
	private LinearLayout layout_ticket_code;
	private LinearLayout layout_ticket_code_yanpiao;
	private String order_code;
	/**
	 * Set only in the success callback, and only a non-null value leads to setView, so giveValue
	 * never runs without it.
	 */
	OrderDetailResponseBean mData;
	private Button again;

	// 以下是虚拟卡的内容
	private TextView txt_ticketOne;
	private TextView txt_ticketTwo;
	private TextView txt_orderFrom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without an "order_code" extra no request is made and the activity never sets a content
		// view.
		getData();
	}

	private void getData() {
		Intent intent = getIntent();
		if (intent != null) {
			order_code = intent.getStringExtra("order_code");
			if (order_code != null) {
				DialogUtil.show(PurchaseSuccessActivity.this);
				OrderDetailByCodeReq reqData = new OrderDetailByCodeReq();
				reqData.setOrderCode(order_code);
				RequestBean requestBean = new RequestBean();
				requestBean.setOrderDetailByCode(reqData);
				MovieBaseApplication
						.getWebHttpSevice()
						.request("https://tickets.example/api3/android",
								"OrderDetailByCode", requestBean,
								new HttpCallback() {

									@Override
									public void onSuccess(String result) {
										// The dialog is dismissed before parsing, so it closes
										// even if the response is then found to hold no order
										// detail.
										DialogUtil.dismiss();
										ResponseBean mResBean = JsonParser
												.fromJson(result, ResponseBean.class);
										mData = mResBean.getOrderDetailByCode();
										if (mData != null)
											setView();
									}

									@Override
									public void onFailure(VolleyError error) {
										// On failure only the dialog is closed; no layout is set
										// and no message is shown.
										DialogUtil.dismiss();
									}
								});
			}
		}
	}

	/**
	 * Must run after setContentView, because every lookup targets the layout chosen in setView.
	 */
	private void findView() {
		title_left_btn = (ImageView) findViewById(R.id.back);
		title_tv = (TextView) findViewById(R.id.title_tv);
		tv_order_moviename = (TextView) findViewById(R.id.tv_order_moviename);
		tv_order_cinamename = (TextView) findViewById(R.id.tv_order_cinamename);
		tv_order_moviechangci = (TextView) findViewById(R.id.tv_order_moviechangci);
		tv_order_zuowei = (TextView) findViewById(R.id.tv_order_zuowei);
		tv_order_phone = (TextView) findViewById(R.id.tv_order_phone);
		tv_order_pwd = (TextView) findViewById(R.id.tv_order_pwd);
		layout_ticket_code_yanpiao = (LinearLayout) findViewById(R.id.layout_ticket_code_yanpiao);
		tv_order_pwd_yanpiao = (TextView) findViewById(R.id.tv_order_pwd_yanpiao);
		tv_order_machine = (TextView) findViewById(R.id.tv_order_machine);
		tv_orderform_money = (TextView) findViewById(R.id.tv_orderform_money);
		tv_orderform_fuwufei = (TextView) findViewById(R.id.tv_orderform_fuwufei);
		layout_ticket_machine = (LinearLayout) findViewById(R.id.layout_ticket_machine);
		layout_ticket_code = (LinearLayout) findViewById(R.id.layout_ticket_code);
		iv_order_issuc = (ImageView) findViewById(R.id.iv_order_issuc);
		again = (Button) findViewById(R.id.again);
	}

	/**
	 * 虚拟卡的控件
	 */
	private void findSpecView() {
		txt_ticketOne = (TextView) findViewById(R.id.txt_ticketOne);
		txt_ticketTwo = (TextView) findViewById(R.id.txt_ticketTwo);
		txt_orderFrom = (TextView) findViewById(R.id.txt_orderFrom);
	}

	final void setView() {
		// The layout choice depends on is_virtual being exactly "1". Any other value, including
		// null, uses the normal order layout.
		if ("1".equals(mData.getIs_virtual())) {
			setContentView(R.layout.order_pwd_form_virtual);
			// 虚拟卡要的控件都在这里初始化
			findSpecView();
		} else {
			setContentView(R.layout.order_pwd_form);
		}
		// Runs for both layouts, so each layout must contain every view id looked up here.
		findView();
		// Passes the same flag used for the layout, which keeps the virtual-card branch in
		// giveValue from touching the null txt_ fields.
		giveValue(mData.getIs_virtual());

	}

	private void giveValue(String isVirtual) {
		title_tv.setText("影片:" + mData.getFilm_name());
		title_left_btn.setImageResource(R.drawable.icon_cancel);
		title_left_btn.setOnClickListener(this);
		tv_order_moviename.setText("影片：" + mData.getFilm_name());
		tv_order_cinamename.setText("影院：" + mData.getCinema_name());
		// 场次
		tv_order_moviechangci.setText("场次："
				+ j.c(mData.getFilm_start_time(),
						"yyyy/MM/dd HH:mm"));
		// 座位
		String zuoweis = "";
		if (mData.getNote() != null) {
			// The comma-separated seat list is shown space-separated: "A1,A2" becomes "A1  A2".
			// The trailing gap is removed by trim below.
			String[] seat = mData.getNote().split(",");
			for (int i = 0; i < seat.length; i++) {
				zuoweis += seat[i] + "  ";
			}
		}
		tv_order_zuowei.setText("座位：" + zuoweis.trim());
		tv_order_phone.setText(mData.getPhone());
		// machine
		if (!"".equals(mData.getTicket_machine())
				&& mData.getTicket_machine() != null) {
			layout_ticket_machine.setVisibility(View.VISIBLE);
			tv_order_machine.setText(mData.getTicket_machine());
		} else {
			layout_ticket_machine.setVisibility(View.GONE);
		}
		if (!"".equals(mData.getTicket_code())
				&& mData.getTicket_code() != null) {
			layout_ticket_code.setVisibility(View.VISIBLE);
			tv_order_pwd.setText(mData.getTicket_code());
		} else {
			layout_ticket_code.setVisibility(View.GONE);
		}
		if (!"".equals(mData.getTicket_captcha())
				&& mData.getTicket_captcha() != null) {
			layout_ticket_code_yanpiao.setVisibility(View.VISIBLE);
			tv_order_pwd_yanpiao.setText(mData.getTicket_captcha());
		} else {
			layout_ticket_code_yanpiao.setVisibility(View.GONE);
		}
		tv_orderform_money.setText("¥"
				+ j.f(mData.getPrice_total()));
		String tv_fuwufei = "";
		// A missing or empty service price is shown as a zero fee rather than hiding the line.
		if (!"".equals(mData.getService_price())
				&& mData.getService_price() != null) {
			tv_fuwufei = "(含服务费：¥"
					+ j.f(mData.getService_price()) + "元)";
		} else
			tv_fuwufei = "(含服务费：¥0元)";
		tv_orderform_fuwufei.setText(tv_fuwufei);
		// The resend button is shown and wired up only when status is "2". With any other status
		// it is gone, so onClick never sees it.
		if ("2".equals(mData.getStatus())) {
			again.setVisibility(View.VISIBLE);
			again.setOnClickListener(this);
		} else {
			again.setVisibility(View.GONE);
		}
		String minStatus = mData.getMinStatus();
		// Each of the four listed minStatus values picks its own drawable. Any other value leaves
		// iv_order_issuc as the layout defines it.
		if ("301".equals(minStatus)) {
			iv_order_issuc.setImageResource(R.drawable.ticket_wait);
			iv_order_issuc.setVisibility(View.VISIBLE);
		} else if ("302".equals(minStatus)) {
			iv_order_issuc.setImageResource(R.drawable.ticket_refund);
			iv_order_issuc.setVisibility(View.VISIBLE);
		} else if ("401".equals(minStatus)) {
			iv_order_issuc.setImageResource(R.drawable.ticket_success);
			iv_order_issuc.setVisibility(View.VISIBLE);
		} else if ("402".equals(minStatus)) {
			iv_order_issuc.setImageResource(R.drawable.ticket_fail);
			iv_order_issuc.setVisibility(View.VISIBLE);
		}
		// 以下是虚拟卡的特殊处理
		if ("1".equals(isVirtual)) {
			txt_orderFrom.setText(mData.getFrom_platform_app());
			String codes[] = mData.getCoupons();
			if (codes != null && codes.length > 0) {
				for (int i = 0; i < codes.length; i++) {
					// Only the first two coupon codes are shown, at indexes 0 and 1. Later
					// entries, and empty or null ones, are skipped, and their views keep the
					// layout's default visibility.
					if (!"".equals(codes[i]) && codes[i] != null && i == 0) {
						txt_ticketOne.setVisibility(View.VISIBLE);
						txt_ticketOne.setText(codes[i]);
					} else if (!"".equals(codes[i]) && codes[i] != null
							&& i == 1) {
						txt_ticketTwo.setVisibility(View.VISIBLE);
						txt_ticketTwo.setText(codes[i]);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			back();
			break;
		case R.id.again:
			sendCode();
			break;
		default:
			break;
		}
	}

	/**
	 * 重新发送取票码短信
	 */
	private void sendCode() {
		// Reuses the order code from the launching Intent, so the button only works for the order
		// already shown.
		RequestBean requestBean = new RequestBean();
		ReSendTicketCode reSend = new ReSendTicketCode();
		reSend.setOrderCode(order_code);
		requestBean.setResendTicketcode(reSend);
		// Uses the base activity's getHttp() and shows no loading dialog. Each result is only
		// reported as a toast.
		getHttp().request("https://tickets.example/api3/android", "ReSendTicketCode", requestBean,
				new HttpCallback() {
					
					@Override
					public void onSuccess(String result) {
						showToast("已重新发送,请注意查收短信");
					}
					
					@Override
					public void onFailure(VolleyError error) {
						showToast(error.getMessage());
					}
				});;
	}

}
