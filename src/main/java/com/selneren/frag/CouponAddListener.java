/*
 * Receives a coupon that the server reports as usable, as called by CouponBindCallback.
 */
package com.selneren.frag;

import com.selneren.bean.Coupon;

public interface CouponAddListener
{

    public abstract void beenAddCoupon(Coupon coupon);
}
