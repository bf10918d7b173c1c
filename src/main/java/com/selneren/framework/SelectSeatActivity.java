/*
 * Shows the seat map for one screening and turns the user's seat picks into an order request.
 * onCreate reads the screening from the launch intent, then getData posts a request and hands the
 * reply to initSeatData. initSeatData fills two parallel per-row lists, list_seatInfos for lookups
 * and mSeatConditions for MovieSeatView, plus mRowLabels, which initView must create first. Seat
 * clicks refresh a bottom panel of chosen seats and the price. Submitting needs a login, builds
 * comma-joined seat codes and labels, and opens the order form; a REFRESH result clears the picks
 * and reloads the map.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cinema.view.seat.MovieSeatView;
import com.cinema.view.seat.SeatClickListener;
import com.cinema.view.seat.SeatDetail;
import com.cinema.view.seat.SeatItem;
import com.cinema.view.seat.SeatPosition;
import com.cinema.view.seat.SeatRowGroup;
import com.cinema.view.seat.SeatState;
import cn.trinea.android.common.util.j;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.OrderSeatNew;
import com.selneren.bean.ScheduleDetail;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.bean.SeatBean;
import com.selneren.bean.SeatDetailBean;
import com.selneren.bean.UsableActivity;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.SeatScheduleRequset;
import com.selneren.jsonbean.apis.ShareBean;
import com.selneren.util.AppConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 选座
 */
public class SelectSeatActivity extends SwipeBackActivity {

	ScheduleDetailBean scheduleDetailBean;
	UsableActivity usableActivity;
	String cinemaName;
	String screenEffect;
	LinearLayout seatLayout;
	RelativeLayout selected_seats;
	MovieSeatView mSSView;
	ShareBean shareMovieBean;
	/**
	 * Defaults only; initSeatData overwrites ROW with the server's row count and EACH_ROW_COUNT
	 * with the column count plus two padding columns.
	 */
	int ROW = 15;
	int EACH_ROW_COUNT = 14;
	/**
	 * One group per grid row, in the same order as mSeatConditions; getSeatOfColRow indexes it by
	 * grid row.
	 */
	private ArrayList<SeatRowGroup> list_seatInfos = new ArrayList<SeatRowGroup>();
	/**
	 * Per grid row, the SeatItem states and labels that setupSeats draws, including a blank item
	 * at each end of the row.
	 */
	ArrayList<ArrayList<SeatItem>> mSeatConditions = new ArrayList<ArrayList<SeatItem>>();
	/**
	 * Divides the screen width for the selected-seat items and is passed to setupSeats;
	 * updateSelectSeatInfo has a local of the same name that hides it.
	 */
	int seatTotal = 5;
	String feature_app_no = "YOUR_FEATURE_APP_NO";
	String movieName = "";
	private final int SUBMIT = 200;

	/**
	 * Request code for the order form; a REFRESH result under it reloads the map.
	 */
	private final int JUMP_CODE = 695;
	public static final int REFRESH = 201;
	ArrayList<String> mRowLabels;
	public static final String EXTRA_FILM_SCHEDULE_ID = "filmscheduleid";

	/**
	 * Set only when the intent carries a schedule id instead of a ScheduleDetailBean; while
	 * non-null, requests use the OrderSeat_new shape and the reply's schedule detail fills the
	 * header.
	 */
	private String mFilmScheduleId;

	/**
	 * Order matters: calculatSeatButWidth must run before items are sized, and initView creates
	 * mRowLabels before getData's reply reaches initSeatData.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mFilmScheduleId = null;
		Intent intent = getIntent();
		if (intent != null) {

			scheduleDetailBean = (ScheduleDetailBean) intent
					.getSerializableExtra("ScheduleDetailBean");
			// Without a serialized bean, the screen starts from an empty bean and the id extra;
			// getFilmDetai fills the bean once the server replies.
			if (scheduleDetailBean == null) {
				mFilmScheduleId = intent.getStringExtra(EXTRA_FILM_SCHEDULE_ID);
				scheduleDetailBean = new ScheduleDetailBean();
			}
			cinemaName = intent.getStringExtra("cinemaName");
			screenEffect = intent.getStringExtra("screen_effect");
			movieName = intent.getStringExtra("movieName");
			// A failed cast of this extra is only printed, so usableActivity stays null and is
			// passed on as null to the order form.
			try {
				usableActivity = (UsableActivity) intent
						.getSerializableExtra("usableActivity");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		setContentView(R.layout.quyi_activity_selectseat);
		calculatSeatButWidth();
		initView();
		getData();
	}

	/**
	 * 获取数据
	 */
	private void getData() {
		// Empties both grid lists before the request so a reload after REFRESH does not append a
		// second grid to the old one.
		list_seatInfos.clear();
		mSeatConditions.clear();
		DialogUtil.showLoading(this);

		RequestBean requestBean = new RequestBean();
		SeatScheduleRequset seatScheduleRequset = new SeatScheduleRequset();
		// The schedule id and request field depend on how the screen was launched; the share entry
		// uses the same id so the share button matches this screening.
		if (mFilmScheduleId == null) {
			seatScheduleRequset.setFilmscheduleid(scheduleDetailBean.getId());
			requestBean.setOrderSeat(seatScheduleRequset);
		} else {
			seatScheduleRequset.setFilmscheduleid(mFilmScheduleId);
			requestBean.setOrderSeat_new(seatScheduleRequset);
		}
		ShareBean shareBean = new ShareBean();
		if (mFilmScheduleId == null) {
			shareBean.setShareId(scheduleDetailBean.getId());
		} else {
			shareBean.setShareId(mFilmScheduleId);
		}
		shareBean.setShareType("schedule");
		requestBean.setShare(shareBean);
		MovieBaseApplication.getWebHttpSevice().post("http://tickets.example/api3/android",
				"SeatScheduleRequset", requestBean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError error) {
						// On failure the map stays empty and the loading dialog is closed.
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
					}

					@Override
					public void onSuccess(String json) {
						final ResponseBean responseBean = JsonParser.fromJson(
								json, ResponseBean.class);
						OrderSeatNew orderSeatNew = responseBean
								.getOrderSeat_new();
						SeatBean seatBean;
						// The reply may hold the seats either inside OrderSeat_new or directly as
						// OrderSeat; the first is preferred when present.
						if (orderSeatNew != null) {
							seatBean = orderSeatNew.getOrderSeat();
						} else {
							seatBean = responseBean.getOrderSeat();
						}

						shareMovieBean = responseBean.getShare();
						// Errors while building or drawing the grid are printed, so the loading
						// dialog is still dismissed below.
						try {
							initSeatData(seatBean);
							// Setup must follow initSeatData, which sets ROW, the padded
							// EACH_ROW_COUNT, mRowLabels and mSeatConditions.
							mSSView.setupSeats(ROW, EACH_ROW_COUNT,
									seatTotal, mRowLabels, mSeatConditions);
							if (orderSeatNew != null) {
								getFilmDetai(orderSeatNew.getScheduleDetail());
							}

						} catch (Exception e) {
							e.printStackTrace();

						}
						DialogUtil.dismissLoading();
					}
				});
	}

	/**
	 * 填充电影和影院信息
	 * 
	 * @param scheduleDetail
	 */
	final void getFilmDetai(ScheduleDetail scheduleDetail) {
		// Copies the server's schedule into scheduleDetailBean, which the submit path later reads
		// for id, time, service price and real price, then redraws the header. A null detail
		// leaves everything unchanged.
		if (scheduleDetail != null) {
			cinemaName = scheduleDetail.getCinema_name();
			screenEffect = scheduleDetail.getScreen_effect();
			movieName = scheduleDetail.getFilm_name();
			scheduleDetailBean.setId(scheduleDetail.getId());
			scheduleDetailBean.setCinema_id(scheduleDetail.getCinema_id());
			scheduleDetailBean.setDate(scheduleDetail.getStart_date());
			scheduleDetailBean.setScreen_name(scheduleDetail.getScreen_name());
			scheduleDetailBean.setService_price(scheduleDetail
					.getService_price());
			scheduleDetailBean.setStart_time(scheduleDetail.getStart_time());
			scheduleDetailBean.setLanguage(scheduleDetail.getLanguage());
			scheduleDetailBean.setPrice_real(scheduleDetail.getPrice_real());
			scheduleDetailBean.setWeek(scheduleDetail.getWeek());
			((TextView) findViewById(R.id.tvTitle1)).setText(movieName);
			((TextView) findViewById(R.id.tvTitle2)).setText(cinemaName);
			String date = "";
			String startTime = "";
			try {

				// Reads characters 4-5 of start_date as the month and 6-7 as the day, after the
				// week text; a shorter string throws, is caught, and leaves date empty.
				date = (scheduleDetail.getWeek())
						+ (scheduleDetail.getStart_date().substring(4, 6))
						+ "月"
						+ (scheduleDetail.getStart_date().substring(6, 8))
						+ "日";
				// If conversion fails, startTime keeps whatever it held, so tvTime1 may show only
				// the language.
				startTime = j.c(
						scheduleDetail.getStart_time(), "yyyy-MM-dd HH:mm:ss");
				startTime = j.a(startTime,
						"yyyy-MM-dd HH:mm:ss", "HH:mm");

			} catch (Exception e) {
				e.printStackTrace();
			}

			((TextView) findViewById(R.id.tvTime)).setText(date);
			((TextView) findViewById(R.id.tvTime1)).setText(startTime
					+ scheduleDetail.getLanguage());

			((TextView) findViewById(R.id.tvTitle2)).setText(cinemaName);
			String screen_name = scheduleDetail.getScreen_name();
			// Adds the screen suffix only when the name lacks it, so names that already carry it
			// are not doubled.
			if (screen_name != null && screen_name.contains("银幕") == false) {
				screen_name += "银幕";
			}
			((TextView) findViewById(R.id.tvScreen)).setText(screen_name);
			LinearLayout textViewContainer = (LinearLayout) findViewById(R.id.tvScreenEff);
			// Clears icons from an earlier call so repeated calls do not stack duplicate icons.
			if (textViewContainer.getChildCount() > 0) {
				textViewContainer.removeAllViews();
			}

			try {
				String screenEff = this.screenEffect;
				// One icon per comma-separated effect; a null screenEffect throws here and the
				// catch leaves the container empty.
				String[] screenEffitems = screenEff.split(",");
				if (screenEffitems != null && screenEffitems.length > 0) {
					for (int i = 0; i < screenEffitems.length; i++) {
						int iconId = AppConfig
								.formatIconRes(screenEffitems[i]);

						ImageView imageView = new ImageView(this);
						imageView.setImageResource(iconId);
						textViewContainer.addView(imageView,
								DensityUtil.dpToPx(this, 35),
								DensityUtil.dpToPx(this, 18));
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								DensityUtil.dpToPx(this, 35),
								DensityUtil.dpToPx(this, 18));
						params.setMargins(10, 0, 0, 0);
						imageView.setLayoutParams(params);
					}
					// Sizes the container to hold every icon: for 3 effects it is 3 × (35dp in px
					// + 15) wide and 18dp high.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							(screenEffitems.length)
									* (DensityUtil.dpToPx(this, 35) + 15),
							DensityUtil.dpToPx(this, 18));
					textViewContainer.setLayoutParams(layoutParams);
				} else if (!"".equals(screenEff)) {
					int iconId = AppConfig.formatIconRes(screenEff);
					ImageView imageView = new ImageView(this);
					imageView.setImageResource(iconId);
					textViewContainer.addView(imageView);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							DensityUtil.dpToPx(this, 35),
							DensityUtil.dpToPx(this, 18));
					textViewContainer.setLayoutParams(layoutParams);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 根据列数获取对应的座位信息
	 */
	final SeatDetail getSeatOfColRow(int row,int col) {
		// The col argument picks the grid row group and row picks the seat within it, matching how
		// initSeatData stores setColumn(i) and setRow(j). Both must be in range, or the list
		// access throws.
		SeatDetail seatDetail = null;
		SeatRowGroup seatRow = list_seatInfos.get(col);
		if (seatRow != null && seatRow.getSeats() != null) {
			// Seats are added in padded column order with setRow(j), so index row usually holds
			// the match and the scan below is the fallback.
			seatDetail = seatRow.getSeats().get(row);
			if(seatDetail != null && seatDetail.getRow() == row && seatDetail.getColumn() == col)
				return seatDetail;
			for (int i = 0; i < seatRow.getSeats().size(); i++) {
				seatDetail = seatRow.getSeats().get(i);
				if(seatDetail != null && seatDetail.getRow() == row && seatDetail.getColumn() == col)
					return seatDetail;
				seatDetail = null;
			}
			seatDetail = null;
		}
		return seatDetail;
	}

	/**
	 * Builds a padded grid from the server's flat seat list. With nums_cols 10, each row has 12
	 * cells: cell 0 and cell 11 are blanks, and cell j reads seats[i × 10 + (j − 1)], so row 2,
	 * cell 3 reads index 22. Non-numeric counts or statuses throw to the caller.
	 */
	final void initSeatData(SeatBean seatBean) {
		ROW = Integer.parseInt(seatBean.getNums_rows());
		EACH_ROW_COUNT = Integer.parseInt(seatBean.getNums_cols());
		final int row = ROW;
		final int colum = EACH_ROW_COUNT + 2;// 左右空差两格

		EACH_ROW_COUNT = EACH_ROW_COUNT + 2;
		// mRowLabels is cleared here, while list_seatInfos and mSeatConditions are cleared by
		// getData before the request.
		mRowLabels.clear();
		for (int i = 0; i < row; i++) {
			SeatRowGroup seatRow = new SeatRowGroup();

			ArrayList<SeatDetail> seats = new ArrayList<SeatDetail>();
			ArrayList<SeatItem> mConPerColumn = new ArrayList<SeatItem>();
			String region = null;
			for (int j = 0; j < colum; j++) {
				SeatDetail seat = new SeatDetail();
				// Blank padding cell at the left edge: status "Z" and an SS_NONE item with no
				// labels.
				if (j < 1) {
					seat.setStatus("Z");
					mConPerColumn
							.add(new SeatItem(SeatState.SS_NONE, null, null));

				} else if (j == colum - 1) {
					seat.setStatus("Z");
					mConPerColumn
							.add(new SeatItem(SeatState.SS_NONE, null, null));

				} else {
					// EACH_ROW_COUNT already includes the two padding cells, so subtracting 2
					// gives the server's column count for row-major indexing.
					SeatDetailBean seatDetailBean = seatBean.getSeats().get(
							i * (EACH_ROW_COUNT - 2) + (j - 1));
					seat.setStatus((j - 1) + "");
					SeatState seatState = SeatState.SS_NONE;
					// Server status 0 is free, 1 sold, 2 and -2 ordered, 3 locked; -1 and any
					// other value stay SS_NONE.
					switch (Integer.parseInt(seatDetailBean.getStatus())) {
					case 0:
						seatState = SeatState.SS_NORMAL;
						break;
					case 1:
						seatState = SeatState.SS_SOLD;
						break;
					case -2:
						seatState = SeatState.SS_ORDER;
						break;
					case -1:
						seatState = SeatState.SS_NONE;
						break;
					case 2:
						seatState = SeatState.SS_ORDER;
						break;
					case 3:
						seatState = SeatState.SS_LOCKED;
					}
					String rowStr = seatDetailBean.getRow();
					// Null, empty or "0" row text means no label; otherwise the row suffix is
					// appended. Column text follows the same rule below.
					if (rowStr != null && !"".equals(rowStr)
							&& !"0".equals(rowStr)) {
						rowStr += "排";
					} else {
						rowStr = null;
					}
					String colStr = seatDetailBean.getCol();
					if (colStr != null && !"".equals(colStr)
							&& !"0".equals(colStr)) {
						colStr += "座";
					} else {
						colStr = null;
					}
					mConPerColumn.add(new SeatItem(seatState, rowStr, colStr));
					// The price field holds the seat code; the submit path joins these codes into
					// seatsInfo.
					seat.setPrice(seatDetailBean.getSeat_code());
					seat.setSeatNo(seatDetailBean.getCol());
					seat.setArea(seatDetailBean.getRow());
					String areaCode = seatDetailBean.getRow();
					// The first real row label in this grid row becomes its label in mRowLabels; a
					// row with none adds null.
					if (region == null && areaCode != null
							&& !areaCode.equals("")
							&& !"0".equals(areaCode)) {
						region = seatDetailBean.getRow();
					}

				}
				// Row holds the padded cell index j and column holds the grid row i, which is the
				// pairing getSeatOfColRow expects.
				seat.setRow(j);
				seat.setColumn(i);

				seat.setOrderId("");
				seat.setRemark("0");

				seats.add(seat);
			}

			mRowLabels.add(region);
			int nextRegion = i + 1;
			// Area code and name are the 1-based grid row number, not the server's row label.
			seatRow.setAreaCode(String.valueOf(nextRegion));
			seatRow.setAreaName(String.valueOf(nextRegion));

			seatRow.setSeats(seats);
			list_seatInfos.add(seatRow);
			mSeatConditions.add(mConPerColumn);

		}

	}

	/** 隐藏已选座位列表 */
	final void hideSelectedSeats() {
		// Slides the panel down by its own height; fill-after keeps it at the end point, and it is
		// then made invisible.
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
				selected_seats.getHeight());
		animation.setFillAfter(true);
		animation.setFillEnabled(true);
		animation.setDuration(500);
		selected_seats.startAnimation(animation);
		selected_seats.setVisibility(View.INVISIBLE);
	}

	private int itemSeatBunWidth = 0;

	/**
	 * Splits the screen width, less 30dp, among seatTotal items. At a density where 30dp is 90px,
	 * a 1080px screen gives (1080 − 90) / 5 = 198px per item.
	 */
	private void calculatSeatButWidth() {
		int pWidth = DensityUtil.dpToPx(this, 30);
		int oWidth = DensityUtil.screenWidth;
		itemSeatBunWidth = (oWidth - pWidth) / seatTotal;
	}

	private void initView() {

		((ImageButton) findViewById(R.id.imBtnBack))
				.setImageResource(R.drawable.quyi_icon_back);
		((ImageButton) findViewById(R.id.imBtnRight))
				.setImageResource(R.drawable.common_share);

		((TextView) findViewById(R.id.tvTitle1)).setText(movieName);

		seatLayout = (LinearLayout) findViewById(R.id.seatLayout);
		selected_seats = (RelativeLayout) findViewById(R.id.selected_seats);

		mSSView = (MovieSeatView) findViewById(R.id.mSSView);
		// Normal and checked clicks refresh the selected-seat panel; an overflow click shows the
		// selection limit from the view; locked and sold clicks do nothing.
		mSSView.setOnSeatClickListener(new SeatClickListener() {

			@Override
			public void onSeatClick(int row, int column, SeatState curState) {
				switch (curState) {
				case SS_LOCKED:

					break;
				case SS_CHECKED:

					updateSelectSeatInfo();

					break;
				case SS_NORMAL:

					updateSelectSeatInfo();

					break;
				case SS_OVERFLOW:
					int max = mSSView.getSelectedMax();
					showToast("抱歉，一次最多只能购买" + max + "张，超过" + max + "张请分批购买");

					break;
				case SS_SOLD:

					break;
				default:
					break;
				}
			}
		});
		// Must exist before getData's reply arrives, since initSeatData clears and fills it.
		mRowLabels = new ArrayList<String>();
		// Fills the header from the launch intent's bean; with an empty bean, the date and time
		// parsing fails and is caught, and getFilmDetai fills the header later.
		if (scheduleDetailBean != null) {
			((TextView) findViewById(R.id.tvTitle2)).setText(cinemaName);
			String date = "";
			String startTime = "";
			try {

				date = (scheduleDetailBean.getWeek())
						+ (scheduleDetailBean.getDate().substring(4, 6)) + "月"
						+ (scheduleDetailBean.getDate().substring(6, 8)) + "日";
				startTime = j.c(
						scheduleDetailBean.getStart_time(),
						"yyyy-MM-dd HH:mm:ss");
				startTime = j.a(startTime,
						"yyyy-MM-dd HH:mm:ss", "HH:mm");

			} catch (Exception e) {
				e.printStackTrace();
			}

			((TextView) findViewById(R.id.tvTime)).setText(date);
			((TextView) findViewById(R.id.tvTime1)).setText(startTime
					+ scheduleDetailBean.getLanguage());

			((TextView) findViewById(R.id.tvTitle2)).setText(cinemaName);
			String screen_name = scheduleDetailBean.getScreen_name();
			if (screen_name != null && screen_name.contains("银幕") == false) {
				screen_name += "银幕";
			}
			((TextView) findViewById(R.id.tvScreen)).setText(screen_name);
			LinearLayout textViewContainer = (LinearLayout) findViewById(R.id.tvScreenEff);

			// Same icon layout as getFilmDetai, without removing children first, since the
			// container starts empty here.
			try {
				String screenEff = this.screenEffect;
				String[] screenEffitems = screenEff.split(",");
				if (screenEffitems != null && screenEffitems.length > 0) {
					for (int i = 0; i < screenEffitems.length; i++) {
						int iconId = AppConfig
								.formatIconRes(screenEffitems[i]);

						ImageView imageView = new ImageView(this);
						imageView.setImageResource(iconId);
						textViewContainer.addView(imageView,
								DensityUtil.dpToPx(this, 35),
								DensityUtil.dpToPx(this, 18));
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								DensityUtil.dpToPx(this, 35),
								DensityUtil.dpToPx(this, 18));
						params.setMargins(10, 0, 0, 0);
						imageView.setLayoutParams(params);
					}
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							(screenEffitems.length)
									* (DensityUtil.dpToPx(this, 35) + 15),
							DensityUtil.dpToPx(this, 18));
					textViewContainer.setLayoutParams(layoutParams);
				} else if (!"".equals(screenEff)) {
					int iconId = AppConfig.formatIconRes(screenEff);
					ImageView imageView = new ImageView(this);
					imageView.setImageResource(iconId);
					textViewContainer.addView(imageView);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							DensityUtil.dpToPx(this, 35),
							DensityUtil.dpToPx(this, 18));
					textViewContainer.setLayoutParams(layoutParams);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		((Button) findViewById(R.id.btnSubmit))
				.setOnClickListener(new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						// Logged-out users get a dialog; its login choice returns through
						// onActivityResult with SUBMIT, which rebuilds the order.
						if (AppConfig.isLoggedIn()) {
							String movieName = SelectSeatActivity.this.movieName;
							String cinemaInfo = cinemaName + " "
									+ scheduleDetailBean.getScreen_name();
							String seatsInfo = "";
							String seatsNote = "";

							// For each selected position, seatsInfo collects the seat code (or the
							// label when no seat is found) and seatsNote collects the row-and-seat
							// label, both comma-joined.
							for (int i = 0; i < mSSView.getSelectedSeats()
									.size(); i++) {
								SeatPosition position = mSSView
										.getSelectedSeats().get(i);
								SeatDetail seat = getSeatOfColRow(position.getRow(),position.getColumn());

								String sellseat = "";
								if (seat != null) {
									sellseat = seat.getArea() + "排"
											+ seat.getSeatNo() + "座";
								} else {
									// Fallback label from the grid position: column is the 0-based
									// grid row, so +1 gives the row, and row is the padded cell
									// index, which equals the 1-based seat. Column 4, row 7 gives
									// the fifth row, seventh seat.
									sellseat = (position.getColumn() + 1) + "排"
											+ position.getRow() + "座";
								}
								if ("".equals(seatsInfo)) {
									if (seat != null) {
										seatsInfo = seat.getPrice();
									} else {
										seatsInfo = sellseat;
									}

								} else {
									seatsInfo += "," + (seat != null ? seat.getPrice() : sellseat);
								}
								if (i != 0) {
									seatsNote += "," + sellseat;
								} else {
									seatsNote = sellseat;
								}
							}

							Intent intent = new Intent(
									SelectSeatActivity.this,
									OrderformActivity.class);

							intent.putExtra("usableActivity", usableActivity);
							intent.putExtra("movieName", movieName);
							intent.putExtra("cinemaInfo", cinemaInfo);
							intent.putExtra("scheduleTime", j
									.c(scheduleDetailBean
											.getStart_time(),
											"yyyy-MM-dd HH:mm:ss"));
							intent.putExtra("seatsInfo", seatsInfo);
							intent.putExtra("seatsNote", seatsNote);
							intent.putExtra("schedule_id",
									scheduleDetailBean.getId());
							intent.putExtra("servicePrice",
									scheduleDetailBean.getService_price());
							// Without a real price the order screen is not opened, though the
							// extras are already set.
							if (scheduleDetailBean.getPrice_real() == null) {
								return;
							}
							// Real price times seat count, unscaled; the panel total divides the
							// same product by 100.
							double costMoney = Double
									.parseDouble(scheduleDetailBean
											.getPrice_real())
									* mSSView.getSelectedSeats().size();
							intent.putExtra("costMoney", costMoney + "");
							startActivityForResult(intent, JUMP_CODE);
						} else {
							showDailog(0, "温馨提示", "请先登录", "取消",
									"登录", new DialogButtonListener() {

										@Override
										public void onPositiveButtonClick() {
											Intent selectSeatIntent = new Intent(
													SelectSeatActivity.this,
													UserHallActivity.class);

											int type = 0;
											selectSeatIntent.putExtra("type",
													type);
											startActivityForResult(
													selectSeatIntent, SUBMIT);

										}

										@Override
										public void onNegativeButtonClick() {

										}
									});
						}
					}
				});

		((ImageButton) findViewById(R.id.imBtnBack))
				.setOnClickListener(new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						back();

					}
				});

		((ImageButton) findViewById(R.id.imBtnRight))
				.setOnClickListener(new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {

						// Nothing happens until a reply has supplied share data.
						if (shareMovieBean != null) {
							Intent intent = new Intent(SelectSeatActivity.this,
									ShareAlertActivity.class);
							intent.putExtra("title",
									shareMovieBean.getTitle());
							intent.putExtra("content",
									shareMovieBean.getContent());
							intent.putExtra("image", shareMovieBean.getImage());
							intent.putExtra("share_url",
									shareMovieBean.getShare_url());
							startActivity(intent);
							overridePendingTransition(
									R.anim.quyi_dialog_alpha_in,
									R.anim.quyi_dialog_alpha_out);
						}

					}
				});

	}

	/**
	 * 移出选择的座位
	 * 
	 * @param row
	 * @param col
	 */
	private void removeSelectSeat(int row, int col) {
		// Removes the first matching position from the view's selected list in place; the break
		// after removal avoids skipping entries when later indexes shift.
		if (row < 0 || col < 0) {
			return;
		}
		if (mSSView.getSelectedSeats() == null
				|| mSSView.getSelectedSeats().size() == 0) {
			return;
		}
		for (int i = 0; i < mSSView.getSelectedSeats().size(); i++) {
			SeatPosition position = mSSView.getSelectedSeats().get(i);
			if (position != null && position.getRow() == row
					&& position.getColumn() == col) {
				mSSView.getSelectedSeats().remove(i);
				break;
			}
		}
	}

	/**
	 * 清除选中的座位
	 */
	private void clearSelectSeat() {
		// Selections and the item views are cleared at once, while the panel slides out 800ms
		// later on this thread's looper.
		mSSView.clearAll();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				hideSelectedSeats();
			}
		}, 800);
		seatLayout.removeAllViews();
	}

	/** 显示已选座位列表 */
	private void showSelectedSeats() {
		// Slides the panel up from its own height below; the list refresh runs when the slide
		// ends.
		TranslateAnimation animation = new TranslateAnimation(0, 0,
				selected_seats.getHeight(), 0);
		animation.setFillAfter(true);
		animation.setFillEnabled(true);
		animation.setDuration(500);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				updateSelectSeatInfo();
			}
		});
		selected_seats.startAnimation(animation);
		selected_seats.setVisibility(View.VISIBLE);
	}

	/** 根据当前已选择的座位，刷新座位列表 */
	final void updateSelectSeatInfo() {
		// Reuses item views: with 3 views and 1 selected seat, the first two are removed from
		// index 0 and the last is rebound. Each pass re-tags the remove control so a click toggles
		// that seat in the view and redraws.
		int seatTotal = mSSView.getSelectedSeats().size();
		int seatViewCount = seatLayout.getChildCount();

		for (int i = seatViewCount; i > seatTotal; i--) {
			seatLayout.removeViewAt(0);
		}
		// With no selection the loop below does not run, so the button goes back to plain text
		// here.
		if (seatTotal == 0) {
			((Button) findViewById(R.id.btnSubmit)).setText("确定");
		}
		for (int i = 0; i < seatTotal; i++) {
			SeatPosition parm = mSSView.getSelectedSeats().get(i);
			View view;
			if (i >= seatViewCount) {
				view = LayoutInflater.from(getApplicationContext()).inflate(
						R.layout.quyi_item_seat_selected, null);
				seatLayout.addView(view);
			} else {
				view = seatLayout.getChildAt(i);
			}
			((RelativeLayout) view.findViewById(R.id.vRemove)).setTag(parm);
			((RelativeLayout) view.findViewById(R.id.vRemove))
					.setOnClickListener(new NoDoubleClickListener() {

						@Override
						public void onNoDoubleClick(View v) {
							SeatPosition parm = (SeatPosition) v.getTag();

							mSSView.toggleSeat(parm.getRow(), parm.getColumn());
							updateSelectSeatInfo();
						}
					});

			// Assumes price_real is a numeric string in hundredths: "3500" with 2 seats shows
			// 70.00. A null price throws from parseDouble.
			DecimalFormat df = new DecimalFormat("##0.00");
			double price = Double.parseDouble(scheduleDetailBean
					.getPrice_real())
					/ 100 * mSSView.getSelectedSeats().size();
			if(price > 0){
				((Button) findViewById(R.id.btnSubmit)).setText("确定   ¥"
						+ df.format(price));
			} else {
				((Button) findViewById(R.id.btnSubmit)).setText("确定");
			}
			
			if (parm != null) {
				// Shows the seat's server row and seat number, or an empty label when the position
				// has no matching seat.
				SeatDetail sd = getSeatOfColRow(parm.getRow(),parm.getColumn());
				((TextView) view.findViewById(R.id.tvSeat)).setText(sd != null ? ((sd.getArea()) + "排" + sd.getSeatNo()
						+ "座") : "");
			} else {
				((TextView) view.findViewById(R.id.tvSeat)).setText("");
			}
			
			// The view was added without its own params, so the layout gives it LinearLayout
			// params that can be cast and resized here.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view
					.getLayoutParams();

			lp.setMargins(DensityUtil.dpToPx(getApplicationContext(), 2), 0, 0,
					0);

			// Every item gets the width from calculatSeatButWidth so seatTotal items fit across
			// the screen.
			lp.width = itemSeatBunWidth;
			view.setLayoutParams(lp);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case JUMP_CODE:
			// REFRESH from the order form clears the picks and panel, resets the view and requests
			// a fresh seat map.
			if (resultCode == REFRESH) {
				clearSelectSeat();
				mSSView.reset();
				getData();
			}
			break;
		// This repeats the submit button's order building after the login screen returns. It does
		// nothing if login did not happen.
		case SUBMIT:
			if (AppConfig.isLoggedIn()) {

				String movieName = SelectSeatActivity.this.movieName;
				String cinemaInfo = cinemaName + " "
						+ scheduleDetailBean.getScreen_name();

				String seatsInfo = "";
				String seatsNote = "";
				for (int i = 0; i < mSSView.getSelectedSeats().size(); i++) {
					SeatPosition position = mSSView.getSelectedSeats().get(i);
					SeatDetail seat = getSeatOfColRow(position.getRow(),position.getColumn());
					String sellseat = "";
					if (seat != null) {
						sellseat = (seat.getArea()) + "排" + seat.getSeatNo()
								+ "座";
					} else {
						// Same fallback as the submit button: the 0-based grid row plus one, then
						// the padded cell index.
						sellseat = (position.getColumn() + 1) + "排"
								+ position.getRow() + "座";
					}
					if ("".equals(seatsInfo)) {
						if (seat != null) {
							seatsInfo = seat.getPrice();
						} else {
							seatsInfo = sellseat;
						}
					} else {
						seatsInfo += "," + (seat != null ? seat.getPrice() : sellseat);
					}
					if (i != 0) {
						seatsNote += "," + sellseat;
					} else {
						seatsNote = sellseat;
					}
				}

				Intent intent = new Intent(SelectSeatActivity.this,
						OrderformActivity.class);
				intent.putExtra("usableActivity", usableActivity);
				intent.putExtra("movieName", movieName);
				intent.putExtra("cinemaInfo", cinemaInfo);
				intent.putExtra(
						"scheduleTime",
						j.c(
								scheduleDetailBean.getStart_time(),
								"yyyy-MM-dd HH:mm:ss"));
				intent.putExtra("seatsInfo", seatsInfo);
				intent.putExtra("seatsNote", seatsNote);
				intent.putExtra("schedule_id", scheduleDetailBean.getId());
				intent.putExtra("servicePrice",
						scheduleDetailBean.getService_price());
				if (scheduleDetailBean.getPrice_real() == null) {
					return;
				}
				double costMoney = Double
						.parseDouble(scheduleDetailBean.getPrice_real())
						* mSSView.getSelectedSeats().size();
				intent.putExtra("costMoney", costMoney + "");
				startActivityForResult(intent, JUMP_CODE);
			}
			break;
		}
	}

}
