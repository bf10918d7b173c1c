/*
 * Part of the stand-in for the app's backend (stubs/server): the events (activities) of the store:
 * whether one is running, the showtimes it covers and who has joined it. The requests (Api) and the
 * events' web pages (Pages) read them through here.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Events {

	private static final DateTimeFormatter SHOWTIME = DateTimeFormatter.ofPattern("yyyyMMddHH:mm");

	private Events() {
	}

	/** The app's isOpen: "1" running today, "0" not begun yet, "-1" over. */
	static String isOpen(JSONObject activity) {
		LocalDate today = LocalDate.now();
		if (today.isAfter(LocalDate.parse(activity.getString("end_time")))) {
			return "-1";
		}
		return today.isBefore(LocalDate.parse(activity.getString("start_time"))) ? "0" : "1";
	}

	/** Days left of a running event, today included; days until a coming one begins; "0" for one that is over. */
	static String dayDiff(JSONObject activity) {
		LocalDate today = LocalDate.now();
		switch (isOpen(activity)) {
		case "1":
			return String.valueOf(ChronoUnit.DAYS.between(today, LocalDate.parse(activity.getString("end_time"))) + 1);
		case "0":
			return String.valueOf(ChronoUnit.DAYS.between(today, LocalDate.parse(activity.getString("start_time"))));
		default:
			return "0";
		}
	}

	/** The event as the app's lists read it: its own fields with isOpen, day_diff, join_num and its film's name; not who joined it. */
	static JSONObject view(Store store, JSONObject activity) {
		JSONObject view = new JSONObject(true);
		view.putAll(activity);
		view.remove("joined");
		view.remove("cinemas");
		view.put("isOpen", isOpen(activity));
		view.put("day_diff", dayDiff(activity));
		view.put("join_num", String.valueOf(joined(activity).size()));
		JSONObject film = Store.find(store.movies, "film_id", activity.getString("film_id"));
		view.put("film_name", film == null ? "" : film.getString("name"));
		return view;
	}

	/** The showtimes from now on of the event's film in the event's cinemas, by start; none once the event is over. */
	static List<JSONObject> showtimes(Store store, JSONObject activity) {
		List<JSONObject> list = new ArrayList<>();
		if ("-1".equals(isOpen(activity))) {
			return list;
		}
		JSONArray cinemas = activity.getJSONArray("cinemas");
		LocalDateTime now = LocalDateTime.now();
		for (JSONObject schedule : store.schedules) {
			if (schedule.getString("film_id").equals(activity.getString("film_id")) && cinemas.contains(schedule.getString("cinema_id"))
					&& !start(schedule).isBefore(now)) {
				list.add(schedule);
			}
		}
		list.sort(Comparator.comparing(Events::start).thenComparing(schedule -> schedule.getString("cinema_id")));
		return list;
	}

	static LocalDateTime start(JSONObject schedule) {
		return LocalDateTime.parse(schedule.getString("date") + schedule.getString("time"), SHOWTIME);
	}

	/** How many times the user has joined the event. */
	static int joins(JSONObject activity, String uid) {
		int joins = 0;
		for (Object joined : joined(activity)) {
			if (joined.equals(uid)) {
				joins++;
			}
		}
		return joins;
	}

	/** The uids of those who joined the event, once for each time they did (an event of the seed may list none). */
	static JSONArray joined(JSONObject activity) {
		JSONArray joined = activity.getJSONArray("joined");
		if (joined == null) {
			joined = new JSONArray();
			activity.put("joined", joined);
		}
		return joined;
	}

	/** A user may join a running event as many times as its max_num allows (once where it names none). */
	static boolean canJoin(JSONObject activity, String uid) {
		int most = activity.getString("max_num") == null ? 1 : activity.getIntValue("max_num");
		return "1".equals(isOpen(activity)) && joins(activity, uid) < most;
	}

	/** The events the user has joined, in the seed's order. */
	static List<JSONObject> joinedBy(Store store, String uid) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject activity : Store.objects(store.activities)) {
			if (joins(activity, uid) > 0) {
				list.add(activity);
			}
		}
		return list;
	}
}
