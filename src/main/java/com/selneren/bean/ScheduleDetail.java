/*
 * Holds one showing's schedule details as fourteen String fields and makes them Parcelable, so an
 * instance can be carried in an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order into a fresh instance. The
 * getters and setters only store and return values; nothing is parsed or checked.
 */
package com.selneren.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleDetail implements Parcelable {
	/**
	 * The fields have package access, so other classes in com.selneren.bean can read and write
	 * them directly, bypassing the setters.
	 */
	String id;
	String film_name;
	String service_price;
	String cinema_id;
	String version;
	String cinema_name;
	String price_real;
	String start_time;
	String screen_name;
	String language;
	String start_date;
	String start_time_format;
	String screen_effect;
	String week;
	

	
	
	
	
	/**
	 * Returns 0 because the written data holds only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getCinema_id() {
		return cinema_id;
	}

	public String getCinema_name() {
		return cinema_name;
	}

	public String getFilm_name() {
		return film_name;
	}

	public String getId() {
		return id;
	}

	public String getLanguage() {
		return language;
	}

	public String getPrice_real() {
		return price_real;
	}

	public String getScreen_effect() {
		return screen_effect;
	}

	public String getScreen_name() {
		return screen_name;
	}

	public String getService_price() {
		return service_price;
	}

	public String getStart_date() {
		return start_date;
	}

	public String getStart_time() {
		return start_time;
	}

	public String getStart_time_format() {
		return start_time_format;
	}

	public String getVersion() {
		return version;
	}

	public String getWeek() {
		return week;
	}

	public void setCinema_id(String cinema_id) {
		this.cinema_id = cinema_id;
	}

	public void setCinema_name(String cinema_name) {
		this.cinema_name = cinema_name;
	}

	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPrice_real(String price_real) {
		this.price_real = price_real;
	}

	public void setScreen_effect(String screen_effect) {
		this.screen_effect = screen_effect;
	}

	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}

	public void setService_price(String service_price) {
		this.service_price = service_price;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setStart_time_format(String start_time_format) {
		this.start_time_format = start_time_format;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	/**
	 * Rebuilds an instance by reading the fourteen strings in exactly the order writeToParcel
	 * writes them. Parcel strings carry no field names, so adding, removing or reordering a field
	 * in one method without the same change in the other shifts every later value into the wrong
	 * field.
	 */
	public static final Parcelable.Creator<ScheduleDetail> CREATOR = new Parcelable.Creator<ScheduleDetail>() {
		@Override
		public ScheduleDetail createFromParcel(Parcel in) {
			ScheduleDetail bean = new ScheduleDetail();
			bean.id = in.readString();
			bean.film_name = in.readString();
			bean.service_price = in.readString();
			bean.cinema_id = in.readString();
			bean.version = in.readString();
			bean.cinema_name = in.readString();
			bean.price_real = in.readString();
			bean.start_time = in.readString();
			bean.screen_name = in.readString();
			bean.language = in.readString();
			bean.start_date = in.readString();
			bean.start_time_format = in.readString();
			bean.screen_effect = in.readString();
			bean.week = in.readString();
			return bean;
		}

		@Override
		public ScheduleDetail[] newArray(int size) {
			return new ScheduleDetail[size];
		}
	};
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(film_name);
		dest.writeString(service_price);
		dest.writeString(cinema_id);
		dest.writeString(version);
		dest.writeString(cinema_name);
		dest.writeString(price_real);
		dest.writeString(start_time);
		dest.writeString(screen_name);
		dest.writeString(language);
		dest.writeString(start_date);
		dest.writeString(start_time_format);
		dest.writeString(screen_effect);
		dest.writeString(week);
	}
	

}
