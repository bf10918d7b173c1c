/*
 * Date helpers that format to fixed patterns, count calendar days between two dates, name a day
 * relative to today in Chinese, and sort a time into morning, afternoon or evening slots. The
 * relative-day and month-day methods parse yyyyMMdd strings, and relativeDayName builds on
 * daysBetween.
 */
package com.selneren.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	/**
	 * Both dates are moved to midnight, then the gap in seconds is divided by 86400. So 23:00 one
	 * day to 01:00 the next counts as 1, and a later from gives a negative count.
	 */
	public static final int daysBetween(Date from, Date to) { 
		  Calendar fromCalendar = Calendar.getInstance(); 
		  Calendar toCalendar = Calendar.getInstance();
		  
		  fromCalendar.setTime(from); 
		  toCalendar.setTime(to); 
		  
		  fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
		  fromCalendar.set(Calendar.MINUTE, 0); 
		  fromCalendar.set(Calendar.SECOND, 0);
		  
		  toCalendar.set(Calendar.HOUR_OF_DAY, 0);
		  toCalendar.set(Calendar.MINUTE, 0); 
		  toCalendar.set(Calendar.SECOND, 0);
	  
		  int fromSecond = (int) (fromCalendar.getTime().getTime() / 1000); 
		  int toSecond = (int) (toCalendar.getTime().getTime() / 1000); 
		  int second = toSecond - fromSecond; int 
		  day = second / (24 * 3600); return day; } 
	
	
	public static String today() {
		// The first ten characters of the yyyy-MM-dd HH:mm:ss form are the date part.
		return formatDateTime(new Date()).substring(0, 10);
	}
	public static String formatDateTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
	
	public static String formatDay(Date date) {
		return new SimpleDateFormat("d").format(date);
	}
	
	public static String formatMonth(Date date) {
		return new SimpleDateFormat("M").format(date);
	}
	
	public static String formatWeekday(Date date) {
		return new SimpleDateFormat("E").format(date);
	}
	
	/**
	 * 将时间转换为对应的场次。上午场1、下午场2、晚上场3，解析失败返回0。
	 * @param s 时间字符串，格式为yyyy-MM-dd HH:mm:ss
	 * @return 场次索引
	 */
	public int timeSlot(String s, String y) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = simpleDateFormat.parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (date == null)
			return 0;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Hours 0 to 12 give slot 1, 13 to 17 give slot 2, and 18 to 23 give slot 3. For example,
		// 12:59 is still slot 1 and 18:00 is slot 3.
		int hour =calendar.get(Calendar.HOUR_OF_DAY);
		int result = 1;
		if (hour > -1 && hour < 13) {
			result = 1;
		} else if (hour >= 13 && hour < 18) {
			result = 2;
		} else {
			result = 3;
		}
		return result;
	}
	/**
	 * 得到与日期格式化的日期
	 * @param date
	 * String String   如20140414
	 *     类型   内容
	 * @return	String   如：明天
	 */
	public String toRelativeDay(String date){
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		try {
			// Parsing with a ParsePosition returns null instead of throwing on bad text. The null
			// then throws inside relativeDayName, and the catch returns the input unchanged.
			return relativeDayName(format.parse(date,new ParsePosition(0)));
		}catch(Exception e){
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * 获取相对日期对应的字符串形式
	 * @param date 时间日期对象
	 * @return 字符串形式的相对日期
	 */
	public String relativeDayName(Date date){
		// A gap of -1 to 2 days from today maps to yesterday, today, tomorrow or the day after.
		// Any other gap falls back to the weekday name in the default locale.
		int diff = daysBetween(new Date(),date);
		String df =new SimpleDateFormat("MM-dd").format(date);
		switch(diff){
		case -1:
			return "昨天";
		case 0:
			return "今天";
		case 1:
			return "明天";
		case 2:
			return "后天";
			default:
				return formatWeekday(date);
		}
	}
	/**
	 * 得到中文月日的格式
	 * @param date
	 * String String   如20140414
	 *     类型   内容
	 * @return	String   如参数：20140417-->4月17日
	 */
	public String toChineseMonthDay(String date){
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		try {
			// A malformed string gives null here, so formatting throws and the original string is
			// returned.
			Date d =format.parse(date,new ParsePosition(0));
			return formatMonth(d)+"月"+formatDay(d)+"日";
		}catch(Exception e){
			e.printStackTrace();
		}
		return date;
	}
}
