/*
 * An empty interface, used only as the type of the listener that CouponAdapter stores through
 * setListener.
 */
package com.movie.adapter;

public interface CouponAdapterListener {

}
