/*
 * Part of the stand-in for the app's backend (stubs/server): the in-memory data, loaded from
 * seed.json, and what the requests change in it (users, sessions, captchas, orders, seats,
 * favourites, follows, votes, comments). Image and page paths of the seed become URLs of the server.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {

	/** How long an unpaid order holds its seats. */
	static final long ORDER_TIME_LIMIT_MS = 15 * 60 * 1000;
	static final int SCHEDULE_DAYS = 7;

	final JSONObject seed;
	final JSONArray cities;
	final JSONArray users;
	final JSONArray movies;
	final JSONArray actors;
	final JSONArray cinemas;
	final JSONArray banners;
	final JSONArray coupons;
	final JSONArray news;
	final JSONArray comments;
	final JSONArray activities;
	/** The messages sent to users (to_uid), oldest first. */
	final JSONArray messages;
	/** The feedback the users sent. */
	final List<JSONObject> feedback = new ArrayList<>();
	/** This server's address, which image paths of the data start with. */
	final String baseUrl;
	/** The film reviews, which the app opens through newsDetail like news. */
	final JSONArray cinecisms;
	/** Every showtime of the next SCHEDULE_DAYS days: cinema, screen, film, start, price. */
	final List<JSONObject> schedules = new ArrayList<>();
	final List<JSONObject> orders = new ArrayList<>();
	/** Seats sold for good, as "scheduleId/seat_code". */
	final Set<String> soldSeats = new HashSet<>();
	final Map<String, Session> sessions = new HashMap<>();
	/** The captcha last sent to each phone, by operateId. */
	final Map<String, JSONObject> captchas = new HashMap<>();
	/** The votes of each user, as "uid/master_type/master_id" → "up" or "down". */
	final Map<String, String> votes = new HashMap<>();
	/** Followed films and favourite cinemas, as "uid/id". */
	final Set<String> follows = new HashSet<>();
	final Set<String> favourites = new HashSet<>();
	/** The score each user gave each film, as "uid/film_id". */
	final Map<String, String> scores = new HashMap<>();
	/** Uploaded pictures (avatars), by the path of the image URL answered for each. */
	final Map<String, byte[]> uploads = new HashMap<>();
	private int nextId = 1000;

	Store(File seedFile, String baseUrl) throws IOException {
		String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
		seed = (JSONObject) absolute(JSON.parseObject(text), baseUrl);
		cities = seed.getJSONArray("cities");
		users = seed.getJSONArray("users");
		movies = seed.getJSONArray("movies");
		actors = seed.getJSONArray("actors");
		cinemas = seed.getJSONArray("cinemas");
		banners = seed.getJSONArray("banners");
		coupons = seed.getJSONArray("coupons");
		news = seed.getJSONArray("news");
		comments = seed.getJSONArray("comments");
		activities = seed.getJSONArray("activities");
		messages = seed.getJSONArray("messages");
		this.baseUrl = baseUrl;
		cinecisms = seed.getJSONArray("cinecisms");
		makeSchedules();
	}

	/** Seed values that are paths on this server ("/images/...") become its URLs. */
	private static Object absolute(Object value, String baseUrl) {
		if (value instanceof String && ((String) value).matches("/(images|pages|downloads)/.*")) {
			return baseUrl + value;
		}
		if (value instanceof JSONObject) {
			JSONObject object = (JSONObject) value;
			for (Map.Entry<String, Object> entry : object.entrySet()) {
				entry.setValue(absolute(entry.getValue(), baseUrl));
			}
		} else if (value instanceof JSONArray) {
			JSONArray array = (JSONArray) value;
			for (int i = 0; i < array.size(); i++) {
				array.set(i, absolute(array.get(i), baseUrl));
			}
		}
		return value;
	}

	/** Each showing film in each screen of each cinema at the seed's showtimes, today and the next days. */
	private void makeSchedules() {
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		int id = 1;
		for (int d = 0; d < SCHEDULE_DAYS; d++) {
			String date = day.format(calendar.getTime());
			for (JSONObject cinema : objects(cinemas)) {
				JSONArray screens = cinema.getJSONArray("screens");
				int screenIndex = 0;
				for (JSONObject film : objects(movies)) {
					if (!film.getBooleanValue("showing") || !playsIn(film, cinema.getString("city_code"))) {
						continue;
					}
					JSONObject screen = screens.getJSONObject(screenIndex++ % screens.size());
					for (String time : seed.getJSONArray("showtimes").toJavaList(String.class)) {
						JSONObject schedule = new JSONObject(true);
						schedule.put("id", String.valueOf(id++));
						schedule.put("cinema_id", cinema.getString("id"));
						schedule.put("screen", screen);
						schedule.put("film_id", film.getString("film_id"));
						schedule.put("date", date);
						schedule.put("time", time);
						schedule.put("price_real", cinema.getString("price"));
						schedule.put("service_price", cinema.getString("service_price"));
						schedules.add(schedule);
					}
				}
			}
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		for (JSONObject schedule : schedules) {
			for (String seat : seed.getJSONArray("soldSeats").toJavaList(String.class)) {
				soldSeats.add(schedule.getString("id") + "/" + seat);
			}
		}
	}

	/** A film with a list of cities plays only in those; one without plays everywhere. */
	static boolean playsIn(JSONObject film, String cityCode) {
		JSONArray cities = film.getJSONArray("cities");
		return cities == null || cities.contains(cityCode);
	}

	static List<JSONObject> objects(JSONArray array) {
		List<JSONObject> list = new ArrayList<>();
		for (int i = 0; i < array.size(); i++) {
			list.add(array.getJSONObject(i));
		}
		return list;
	}

	static JSONObject find(JSONArray array, String key, String value) {
		for (JSONObject object : objects(array)) {
			if (value != null && value.equals(object.getString(key))) {
				return object;
			}
		}
		return null;
	}

	JSONObject schedule(String id) {
		for (JSONObject schedule : schedules) {
			if (schedule.getString("id").equals(id)) {
				return schedule;
			}
		}
		return null;
	}

	String newId() {
		return String.valueOf(++nextId);
	}

	/** The session of a cookie; a new one where there is none or it is unknown. */
	synchronized Session session(String id) {
		Session session = id == null ? null : sessions.get(id);
		if (session == null) {
			session = new Session(UUID.randomUUID().toString().replace("-", ""));
			sessions.put(session.id, session);
		} else {
			session.isNew = false;
		}
		return session;
	}

	/** Unpaid orders past their time limit are cancelled, which frees their seats. */
	void expireOrders() {
		long now = System.currentTimeMillis();
		for (JSONObject order : orders) {
			if ("1".equals(order.getString("status")) && order.getLongValue("expires") <= now) {
				order.put("status", "2");
			}
		}
	}

	/** The seats held by unpaid orders of a schedule. */
	Set<String> lockedSeats(String scheduleId) {
		expireOrders();
		Set<String> locked = new HashSet<>();
		for (JSONObject order : orders) {
			if ("1".equals(order.getString("status")) && scheduleId.equals(order.getString("schedule_id"))) {
				for (String seat : order.getString("seat").split(",")) {
					locked.add(seat);
				}
			}
		}
		return locked;
	}

	static class Session {
		final String id;
		boolean isNew = true;
		JSONObject user;

		Session(String id) {
			this.id = id;
		}
	}
}
