/*
 * Lists the user's unpaid orders page by page and lets each be paid or cancelled. getData requests
 * page curPageIndex of 10 orders; its callback calls isAdd to decide whether more pages may exist,
 * then replaces the adapter's orders for page 0 or appends later pages. Paying stores the order in
 * pay_bean and opens ChoosePayWayActivity, and onActivityResult removes pay_bean on a success or
 * timeout result. A one-second CountDownTimer, started in onCreate and cancelled in onDestroy,
 * counts down each order's left_time in the list returned by orderAdapter.getOrders and removes
 * those reaching zero from that list before notifying the adapter.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.OrderActionListener;
import com.movie.adapter.OrderAdapter2;
import com.selneren.bean.CommonOrderBean;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.OrderBean;
import com.selneren.jsonbean.apis.OrderCancel;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;

import java.util.ArrayList;
import java.util.List;

/**
 * 未付款订单
 */
public class UnpayOrderActivity extends MovieBaseActivity {
    /**
     * Used both as the request code when starting the payment screen and as the result code that
     * onActivityResult treats as a successful payment.
     */
    private final int PAY_SUCCESS = 200;
    public static final int OVER_TIME = 201;// 订单超时

    private TextView txt_movie_msg, txt_order_msg;
    private Button btn_letgo;
    public static String orderHistory = "orderHistory";
    private ImageView title_left_btn;
    private ImageView img_null_icon;

    LinearLayout lineLay_myorder, lineLay_record;
    CountDownTimer countDownTimer;
    /**
     * Set in the pay callback just before the payment screen opens, so onActivityResult knows
     * which order to remove.
     */
    CommonOrderBean pay_bean;// 当前正在执行的订单

    OrderAdapter2 orderAdapter;

    PullToRefreshOrLoadMoreListView pullRefreshView;
    int curPageIndex = 0;
    /**
     * Number of orders requested per page; isAdd also uses it to tell a full page from the last
     * one.
     */
    int pageSize = 10;// 请求数据要用到的

    /**
     * Cleared by isAdd once a short or empty page arrives, and set again only by a pull-down
     * refresh.
     */
    boolean isCanPullUp = true;// 控制全部订单是否能一直下拉加载


    /**
     * 取消订单
     *
     * @param payBean 要取消的订单
     */
    final void cancelOrder(final CommonOrderBean payBean) {
        // The cancel request is sent only from the dialog's positive button; the negative button
        // does nothing and the order stays in place.
        showDailog(0, getResources().getString(R.string.tip_title), getResources().getString(R.string.msg_cancel_order_info),
                getResources().getString(R.string.cancel), getResources().getString(R.string.sure),
                new DialogButtonListener() {

                    @Override
                    public void onPositiveButtonClick() {
                        DialogUtil.showProgress(UnpayOrderActivity.this);
                        RequestBean requestBean = new RequestBean();
                        OrderCancel orderCancel = new OrderCancel();
                        orderCancel.setNums_orders(payBean.getOrder_code());
                        requestBean.setOrderUndo(orderCancel);
                        getHttp().request("http://movie-api.example/api3/android", "CancelOrder", requestBean, new HttpCallback() {
                            @Override
                            public void onSuccess(String response) {
                                // The order is removed locally only after the server accepted the
                                // cancel; if that empties the adapter, the empty-record layout
                                // replaces the list.
                                orderAdapter.removeOrder(payBean);
                                if (orderAdapter.getOrderCount() == 0) {
                                    lineLay_myorder.setVisibility(View.GONE);
                                    lineLay_record.setVisibility(View.VISIBLE);
                                }
                                showToast(getResources().getString(
                                        R.string.msg_cancel_order_success));
                                DialogUtil.dismissProgress();
                            }

                            @Override
                            public void onFailure(VolleyError error) {
                                // On failure the order stays in the list and only the error
                                // message is shown.
                                UnpayOrderActivity.this.showToast(error.getMessage());
                                DialogUtil.dismissProgress();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick() {
                    }

                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked: 200 (PAY_SUCCESS) or 201 (OVER_TIME) both remove the order
        // that was last sent to payment.
        switch (resultCode) {// resultCode为回传的标记
            case PAY_SUCCESS:// 支付成功
                orderAdapter.removeOrder(pay_bean);
                break;
            case OVER_TIME:// 订单超时
                orderAdapter.removeOrder(pay_bean);
                break;
            default:
                break;
        }
    }


    /**
     * 获取待支付订单
     */
    final void getData() {
        DialogUtil.showProgress(this);
        RequestBean requestBean = new RequestBean();
        OrderBean orderBean = new OrderBean();
        orderBean.setPage(String.valueOf(curPageIndex));
        orderBean.setPagesize(String.valueOf(pageSize));
        requestBean.setOrderUnpay(orderBean);
        getHttp().request("http://movie-api.example/api3/android", "UnPayOrder", requestBean, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                ResponseBean bean = JsonParser.parse(response, ResponseBean.class);
                List<CommonOrderBean> orderList = bean.getOrderUnpay();
                // isAdd runs before the page is applied, so isCanPullUp already reflects this
                // response by the time the user can pull up again.
                isAdd(orderList);
                // Page 0 replaces the adapter's orders or shows the empty layout; later pages only
                // append and never hide the list, even when they come back empty.
                if (curPageIndex <= 0) {
                    if (bean.getOrderUnpay() != null && bean.getOrderUnpay().size() > 0) {
                        // 显示订单信息列表的布局
                        orderAdapter.setOrders(orderList);
                        lineLay_record.setVisibility(View.GONE);
                        lineLay_myorder.setVisibility(View.VISIBLE);
                    } else {
                        lineLay_record.setVisibility(View.VISIBLE);
                        lineLay_myorder.setVisibility(View.GONE);
                    }
                } else {
                    if (bean.getOrderUnpay() != null && bean.getOrderUnpay().size() > 0) {
                        orderAdapter.addOrders(orderList);
                    }
                }
                pullRefreshView.finishLoading();
                DialogUtil.dismissProgress();
            }

            @Override
            public void onFailure(VolleyError error) {
                // Undoes the increment made by the pull-up so the next pull-up asks for the same
                // page again; a failed page 3 returns the index to 2.
                if (curPageIndex > 0) {
                    curPageIndex--;
                }
                // The empty layout appears on failure only when nothing was loaded before, so
                // orders already shown stay visible.
                if (orderAdapter.getCount() == 0) {
                    lineLay_record.setVisibility(View.VISIBLE);
                    lineLay_myorder.setVisibility(View.GONE);
                }
                pullRefreshView.finishLoading();
                DialogUtil.dismissProgress();
            }

        });

    }


    private void initLisenter() {

        pullRefreshView.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

            @Override
            public void onPullUpToRefresh() {

                // With isCanPullUp false no request is sent; finishLoading below stops the spinner
                // in both cases.
                if (isCanPullUp) {// 允许一直循环向上
                    curPageIndex++;
                    getData();
                }

                pullRefreshView.finishLoading();

            }

            @Override
            public void onPullUpFinish() {

            }

            @Override
            public void onPullDownToRefresh() {
                // A pull-down resets paging fully, re-enabling pull-up even after the last page
                // was reached.
                isCanPullUp = true;
                curPageIndex = 0;
                getData();
            }

            @Override
            public void onPullDownFinish() {

            }
        });


        orderAdapter.setListener(new OrderActionListener() {
            @Override
            public void pay(CommonOrderBean orderBean) {
                // Remembered so that onActivityResult can remove this order after payment or
                // timeout.
                pay_bean = orderBean;
                Intent intent = new Intent(UnpayOrderActivity.this, ChoosePayWayActivity.class);
                intent.putExtra("movieName", orderBean.getFilm_name());
                intent.putExtra("cinemaInfo", orderBean.getCinema_name());
                intent.putExtra("scheduleTime", orderBean.getPay_time());
                intent.putExtra("seatsInfo", orderBean.getSeat());
                intent.putExtra("seatsNote", "");
                intent.putExtra("schedule_id", orderBean.getSchedule_id());
                intent.putExtra("servicePrice", orderBean.getService_price());
                intent.putExtra("orderId", orderBean.getId());
                intent.putExtra("orderCode", orderBean.getOrder_code());
                intent.putExtra("seatsInfo", orderBean.getSeat());
                intent.putExtra("order", orderBean.getOrder_code());
                intent.putExtra("orderName", "影片：" + orderBean.getFilm_name());
                intent.putExtra("costMoney", orderBean.getPrice_total());
                // left_time must be a numeric string here, since Long.parseLong throws
                // NumberFormatException otherwise.
                intent.putExtra("leftTime",
                        Long.parseLong(orderBean.getLeft_time()));
                intent.putExtra("jumpType", orderHistory);
                intent.putExtra("TAG", getLocalClassName());
                startActivityForResult(intent, PAY_SUCCESS);
            }

            @Override
            public void cancel(CommonOrderBean orderBean) {
                cancelOrder(orderBean);
            }
        });

        title_left_btn.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });

        btn_letgo.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                // Sets shared AppConfig state and broadcasts the "jump_to_firstpage" action;
                // whatever happens next depends on the receiver registered for that action.
                AppConfig.movieType = PageType.DianYing;
                AppConfig.loginState.setLogin(true);
                Intent it = new Intent();
                AppConfig.getCurrentUser();
                it.setAction("jump_to_firstpage");
                sendBroadcast(it);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unpay_order);
        TextView title = (TextView) findViewById(R.id.frame_top_title);
        title.setText(getResources().getString(R.string.unpay_order));
        title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
        title_left_btn.setImageResource(R.drawable.nav_back);
        pullRefreshView = (PullToRefreshOrLoadMoreListView) findViewById(R.id.list_order);
        lineLay_myorder = (LinearLayout) findViewById(R.id.lineLay_myorder);
        lineLay_record = (LinearLayout) findViewById(R.id.lineLay_record);
        img_null_icon = (ImageView) findViewById(R.id.img_null_icon);
        img_null_icon.setBackgroundResource(R.drawable.no_pay_order);
        // TextView txt_movie_msg
        txt_movie_msg = (TextView) findViewById(R.id.txt_movie_msg);
        txt_movie_msg.setText(getResources().getString(R.string.unpay_order_nullTip));
        // TextView txt_order_msg
        txt_order_msg = (TextView) findViewById(R.id.txt_order_msg);
        txt_order_msg.setText(getResources().getString(R.string.nullorder_tip));
        // Button btn_letgo
        btn_letgo = (Button) findViewById(R.id.btn_letgo);
        // The adapter is also given both the empty-record layout and the list layout.
        orderAdapter = new OrderAdapter2(this, lineLay_record, lineLay_myorder);
        pullRefreshView.setAdapter(orderAdapter);
        // Load-more starts disabled; whether a pull-up sends a request is decided by isCanPullUp.
        pullRefreshView.setPullLoadEnable(false);
        pullRefreshView.getListView().setDivider(null);
        initLisenter();
        getData();
        // With Integer.MAX_VALUE milliseconds as the total and a 1000 ms interval, ticks continue
        // for about 24.8 days unless onDestroy cancels the timer first.
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                List<CommonOrderBean> list = orderAdapter.getOrders();
                if (list != null && list.size() > 0) {
                    List<Integer> lessList = new ArrayList<Integer>();
                    for (int i = 0; i < list.size(); i++) {
                        CommonOrderBean bean = list.get(i);
                        // Each tick subtracts 1 from the order's left_time string and writes it
                        // back, so the value drops by one per one-second tick.
                        long listleftTime = Long.parseLong(bean.getLeft_time());
                        listleftTime--;
                        bean.setLeft_time(listleftTime + "");
                        // Only an exact 0 marks an order as expired; a value already below 0 keeps
                        // decreasing and is never collected.
                        if (listleftTime == 0) {
                            lessList.add(i);
                        }
                    }
                    if (lessList.size() > 0) {
                        DialogUtil.dismissAll();
                        // 从后往前删除，避免下标错位
                        for (int i = lessList.size() - 1; i >= 0; i--) {
                            // intValue() selects remove(int index) rather than remove(Object);
                            // with expired indices [1, 3], index 3 goes first, so removing index 1
                            // afterwards cannot shift it.
                            list.remove(lessList.get(i).intValue());
                        }
                    }
                    // Runs on every tick, even when nothing was removed, so the shown countdowns
                    // are redrawn each second.
                    orderAdapter.notifyDataSetChanged();
                    // Losing the last order through expiry switches to the empty-record layout,
                    // just as cancelling the last order does.
                    if (list.size() == 0) {
                        lineLay_record.setVisibility(View.VISIBLE);
                        lineLay_myorder.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFinish() {

            }

        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the timer no longer changes the order list once the activity is gone.
        countDownTimer.cancel();
    }

    final void isAdd(List<CommonOrderBean> list) {
        // Paging ends on null, empty, or a size not divisible by pageSize: with pageSize 10, 7
        // items stops it while 10 or 20 keep it on; this method never sets the flag back to true.
        if (list == null || list.size() % pageSize != 0 || list.size() == 0) {// 如果取到数据的条数不满十条或者有一个都没有
            isCanPullUp = false;
        }
    }


}
