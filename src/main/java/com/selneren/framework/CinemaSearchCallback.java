/*
 * Handles the HTTP reply to a cinema search made by CinemaActivity and writes the results straight
 * into that activity's fields and views. Both handlers first check that this callback is still the
 * activity's current request, so replies to replaced requests change nothing. On the first load a
 * success also rebuilds the district, shop-area and metro filter lists, each headed by an added
 * entry that holds the summed cinema count. Each success then replaces or extends the accumulated
 * cinema list, shows either the data panel or the empty panel, and sets whether more pages can be
 * pulled. A failure only clears the loading state and stops the list's indicators.
 */
package com.selneren.framework;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.District;
import com.selneren.bean.ShopArea;
import com.selneren.bean.Train;
import com.selneren.jsonbean.ResponseBean;

import java.util.List;

class CinemaSearchCallback implements HttpCallback {
    /**
     * When true, the reply also rebuilds the three filter lists; when false, they are left as they
     * were.
     */
    final boolean isFirst;
    final CinemaActivity activity;
	
	CinemaSearchCallback(CinemaActivity cinemaactivity, boolean flag)
	{
		super();
		this.activity = cinemaactivity;
		isFirst = flag;
	}
	@Override
	public void onFailure(VolleyError error) {
		// Without this identity check, an old request failing late would reset isLoading and stop
		// the indicators of the newer request.
		if (activity.request != this) {
			return;
		}

   	 // Both indicators are stopped because the failed request may have been a refresh or a
   	 // load-more.
   	 activity.isLoading = false;
         DialogUtil.dismissDialog();
         activity.lvCinema.stopRefresh();
         activity.lvCinema.stopLoadMore();
	}
	@Override
	public void onSuccess(String result) {
		// A reply to a request that a later one replaced is dropped.
		if (activity.request != this) {
			return;
		}
		 activity.isLoading = false;
         DialogUtil.dismissDialog();
         Log.e("CinemaActivity",result);
         activity.lvCinema.finishLoading();
         JSONObject.parseObject(result);
         ResponseBean responsebean = JsonParser.parse(result, ResponseBean.class);
         // Any exception from here on is printed and swallowed, so the lists and views keep
         // whatever changes were made before it.
         try{
       	 if(isFirst) {
       		 activity.listAreaData = responsebean.getDistrict();   	 
                if(activity.listAreaData != null && !activity.listAreaData.isEmpty())
                {
                    // Here viewHeight is only the number of entries, not a pixel height.
                    int viewHeight = activity.listAreaData.size();
                    int allCinemaCount = 0;
                   for(int i = 0;i < viewHeight;i++)
                   {
	                    try
	                    {
	                         // Counts that fail to parse throw and are skipped, so counts "3", "5"
	                         // and "x" sum to 8.
	                         allCinemaCount += Integer.parseInt(((District)activity.listAreaData.get(i)).getCount_cinema());
	                     }
	                    catch(Exception exception)
	                    {
	                    }
	                }
	                 // Prepend an "all" entry carrying the total cinema count
	                 District districttmp = new District();
	                 districttmp.setCount_cinema((new StringBuilder()).append(allCinemaCount).toString());
	                 districttmp.setCounty("全部");
	                 districttmp.setCounty_code("");
	                 // The added entry goes in at index 0 of the list returned by the bean, so it
	                 // always heads the filter list.
	                 activity.listAreaData.add(0, districttmp);
	                 // The height counts the added entry, so four districts plus it at an item
	                 // height of 40 give 200.
	                 activity.mDistrictAdapterViewHeight = activity.listAreaData.size() * activity.cinemaSelectAdapter_area.getItemHeight();
                 }
	            activity.listBusinessdistrictData = responsebean.getShopArea();
                 if(activity.listBusinessdistrictData != null && !activity.listBusinessdistrictData.isEmpty())
                 {
                     int viewHeight = activity.listBusinessdistrictData.size();
	                 int allCinemaCount = 0;
	                  for(int i = 0;i < viewHeight;i++)
	                  {
	                    try
	                    {
	                         allCinemaCount += Integer.parseInt(((ShopArea)activity.listBusinessdistrictData.get(i)).getCount_cinema());
	                     }
	                     catch(Exception exception)
	                     {
	                     }
	                }
	                ShopArea businessDistrictData = new ShopArea();
	                businessDistrictData.setCount_cinema((new StringBuilder()).append(allCinemaCount).toString());
	                businessDistrictData.setId("");
	                businessDistrictData.setName("全部");
	                activity.listBusinessdistrictData.add(0,businessDistrictData);
                 } 
             activity.listMetroData = responsebean.getTrain();
                  if(activity.listMetroData != null && !activity.listMetroData.isEmpty())
                 {
                      int viewHeight = activity.listMetroData.size();
                      int allCinemaCount = 0;
                      for(int i = 0;i < viewHeight;i++)
                       {
                    	   try
                            {
                                  allCinemaCount += Integer.parseInt(((Train)activity.listMetroData.get(i)).getCount_cinema());
                            }
                            catch(Exception exception)
                            {
                             }
                        }
                       Train metroData = new Train();
                       metroData.setCode("");
                       metroData.setCount_cinema((new StringBuilder()).append(allCinemaCount).toString());
                       metroData.setId("");
                       metroData.setName("全部");
                       activity.listMetroData.add(0, metroData);
	                   // This flag later sets whether the metro row is visible; a missing or empty
	                   // train list hides the row.
	                   activity.isHaveMetro = true;
	                   activity.mTrainAdapterViewHeight = activity.cinemaSelectAdapter_metro.getItemHeight() * activity.listMetroData.size();
	                } 
                  else
                  {
                       activity.isHaveMetro = false;
	               }
             }
            // A refresh consumes its own flag and sets isClearListData, so the previous results
            // are dropped before this page is added.
            if(activity.isOperationRefresh)
               {
                  activity.isOperationRefresh = false;
                  activity.listDataAll.clear();
                  activity.isClearListData = true;
               }
                  
            List<CinemaSearch> newData = responsebean.getCinemaSearch();
           if(activity.isClearListData)
           {
                 activity.isClearListData = false;
                 activity.listDataAll.clear();
             }
          // New items are appended, so each load-more page extends the list already shown.
          if(activity.listDataAll != null && newData != null && newData.size() > 0)
               activity.listDataAll.addAll(newData);
           if(activity.listDataAll.isEmpty())
           {
                 // Exactly one of the two panels is shown.
                 activity.llayNoData.setVisibility(View.VISIBLE);
                 activity.relHaveData.setVisibility(View.GONE);
            }
           else
           {
                 activity.llayNoData.setVisibility(View.GONE);
                 activity.relHaveData.setVisibility(View.VISIBLE);
            }
          if(activity.isHaveMetro)
             activity.relCinemaMetro.setVisibility(View.VISIBLE);
           else
               activity.relCinemaMetro.setVisibility(View.GONE);
           // A page of fewer than ten items is treated as the last one: seven results turn
           // load-more off, while exactly ten leave it on.
           if(newData == null || newData.size() < 10)
               activity.lvCinema.setPullLoadEnable(false);
          else
               activity.lvCinema.setPullLoadEnable(true);
          // The adapter receives the whole accumulated list, not just this page.
          activity.cinemaHomePageAdapter.setCinemas(activity.listDataAll, true);
        }catch(Exception e)
        {
         	 e.printStackTrace();
         }
		
	}

}
