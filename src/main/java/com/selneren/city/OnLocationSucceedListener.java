/*
 * Takes a located city name, then latitude, then longitude, in that order.
 */
package com.selneren.city;

/**
 * 
 * 〈定位成功回调〉
 * 
 */
public interface OnLocationSucceedListener {
	public void onSucceed(String nickName, double latitude, double longitude);

}
