/*
 * Receives the order whose delete button was tapped in OrderAdapter.
 */
package com.movie.adapter;

import com.selneren.bean.CommonOrderBean;

public interface OrderDeleteCallback {
    public void delItem(CommonOrderBean order);
}
