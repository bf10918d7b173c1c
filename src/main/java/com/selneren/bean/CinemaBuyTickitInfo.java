/*
 * Parses JSON text with fastjson into a list of CinemaBuyTickitItem, one per entry of the
 * filmCinemaTrain array, each holding that entry's date and the CinemaSearch objects built from
 * its list array. getItemData walks the outer and inner arrays in order and hands each cinema
 * object to getcinemaEntity, which copies scalar fields and flattens the train_lines and
 * train_sites name arrays into comma-joined strings.
 */
package com.selneren.bean;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院数据解析
 */
public class CinemaBuyTickitInfo {
	public Context context;
	public CinemaBuyTickitInfo(Context context){
		this.context=context;
		
	}
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	/**
	 * Output order follows input order: two date entries with 3 and 0 cinemas give two items whose
	 * lists hold 3 and 0 entries. A missing filmCinemaTrain or list key makes getJSONArray return
	 * null, and the following size() call throws NullPointerException.
	 */
	public List<CinemaBuyTickitItem> getItemData(String mString){
		List<CinemaBuyTickitItem> listDate=new ArrayList<CinemaBuyTickitItem>();
		 JSONObject json = JSONObject.parseObject(mString);
		 JSONArray channels= json.getJSONArray("filmCinemaTrain");
		 for(int i=0;i<channels.size();i++){
			 CinemaBuyTickitItem item=new CinemaBuyTickitItem();
			 List<CinemaSearch> listData=new ArrayList<CinemaSearch>();
			 JSONObject obj=channels.getJSONObject(i);
			 item.setTime(obj.getString("date"));
			 JSONArray listArr=obj.getJSONArray("list");
			 for(int j=0;j<listArr.size();j++){
				 JSONObject j1=listArr.getJSONObject(j);
				 CinemaSearch info=getcinemaEntity(j1);
				 listData.add(info);
			 }
			 item.setListcinemaItem(listData);
			 listDate.add(item);
		 }
		 return listDate;
	}
	private CinemaSearch getcinemaEntity(JSONObject j1) {
		
		 CinemaSearch info  =new CinemaSearch();
		 info.setDistance(j1.getString("distance"));
		 info.setId(j1.getString("id"));
		 info.setAddress(j1.getString("address"));
		 // lowest_price feeds both lowest here and lowest_price further down, so either getter
		 // gives the same value for objects built by this parser.
		 info.setLowest(j1.getString("lowest_price"));
		 info.setName(j1.getString("name"));
		 info.setTelephone(j1.getString("telephone"));
		 JSONArray jsonLine=j1.getJSONArray("train_lines");
		 // When train_lines is absent the line string stays null; an empty array still sets it to
		 // an empty string.
		 if(jsonLine!=null){
			 StringBuilder build=new StringBuilder();
			 for(int j =0;j<jsonLine.size();j++){
				 JSONObject j3=jsonLine.getJSONObject(j);
				 String train_lines=j3.getString("name");
				 // Empty names are skipped and a comma is added only when the builder already
				 // holds text, so names A, "", B become "A,B" with no leading or doubled comma.
				 if(!"".equals(train_lines)){
					 if(build.length()>0){
						 build.append(",");
					 }
					 build.append(train_lines);
				 }		 
			 }
			 info.setLine_str(build.toString());
		 }
		 JSONArray jsonsite=j1.getJSONArray("train_sites");
		 if(jsonsite!=null){
		 StringBuilder build=new StringBuilder();
		 for(int j =0;j<jsonsite.size();j++){
			 JSONObject j3=jsonsite.getJSONObject(j);
			 String text=j3.getString("name");
			 if(!"".equals(text)){
				 if(build.length()>0){
					 build.append(",");
				 }
				 build.append(text);
			 }
		 }
		 info.setSite_str(build.toString());}
		 info.setMap_lon(j1.getString("map_lon"));
		 info.setMap_lat(j1.getString("map_lat"));
		 // screen_count is set to an empty string rather than read from the JSON.
		 info.setScreen_count("");
		 info.setProvince_code(j1.getString("province_code"));
		 info.setCity(j1.getString("city"));
		 info.setScreen_effect(j1.getString("screen_effect"));
		 info.setBus(j1.getString("bus"));
		 info.setCounty(j1.getString("county"));
		 info.setScore(j1.getString("score"));
		 info.setScreen_effect_note(j1.getString("screen_effect_note"));
		 info.setIs_favorite(j1.getString("is_favorite"));
		 // screen_over and screen_left go into schedule_total and schedule_left; the CinemaSearch
		 // fields named screen_over and screen_left are not set here.
		 info.setSchedule_total(j1.getString("screen_over"));
		 info.setSchedule_left(j1.getString("screen_left"));
		 info.setLowest_price(j1.getString("lowest_price"));
		 JSONObject jsonHeart=j1.getJSONObject("heat");
		 // score was first set from the top-level key; when a heat object exists its score
		 // replaces it, even with null if heat has no score key.
		 if(jsonHeart!=null) info.setScore(jsonHeart.getString("score"));
		 return info;
	}
	
	}
