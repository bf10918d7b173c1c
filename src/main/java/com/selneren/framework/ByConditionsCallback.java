/*
 * Handles the reply to a cinema filter request for CinemaBuyTickitNewActivity, writing parsed
 * data, flags and view visibility straight into that activity's fields. When constructed with
 * isFirst, it also reloads the district, shop-area and metro lists, putting first in each a "全部"
 * entry whose count is the sum of the parsable per-entry cinema counts. Both callbacks finish by
 * calling initPagerView with the activity's byConditionsReq; failure dismisses the loading dialog
 * before that, success after.
 */
package com.selneren.framework;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.District;
import com.selneren.bean.ShopArea;
import com.selneren.bean.Train;
import com.selneren.jsonbean.ResponseBean;

class ByConditionsCallback implements HttpCallback {
	final CinemaBuyTickitNewActivity activity;
	/**
	 * When false, the three filter lists and their isHave flags keep whatever an earlier response
	 * set; only the date data and panel visibility change.
	 */
	private final boolean isFirst;

	ByConditionsCallback(CinemaBuyTickitNewActivity activity, boolean isFirst) {
		this.activity = activity;
		this.isFirst = isFirst;
	}

	@Override
	public void onFailure(VolleyError error) {
		// Nothing is parsed on failure, so the pager is rebuilt from the request and data already
		// on the activity.
		DialogUtil.dismissLoading();
		activity.initPagerView(activity.byConditionsReq);
	}

	@Override
	public void onSuccess(String result) {
		Log.e("CinemaBuyTickitActivity", result);
		JSONObject.parseObject(result);
		ResponseBean response = JsonParser.parse(result,
				ResponseBean.class);

		if (isFirst) {// 区域
			activity.listAreaData = response.getDistrict();
			if (activity.listAreaData.isEmpty() == false) {
				// 显示 data
				activity.isHaveAREA = true;
				int caoc = activity.listAreaData.size();
				// Running total for the "全部" entry, e.g. counts "3", "x", "5" sum to 8 because "x"
				// throws and is skipped.
				int countcaoc = 0;
				// entries with an unparsable count are skipped
				for (int j = 0; j < caoc; j++) {
					try {
						int countci = Integer.parseInt(activity.listAreaData.get(j)
								.getCount_cinema());
						countcaoc = countcaoc + countci;
					} catch (Exception e) {

					}
				}

				// "all" entry holding the summed cinema count
				District data = new District();
				data.setCount_cinema(countcaoc + "");
				data.setCounty("全部");
				data.setCounty_code("");

				// Index 0 makes the summary row first, and its empty county code sits apart from
				// the real districts.
				activity.listAreaData.add(0, data);
				// Height covers every row including the summary, e.g. 4 districts plus "全部" at
				// item height 60 gives 300.
				activity.mDistrictAdapterViewHeight = (activity.listAreaData.size() * (activity.cinemaSelectAdapter_area.getItemHeight()));
			} else {
				activity.isHaveAREA = false;
			}

			activity.listBusinessdistrictData = response.getShopArea();
			if (activity.listBusinessdistrictData.isEmpty() == false) {
				// 显示 data
				activity.isHaveBUSINESSDISTRICT = true;

				int caoc = activity.listBusinessdistrictData.size();
				int countcaoc = 0;
				for (int j = 0; j < caoc; j++) {
					try {
						int countci = Integer
								.parseInt(activity.listBusinessdistrictData.get(j)
										.getCount_cinema());
						countcaoc = countcaoc + countci;
					} catch (Exception e) {

					}
				}

				// Built like the district summary, but no view height is computed for this list.
				ShopArea dataArea = new ShopArea();
				dataArea.setCount_cinema(countcaoc + "");
				dataArea.setId("");
				dataArea.setName("全部");
				activity.listBusinessdistrictData.add(0, dataArea);

			} else {
				activity.isHaveBUSINESSDISTRICT = false;
			}

			activity.listMetroData = response.getTrain();

			if (activity.listMetroData.isEmpty() == false) {

				int cq = activity.listMetroData.size();
				int countcaoc = 0;
				for (int j = 0; j < cq; j++) {
					try {
						int countci = Integer.parseInt(activity.listMetroData.get(j)
								.getCount_cinema());
						countcaoc = countcaoc + countci;
					} catch (Exception e) {

					}
				}

				// Summary station with empty code and id and the summed cinema count.
				Train dataTrainstation = new Train();
				dataTrainstation.setCode("");
				dataTrainstation.setCount_cinema(countcaoc + "");
				dataTrainstation.setId("");
				dataTrainstation.setName("全部");

				activity.listMetroData.add(0, dataTrainstation);
				// 显示 data
				activity.isHaveMetro = true;
				// Same row-count times item-height rule as the district list, using the metro
				// adapter's item height.
				activity.mTrainAdapterViewHeight = activity.listMetroData.size()
						* (activity.cinemaSelectAdapter_metro.getItemHeight());
			} else {
				activity.isHaveMetro = false;
			}
		}

		// A missing FilmCinemaByConditions throws here and is treated as no data.
		try {
			// An empty or null date list shows the no-data panel and hides the data panel and
			// pager.
			activity.dateList = response.getFilmCinemaByConditions().getDateList();
			if (activity.dateList == null || activity.dateList.isEmpty()) {
				activity.relNoData.setVisibility(View.VISIBLE);
				activity.llrel_havedata.setVisibility(View.GONE);
				activity.relViewP.setVisibility(View.GONE);

			} else {
				activity.relNoData.setVisibility(View.GONE);
				activity.llrel_havedata.setVisibility(View.VISIBLE);
				activity.relViewP.setVisibility(View.VISIBLE);

			}
		} catch (Exception e) {
			activity.relNoData.setVisibility(View.VISIBLE);
			activity.llrel_havedata.setVisibility(View.GONE);
			activity.relViewP.setVisibility(View.GONE);
		}

		// The flags come from this response when isFirst is set, otherwise from an earlier one.
		if (activity.isHaveMetro) {
			activity.relCinemaMetro.setVisibility(View.VISIBLE);
		} else {
			activity.relCinemaMetro.setVisibility(View.GONE);
		}

		if (activity.isHaveAREA) {
			activity.relCinmeArea.setVisibility(View.VISIBLE);
		} else {
			activity.relCinmeArea.setVisibility(View.GONE);
		}

		if (activity.isHaveBUSINESSDISTRICT) {
			activity.relCinemaBusinessdistrict.setVisibility(View.VISIBLE);
		} else {
			activity.relCinemaBusinessdistrict.setVisibility(View.GONE);
		}
		// The pager is rebuilt only after all visibility is settled, and the loading dialog goes
		// last.
		activity.initPagerView(activity.byConditionsReq);
		DialogUtil.dismissLoading();
	}
}
