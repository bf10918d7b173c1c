/*
 * Holds a MyBeenTicketFrag reference as a CouponAdapterListener and overrides no methods.
 */
package com.selneren.frag;

import com.movie.adapter.CouponAdapterListener;

class MyBeenTicketAdapterListener implements CouponAdapterListener {
    final MyBeenTicketFrag fragment;

    MyBeenTicketAdapterListener(MyBeenTicketFrag frag) {
        fragment = frag;
    }

}
