/*
 * Shows an order confirmation screen for the seats passed in through the launching Intent, takes a
 * phone number and sends an "orderAdd" request; on success it forwards the order code and every
 * booking extra to ChoosePayWayActivity with request code 100. onCreate reads the extras and
 * counts the tickets before initFindView fills the views, because initFindView formats those
 * fields. A CountDownTimer writes minutes and seconds into tv_order_time and the remaining
 * milliseconds into leftTime on each tick. A background thread and handler also count timeStart
 * down when a deadline stored in the "TIMEDANGJISHI" preferences lies in the future. A result code
 * of 201, from this screen's expiry dialog or from the pay screen, cancels the timer and finishes
 * the activity.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.UsableActivity;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.AddOrderReq;
import com.selneren.util.AppConfig;

import cn.trinea.android.common.util.j;

import java.text.DecimalFormat;

public class OrderformActivity extends SwipeBackActivity {
	private ImageView title_left_btn;
	private TextView title_tv;
	private TextView tv_order_cinamename;
	private TextView tv_order_moviechangci;
	private TextView tv_order_zuowei;
	private EditText et_order_phone;
	private TextView tv_order_yingfujine;
	private TextView tv_orderform_fuwufei;
	private TextView tv_orderform_money;
	private Button btn_order_affirm;
	TextView tv_order_time;
	TextView tv_order_moviename;
	SharedPreferences timePreferences;
	long target_currentTimeMillis;

	CountDownTimer countDownTimer;

	/**
	 * Milliseconds left on the handler-driven countdown; the one-minute default is replaced in
	 * onCreate by the time remaining until the stored deadline.
	 */
	long timeStart = 1000 * 60;
	/**
	 * Loop flag for MyThread; the handler clears it once timeStart drops below zero, so the thread
	 * stops after its current one-second sleep.
	 */
	boolean daojishi_state = true;

	MyNoDoubleClick doubleClick = new MyNoDoubleClick();

	/**
	 * Routes both the back button and the confirm button by view id; both are registered with the
	 * single doubleClick instance.
	 */
	private class MyNoDoubleClick extends NoDoubleClickListener {

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.title_left_btn:
				OrderformActivity.this.back();
				break;
			case R.id.btn_order_affirm:
				OrderformActivity.this.createOrder();
				break;

			default:
				break;
			}
		}

	}

	String movieName = "";
	String cinemaInfo = "";
	String scheduleTime = "";
	String seatsInfo = "";
	String seatsNote = "";
	String schedule_id = "";
	String servicePrice = "";
	String costMoney = "";
	/**
	 * Starts at 15 minutes in milliseconds, is overwritten by every timer tick and by a parsable
	 * server left_time, and is forwarded to the pay screen as "leftTime".
	 */
	long leftTime = 1000 * 60 * 15;
	/**
	 * Seat count from seatsInfo, set in onCreate and used to scale the service fee.
	 */
	int num_tickit;
	/**
	 * Depends on onCreate having already copied the Intent extras into the string fields and set
	 * num_tickit.
	 */
	private void initFindView() {
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_left_btn.setImageResource(R.drawable.back_btn_selector);
		title_left_btn.setOnClickListener(doubleClick);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("确认订单");

		tv_order_time = (TextView) findViewById(R.id.tv_order_time);
		tv_order_moviename = (TextView) findViewById(R.id.tv_order_moviename);
		tv_order_cinamename = (TextView) findViewById(R.id.tv_order_cinamename);
		tv_order_moviechangci = (TextView) findViewById(R.id.tv_order_moviechangci);
		tv_order_zuowei = (TextView) findViewById(R.id.tv_order_zuowei);
		et_order_phone = (EditText) findViewById(R.id.et_order_phone);
		tv_order_yingfujine = (TextView) findViewById(R.id.tv_order_yingfujine);
		tv_orderform_fuwufei = (TextView) findViewById(R.id.tv_orderform_fuwufei);
		btn_order_affirm = (Button) findViewById(R.id.btn_order_affirm);
		tv_orderform_money = (TextView) findViewById(R.id.tv_orderform_money);
		btn_order_affirm.setOnClickListener(doubleClick);

		title_left_btn.setImageResource(R.drawable.back_btn_selector);
		tv_order_moviename.setText("影片：" + movieName);
		tv_order_cinamename.setText("影院：" + cinemaInfo);
		tv_order_moviechangci.setText("场次："
				+ j.a(scheduleTime,
						"yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
		String tv_order_zuowei_str = seatsNote.replaceAll(",", " ");
		tv_order_zuowei.setText(tv_order_zuowei_str);
		// The phone field is pre-filled only when a user is logged in; otherwise it stays as laid
		// out.
		if (AppConfig.getCurrentUser() != null) {

			et_order_phone.setText(AppConfig.getCurrentUser().getPhone());
		}

		// If servicePrice is not an integer, the catch leaves this initial "0" as the label text.
		String tv_orderform_fuwufei_str = "0";
		try {
			if (servicePrice != null && !"".equals(servicePrice)) {
				// Integer arithmetic: servicePrice "250" with 3 tickets gives 750 / 100 = 7, shown
				// as "(含服务费：¥7元)", and the remainder is dropped.
				tv_orderform_fuwufei_str = "(含服务费：¥"
						+ String.valueOf(Integer.parseInt(servicePrice) * num_tickit / 100)
						+ "元)";
			
			} else {
				tv_orderform_fuwufei_str = "(含服务费：¥0元)";
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		tv_orderform_fuwufei.setText(tv_orderform_fuwufei_str);
		// costMoney is divided by 100 and shown with exactly two decimals, e.g. "2550" becomes
		// "¥25.50" and "50" becomes "¥0.50".
		DecimalFormat df = new DecimalFormat("##0.00");
		double money = (Double.parseDouble(costMoney) / 100);
		tv_orderform_money.setText("¥" + df.format(money));

	}

	Thread myThread;

	/**
	 * Saves a deadline 15 minutes from now under "target_currentTimeMillis", the key onCreate
	 * reads to resume the handler countdown, and starts a MyThread.
	 */
	public void affirm() {
		timePreferences = getSharedPreferences("TIMEDANGJISHI",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor time = timePreferences.edit();
		target_currentTimeMillis = System.currentTimeMillis() + 1000 * 60 * 15;
		new Thread(new MyThread()).start();// 创建并启动子线程

		time.putLong("target_currentTimeMillis", target_currentTimeMillis);
		time.commit();
	}

	public void createOrder() {
		final String phonestr = et_order_phone.getText().toString(); 
		// The order is sent only when the phone text is non-blank and passes j.d; otherwise a
		// toast asks for a valid number.
		if (phonestr != null && !"".equals(phonestr.trim()) && j.d(phonestr)) {

			DialogUtil.showLoading(this);

			RequestBean requestBean = new RequestBean();
			AddOrderReq orderAdd = new AddOrderReq();
			orderAdd.setPhone(phonestr.trim());
			orderAdd.setSchedule_id(schedule_id);
			orderAdd.setSeat(seatsInfo);
			orderAdd.setSeat_note(seatsNote);
			// The request carries the trimmed phone, schedule id, seat data and note, with types
			// fixed at "3".
			orderAdd.setTypes("3");
			Log.e("CREATEORDER", " schedule_id:" + schedule_id + " phone:"
					+ phonestr + " seatsInfo:" + seatsInfo + " seatsNote:"
					+ seatsNote);

			requestBean.setOrderAdd(orderAdd);
			MovieBaseApplication.getWebHttpSevice().request("https://api.cinema.example/api3/android",
					"orderAdd", requestBean, new HttpCallback() {

						@Override
						public void onFailure(VolleyError error) {
							// Blank or null failure messages produce no toast, but the loading
							// dialog is closed either way.
							if (error.getMessage() != null && !"".equals(error.getMessage().trim())) {

								showToast(error.getMessage());
							}
							DialogUtil.dismissLoading();
						}

						@Override
						public void onSuccess(String response) {
							DialogUtil.dismissLoading();

							ResponseBean responseBean = JsonParser
									.parse(response, ResponseBean.class);

							AddOrderReq orderAdd = responseBean.getOrderAdd();

							String nums_orders = orderAdd.getOrder_code();
							String left_time = orderAdd.getLeft_time();
							// When left_time is missing or not an integer, the exception is
							// swallowed and leftTime keeps the last tick's value or its default.
							try {
								leftTime = Integer.parseInt(left_time);
							} catch (Exception e) {

							}

							Intent intent = new Intent(OrderformActivity.this,
									ChoosePayWayActivity.class);
							intent.putExtra("usableActivity", usableActivity);
							intent.putExtra("order", nums_orders);
							intent.putExtra("orderName",
									tv_order_moviename.getText().toString());
							intent.putExtra("leftTime", leftTime);
							intent.putExtra("movieName", movieName);
							intent.putExtra("cinemaInfo", cinemaInfo);
							intent.putExtra("scheduleTime", scheduleTime);
							intent.putExtra("seatsInfo", seatsInfo);
							intent.putExtra("seatsNote", seatsNote);
							intent.putExtra("schedule_id", schedule_id);
							intent.putExtra("servicePrice", servicePrice);
							intent.putExtra("costMoney", costMoney);
							// Request code 100; a 201 result from this screen is handled in
							// onActivityResult.
							OrderformActivity.this.startActivityForResult(
									intent, 100);

						}

					});
		} else {
			showToast("请输入正确的手机号");
		}
	}

	/**
	 * Handles the what == 1 messages from MyThread: each removes 1000 ms from timeStart, so 90000
	 * becomes 89000 and shows "剩余1分钟29秒".
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) { // 处理消息
			switch (msg.what) {
			case 1:
				timeStart = timeStart - 1000;
				// Once below zero the label is no longer updated and the flag ends the MyThread
				// loop.
				if (timeStart < 0) {
					daojishi_state = false;
				} else {
					int minute = (int) (timeStart / 1000 / 60);
					int second = (int) (timeStart / 1000 % 60);
					tv_order_time.setText("剩余" + minute + "分钟" + second + "秒");
				}

				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Sends one what == 1 message per second for as long as daojishi_state is true; exceptions
	 * from the sleep are ignored and the loop continues.
	 */
	public class MyThread implements Runnable {

		@Override
		public void run() {
			while (daojishi_state) {
				try {
					Thread.sleep(1000); // 睡眠时间为1秒
					Message msg = new Message();
					msg.what = 1; // 消息(一个整型值)
					handler.sendMessage(msg);// 每隔1秒发送一个msg给handler
				} catch (Exception e) {
				}
			}

		}
	}

	UsableActivity usableActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.orderform);
		
		// 倒计时
		countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
			@Override
			public void onFinish() {
				tv_order_time.setText("0分0秒");
				// On expiry both dialog buttons set result 201 and go back, the same code the pay
				// screen returns.
				showDailog(0, "温馨提示", "订单已过期，请重新购票", null, "确定", new DialogButtonListener() {
					
					@Override
					public void onPositiveButtonClick() {
						OrderformActivity.this.setResult(201);
						OrderformActivity.this.back();
					}
					
					@Override
					public void onNegativeButtonClick() {
						OrderformActivity.this.setResult(201);
						OrderformActivity.this.back();
					}
				});
				
				
			}
			
			@Override
			public void onTick(long millisUntilFinished) {
				// 65000 ms gives ll = 65, minute 1 and second 5, shown as "1分05秒" after
				// zero-padding.
				long ll = millisUntilFinished / 1000;
				OrderformActivity.this.leftTime=millisUntilFinished;
				int minute = (int) ll / 60;
				int second = (int) ll % 60;
				
				String second_str = "" + second;
				if (second < 10) {
					second_str = "0" + second_str;
				}

				tv_order_time.setText(minute + "分" + second_str + "秒");
			}
		};
		countDownTimer.start();
		
		Intent intent = this.getIntent();
		if (intent != null) {
			movieName = intent.getStringExtra("movieName");
			cinemaInfo = intent.getStringExtra("cinemaInfo");
			scheduleTime = intent.getStringExtra("scheduleTime");
			seatsInfo = intent.getStringExtra("seatsInfo");
			seatsNote = intent.getStringExtra("seatsNote");
			schedule_id = intent.getStringExtra("schedule_id");
			servicePrice = intent.getStringExtra("servicePrice");
			costMoney = intent.getStringExtra("costMoney");
			// Ticket count is the number of comma-separated seats: "A1,A2,A3" gives 3, no comma
			// gives 1, and because split drops trailing empty parts, "A1,A2," gives 2.
			if (seatsInfo.contains(",")) {
				String[] ss = seatsInfo.split(",");
				num_tickit=ss.length;
			} else {
				num_tickit=1;
			}
			
			try {
				usableActivity=(UsableActivity) intent.getSerializableExtra("usableActivity");
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		initFindView();
		// 倒计时

		try {
			timePreferences = getSharedPreferences("TIMEDANGJISHI",
					Context.MODE_PRIVATE);
			// Reads 0 when no deadline is stored, so the thread is started only when a saved
			// deadline is still ahead, e.g. 5 minutes ahead gives timeStart 300000.
			long time_currentTimeMillis = timePreferences.getLong(
					"target_currentTimeMillis", 0);
			long currentTimeMillis = System.currentTimeMillis();
			if (time_currentTimeMillis > currentTimeMillis) {
				timeStart = time_currentTimeMillis - currentTimeMillis; // 计算后得到的时间毫秒差
				new Thread(new MyThread()).start();// 创建并启动子线程
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes 201 up to this screen's caller and stops the timer before finishing; other result
		// codes leave the screen open.
		if (resultCode==201) {
			
			this.setResult(201);
			this.countDownTimer.cancel();
			this.finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops further ticks from writing to views and leftTime after the activity is
		// gone.
		this.countDownTimer.cancel();
	}

}
