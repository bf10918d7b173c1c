/*
 * Counts down the remaining time of every order in ToPayOrderFragment's adapter on each tick. Each
 * order's left_time string is parsed, lowered by one and written back. Orders that reach zero are
 * removed and any open dialogs are dismissed. The adapter is then refreshed, and if no orders
 * remain the empty layout replaces the list.
 */
package com.selneren.frag;

import android.os.CountDownTimer;
import android.view.View;

import com.dev.util.DialogUtil;
import com.selneren.bean.CommonOrderBean;

import java.util.ArrayList;
import java.util.List;

class OrderCountdownTimer extends CountDownTimer
{
    final ToPayOrderFragment frag;

    OrderCountdownTimer(ToPayOrderFragment f, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        frag = f;
    }

    /**
     * Nothing happens when the countdown ends; removal is driven by each tick.
     */
    public void onFinish()
    {
    }

    public void onTick(long millisUntilFinished)
    {
        List<CommonOrderBean> list = frag.adapter.getOrders();
        if (list != null && list.size() > 0)
        {
            ArrayList remove = new ArrayList();
            for (int i = 0; i < list.size(); i++)
            {
                CommonOrderBean item = list.get(i);
                // left_time must parse as a long. For example "60" becomes "59", and an order at
                // "1" reaches 0 and is queued for removal.
                long leftTime = Long.parseLong(item.getLeft_time()) - 1L;
                item.setLeft_time((new StringBuilder()).append(leftTime).toString());
                // Only an exact 0 triggers removal. Indices are collected first, so the counting
                // loop is not disturbed by removals.
                if (leftTime == 0L)
                    remove.add(Integer.valueOf(i));
            }

            if (remove.size() > 0)
            {
                DialogUtil.dismissAll();
                // remove from the end so the remaining indices stay valid
                for (int i = remove.size() - 1; i >= 0; i--)
                    list.remove(((Integer)remove.get(i)).intValue());

            }
            frag.adapter.notifyDataSetChanged();
            if (list.size() == 0)
            {
                frag.emptyLayout.setVisibility(View.VISIBLE);
                frag.loadingLayout.setVisibility(View.GONE);
            }
        }
    }
}
