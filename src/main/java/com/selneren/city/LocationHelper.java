/*
 * Process-wide wrapper around a Baidu LocationClient. The first getInstance call keeps the given
 * context and creates the client. It registers locationListener and sets battery-saving mode, a
 * 5000 ms scan interval and address data. requestLocation stores a callback and starts the client.
 * Static city and coordinate fields sit next to the callback.
 */
package com.selneren.city;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;

/**
 * @class描述百度定位
 */
public class LocationHelper {
    private Context context;
    private static LocationHelper instance = null;
    static String city = "";
    static double longitude = 0;
    static double latitude = 0;
    OnLocationSucceedListener callback;

    public LocationClient locationClient = null;

    /**
     * Created during field initialization, before the constructor runs initClient, so it exists
     * when initClient registers it.
     */
    public BDLocationListener locationListener = new BaiduLocationListener(this);

    private LocationHelper(Context context) {
        this.context = context;
        this.initClient();
    }

    /**
     * Double-checked creation: only the first call's context is used and kept for the rest of the
     * process, and later calls ignore their argument. CitySelectMActivity passes the application
     * context.
     */
    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(context);
                }
            }
        }
        return instance;
    }

    private void setCallback(OnLocationSucceedListener listener) {
        this.callback = listener;
    }

    private void initClient() {
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationMode.Battery_Saving);// 设置定位模式
        option.setCoorType("");
        option.setScanSpan(5000);// 设置发起定位请求的间隔时间为5000ms
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
        option.setNeedDeviceDirect(true);// 返回的定位结果包含手机机头的方向
        locationClient.setLocOption(option);
    }

    private void startLocation() {
        locationClient.start();
    }

    /**
     * Each call replaces the stored callback, so only the latest caller is kept, and start is
     * called on every request.
     */
    public void requestLocation(OnLocationSucceedListener listener) {
        setCallback(listener);
        this.startLocation();
    }

}
