/*
 * Routes the cancel and pay actions of an unpaid-order row back to ToPayOrderFragment. Cancel
 * defers to the fragment's confirmCancelOrder. Pay records the order as selectedOrder and opens
 * ChoosePayWayActivity with the order's film, cinema, seats, prices, ids and remaining time as
 * extras.
 */
package com.selneren.frag;

import android.content.Intent;

import com.movie.adapter.OrderActionListener;
import com.selneren.bean.CommonOrderBean;
import com.selneren.framework.ChoosePayWayActivity;

class ToPayOrderActionListener
    implements OrderActionListener
{
    final ToPayOrderFragment frag;

    ToPayOrderActionListener(ToPayOrderFragment f)
    {
        frag = f;
    }

    public void cancel(CommonOrderBean bean)
    {
        frag.confirmCancelOrder(bean);
    }

    public void pay(CommonOrderBean bean)
    {
        // Stored on the fragment before the payment activity starts; its result returns under
        // request code 200.
        frag.selectedOrder = bean;
        Intent intent = new Intent(frag.getActivity(), ChoosePayWayActivity.class);
        intent.putExtra("movieName", bean.getFilm_name());
        intent.putExtra("cinemaInfo", bean.getCinema_name());
        intent.putExtra("scheduleTime", bean.getPay_time());
        intent.putExtra("seatsInfo", bean.getSeat());
        intent.putExtra("seatsNote", "");
        intent.putExtra("schedule_id", bean.getSchedule_id());
        intent.putExtra("servicePrice", bean.getService_price());
        intent.putExtra("orderId", bean.getId());
        intent.putExtra("orderCode", bean.getOrder_code());
        intent.putExtra("seatsInfo", bean.getSeat());
        intent.putExtra("order", bean.getOrder_code());
        // orderName is the film name with a fixed prefix string placed before it.
        intent.putExtra("orderName", (new StringBuilder("\u5F71\u7247\uFF1A")).append(bean.getFilm_name()).toString());
        intent.putExtra("costMoney", bean.getPrice_total());
        // left_time must parse as a long, or parseLong throws before the activity opens.
        intent.putExtra("leftTime", Long.parseLong(bean.getLeft_time()));
        intent.putExtra("TAG", "before_activity_daifudingdan");
        frag.startActivityForResult(intent, 200);
    }
}
