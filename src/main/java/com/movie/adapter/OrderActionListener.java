/*
 * Callbacks that receive the order whose pay or cancel button was clicked.
 */
package com.movie.adapter;

import com.selneren.bean.CommonOrderBean;

public interface OrderActionListener {
    void pay(CommonOrderBean order);

    void cancel(CommonOrderBean order);
}
