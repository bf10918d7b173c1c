/*
 * Keeps a list of collected movies in a private SharedPreferences file named "moviecollect",
 * stored as one JSON array string under the key "moviecollect". Loading parses that string back
 * into MovieCollectInfo objects. Each save first loads the stored list, appends only entries whose
 * name is not yet present, then clears the file and writes the merged list back. Every method uses
 * the Context given to the constructor.
 */
package com.selneren.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MovieSeekInfo {
	
	private Context context;
	public MovieSeekInfo(Context context){
		this.context = context;
	}
	
	
	
	//清除收藏电影数据
	public void clerData(){
		// commit() writes synchronously and removes every key in the file, not only the movie
		// list.
		SharedPreferences preferences = context.getSharedPreferences("moviecollect", Context.MODE_PRIVATE);
		preferences.edit().clear().commit();
		
	}

	//取出数据
	public List<MovieCollectInfo> getMoiveToShareData(){
		List<MovieCollectInfo> list = new ArrayList<>();
		SharedPreferences preferences = context.getSharedPreferences("moviecollect", Context.MODE_PRIVATE);
		// A missing key yields the empty-string default, so the method returns a new empty list
		// rather than null.
		String str = preferences.getString("moviecollect", "");
		if(!"".equals(str)){
			JSONArray parseArray = JSONArray.parseArray(str);
			list = getcinemalistdata(list,parseArray);
		}
		return list;
	}
	
	
	
	//保存单次
	public void saveMovieOneData(MovieCollectInfo data){
		if(data != null){
			// Wrapping the single item lets it take the same merge path as saveMovieToShareData.
			List<MovieCollectInfo> list1 = new ArrayList<>();
			list1.add(data);
			
			SharedPreferences preferences = context.getSharedPreferences("moviecollect", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = preferences.edit();
			List<MovieCollectInfo> listdata = getMoiveToShareData();
			List<MovieCollectInfo> list = addCinemaDataList(listdata, list1);
			// Clearing before writing leaves the merged JSON as the only key in the file. Both
			// steps use the same editor, and each commit is synchronous.
			edit.clear().commit();
			edit.putString("moviecollect",jsonResult(list)).commit();
			
		}
	}
	//保存数据(列表转Json格式存本地)
	public void saveMovieToShareData(List<MovieCollectInfo> list) {
		SharedPreferences preferences = context.getSharedPreferences("moviecollect", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		List<MovieCollectInfo> listdata = getMoiveToShareData();
		List<MovieCollectInfo> list1 = addCinemaDataList(listdata, list);
		edit.clear().commit();
		edit.putString("moviecollect",jsonResult(list1)).commit();
	}
	//数据转换
	private String jsonResult(List<MovieCollectInfo> list0){
		if(list0 == null){
			return null;
		}else{
			// Serialization goes through the bean getters, so the property names written here must
			// match the keys read back in getcinemalistdata.
			String str = JSONObject.toJSONString(list0);
			System.out.println("=====List<MovieCollectInfo> list1======"+str);
			return str;
		}
	}
	
	//将Json类型转换成列表类型电影列表
	private List<MovieCollectInfo> getcinemalistdata(List<MovieCollectInfo> list,JSONArray parseArray) {
		int size = parseArray.size();
		for(int i = 0; i<size ; i++){
			MovieCollectInfo bean = new MovieCollectInfo();
			JSONObject object = parseArray.getJSONObject(i);
			// A key absent from the stored object leaves the matching field null.
			bean.setId(object.getString("id"));
			bean.setSummary(object.getString("summary"));
			bean.setForeshow(object.getString("foreshow"));
			bean.setStatus(object.getString("status"));
			bean.setActor_ids(object.getString("actor_ids"));
			bean.setImage(object.getString("image"));
			bean.setCode(object.getString("code"));
			bean.setDirector(object.getString("director"));
			bean.setCtime(object.getString("ctime"));
			bean.setFormats(object.getString("formats"));
			bean.setCountry(object.getString("country"));
			bean.setStills(object.getString("stills"));
			// story is not read back: every reloaded entry gets an empty string, whatever was
			// saved.
			bean.setStory("");
			bean.setDirector_id(object.getString("director_id"));
			bean.setEnd_date(object.getString("end_date"));
			bean.setDuration(object.getString("duration"));
			bean.setPrice(object.getString("price"));
			bean.setName(object.getString("name"));
			bean.setActors(object.getString("actors"));
			bean.setLanguage(object.getString("language"));
			bean.setTypes(object.getString("types"));
			bean.setStart_date(object.getString("start_date"));
			bean.setIntroduction(object.getString("introduction"));
			bean.setFilm_score(object.getString("film_score"));
			list.add(bean);	
		}
		return list;
	}
	
	
	//拼接电影列表
	private List<MovieCollectInfo> addCinemaDataList(List<MovieCollectInfo> list,List<MovieCollectInfo> list1) {
		if(list == null){
			list = null;
		}else if(list1 != null){
			int size = list1.size();
			for(int i = 0; i < size; i++){
				String name = list1.get(i).getName();
				// The check runs against the list being extended, so a repeated name inside list1
				// is also skipped; for example, stored [A] plus incoming [B, B, A] gives [A, B].
				boolean isCaontain = getisCaontain(list,name);//判断本地数据源中是否包含了该项数据
				if(!isCaontain){
					list.add(list1.get(i));
				}
			}
		}
		return list;
	}
	
	//判断本地是否包含了该项数据
	private boolean getisCaontain(List<MovieCollectInfo> list, String name) {
		boolean isselect = false;
		int size = list.size();
		for(int i = 0; i< size; i++){
			String name2 = list.get(i).getName();
			// Matching is by name only and stops at the first hit; the other fields of the
			// incoming entry are not compared.
			if(name.equals(name2)){
				isselect = true;
				break;
			}
		}
		return isselect;
	}
	
}
