/*
 * Stand-in for the app's obfuscated copy of the trinea string utilities (not served anywhere):
 * empty checks, dates and times, prices, phone numbers, keyword highlight and cache keys.
 */
package cn.trinea.android.common.util;

import android.text.Html;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class j {

	/** True for null or "". */
	public static boolean a(String s) {
		return s == null || s.length() == 0;
	}

	/** True when the version newer is above current, compared number by number ("1.2.10" > "1.2.9"). */
	public static boolean a(String current, String newer) {
		if (a(current) || a(newer)) {
			return false;
		}
		String[] c = current.split("\\."), n = newer.split("\\.");
		for (int i = 0; i < Math.max(c.length, n.length); i++) {
			int x = i < c.length ? number(c[i]) : 0, y = i < n.length ? number(n[i]) : 0;
			if (x != y) {
				return y > x;
			}
		}
		return false;
	}

	private static int number(String s) {
		try {
			return Integer.parseInt(s.replaceAll("\\D", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A date written in from, written again in to; the text as it is where it doesn't parse. */
	public static String a(String date, String from, String to) {
		if (a(date)) {
			return "";
		}
		try {
			return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(date));
		} catch (ParseException e) {
			return date;
		}
	}

	/** A time (seconds or milliseconds since 1970, or "yyyy-MM-dd HH:mm:ss") in the format fmt. */
	public static String b(String time, String fmt) {
		if (a(time)) {
			return "";
		}
		Date date;
		if (time.matches("\\d+")) {
			long t = Long.parseLong(time);
			date = new Date(time.length() <= 10 ? t * 1000 : t);
		} else {
			try {
				date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
			} catch (ParseException e) {
				return time;
			}
		}
		return new SimpleDateFormat(fmt, Locale.CHINA).format(date);
	}

	public static String c(String time, String fmt) {
		return b(time, fmt);
	}

	/** The MD5 of s in hex: the name of a cache file. */
	public static String c(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return String.valueOf(s.hashCode());
		}
	}

	/** text with each keyword in the colour color. */
	public static CharSequence b(String text, String keyword, String color) {
		if (a(text) || a(keyword)) {
			return text;
		}
		String html = Html.escapeHtml(text).replace(Html.escapeHtml(keyword),
				"<font color=\"" + color + "\">" + Html.escapeHtml(keyword) + "</font>");
		return Html.fromHtml(html);
	}

	/** True for a mainland mobile number: 11 digits starting with 1. */
	public static boolean d(String phone) {
		return phone != null && phone.trim().matches("1\\d{10}");
	}

	/** s without empty parts between, before or after the separator sep. */
	public static String d(String s, String sep) {
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (String part : s.split(java.util.regex.Pattern.quote(sep))) {
			if (part.trim().length() > 0) {
				sb.append(sb.length() > 0 ? sep : "").append(part.trim());
			}
		}
		return sb.toString();
	}

	/** The time now in the format fmt. */
	public static String e(String fmt) {
		return new SimpleDateFormat(fmt, Locale.CHINA).format(new Date());
	}

	/** A price in cents as yuan without trailing zeros ("3550" is "35.5"); "0" where it isn't one. */
	public static String f(String price) {
		try {
			return new BigDecimal(price.trim()).movePointLeft(2).stripTrailingZeros().toPlainString();
		} catch (RuntimeException e) {
			return "0";
		}
	}
}
