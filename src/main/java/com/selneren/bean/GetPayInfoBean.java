package com.selneren.bean;

import java.util.List;

/**
 * Plain holder for payment data. Every field stays null until its setter runs, and the coupon list
 * is kept as given, not copied.
 */
public class GetPayInfoBean
{
    /**
     * coupon and activity have no access modifier, so other classes in com.selneren.bean can read and
     * write them without the setters.
     */
    List<Coupon> coupon ;
    ActivityBean activity ;
    private String isEdit ;
    public String getPay_num()
	{
		return pay_num;
	}
	public void setPay_num(String pay_num)
	{
		this.pay_num = pay_num;
	}
	private String pay_num ;
    
    /**
     * @return the coupon
     */
    public List<Coupon> getCoupon() {
        return coupon;
    }
    /**
     * @return the activity
     */
    public ActivityBean getActivity() {
        return activity;
    }
    /**
     * @param coupon the coupon to set
     */
    public void setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
    }
    /**
     * @param activity the activity to set
     */
    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }
    public String getIsEdit()
	{
		return isEdit;
	}
	public void setIsEdit(String isEdit)
	{
		this.isEdit = isEdit;
	}
    
    
    
}
