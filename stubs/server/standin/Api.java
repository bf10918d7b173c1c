/*
 * Part of the stand-in for the app's backend (stubs/server): one method per request key, named as
 * the key; each reads the key's request object and puts its answer into the reply's data under the
 * names the app reads. A key that needs a logged-in user calls call.user(), which answers "1001"
 * without one. New keys are added as new methods.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Api {

	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1, so index 0 is Sunday (DAY_OF_WEEK 1) and index 6 is
	 * Saturday; day() is the only reader.
	 */
	private static final String[] WEEK = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

	/**
	 * Holds all mutable state (users, orders, seats, votes, captchas and so on) that every handler
	 * reads and changes; handlers never keep state of their own.
	 */
	private final Store store;
	/**
	 * Draws captcha codes, ticket codes and WeChat nonces; it is not seeded, so the values differ
	 * from run to run.
	 */
	private final Random random = new Random();

	Api(Store store) {
		this.store = store;
	}

	/** One request: its session, and the reply's data that the keys fill. */
	static class Call {
		final Store.Session session;
		final JSONObject data;

		Call(Store.Session session, JSONObject data) {
			// The session outlives the call: login, relogin, register, resetPassword and
			// userthirdlogin set its user, logout clears it, and later calls on the same session
			// see that change.
			this.session = session;
			this.data = data;
		}

		void put(String key, Object value) {
			data.put(key, value);
		}

		JSONObject user() {
			// Handlers that only need the login check call this and drop the result (attention,
			// scoreFilm), so an anonymous caller gets the NOT_LOGGED_IN failure instead of an
			// empty answer.
			if (session.user == null) {
				throw new Failure(Failure.NOT_LOGGED_IN, "请先登录");
			}
			return session.user;
		}

		String uid() {
			// Gives "" without a user, so keys such as uid + "/" + filmId still form; followed()
			// and cinemaView check session.user first so that an anonymous call never counts as a
			// user's follow or favourite.
			return session.user == null ? "" : session.user.getString("uid");
		}
	}

	// ---- start ----

	public void connect(JSONObject req, Call call) {
		JSONObject connect = new JSONObject();
		// Both switches are always "1", whatever the request asks.
		connect.put("isopen_sina", "1");
		connect.put("isopen_cinemacount", "1");
		call.put("connect", connect);
	}

	public void version(JSONObject req, Call call) {
		JSONObject version = new JSONObject();
		// The seed's fields are copied into a new object before style is added, so the request's
		// style never ends up in store.seed.
		version.putAll(store.seed.getJSONObject("version"));
		version.put("style", req.getString("style"));
		call.put("version", version);
	}

	public void promotion(JSONObject req, Call call) {
		JSONObject promotion = new JSONObject();
		// Copies the seed object, then replaces its promotion list with an empty array, so callers
		// always see no promotions here, whatever the seed holds.
		promotion.putAll(store.seed.getJSONObject("promotion"));
		promotion.put("promotion", new JSONArray());
		call.put("promotion", promotion);
	}

	public void region(JSONObject req, Call call) {
		JSONArray heat = new JSONArray();
		JSONArray all = new JSONArray();
		for (JSONObject city : Store.objects(store.cities)) {
			// Each city entry is ordered (name, then code). The same entry object goes into heat
			// when the city is flagged and, wrapped as {city: entry}, into all. A flagged city
			// therefore appears in both lists.
			JSONObject entry = new JSONObject(true);
			entry.put("name", city.getString("name"));
			entry.put("code", city.getString("code"));
			if (city.getBooleanValue("heat")) {
				heat.add(entry);
			}
			JSONObject wrapped = new JSONObject();
			wrapped.put("city", entry);
			all.add(wrapped);
		}
		JSONObject region = new JSONObject(true);
		region.put("heat", heat);
		region.put("all", all);
		call.put("region", region);
	}

	// ---- movies ----

	public void showing(JSONObject req, Call call) {
		// Both keys hold the same films, each paged with the same page and size. The old_ list
		// adds the id, start_date and score aliases that older screens read.
		List<JSONObject> films = filmsIn(true, req.getString("city_code"));
		call.put("showing", page(newMovies(films, call), req));
		call.put("old_showing", page(oldMovies(films, call), req));
	}

	public void toShow(JSONObject req, Call call) {
		List<JSONObject> films = filmsIn(false, req.getString("city_code"));
		call.put("toShow", page(newMovies(films, call), req));
		call.put("old_toShow", page(oldMovies(films, call), req));
	}

	public void bannerIndex(JSONObject req, Call call) {
		// A copy of the list, so the reply and old_bannerIndex share it without holding the
		// store's array itself; the banner objects inside are still the store's.
		JSONArray banners = (JSONArray) store.banners.clone();
		call.put("bannerIndex", banners);
		JSONObject old = new JSONObject();
		// The old shape groups banners under the requested cidStr; there is only ever this one
		// group, whatever cidStr is.
		old.put("cid", req.getString("cidStr"));
		old.put("banner", banners);
		JSONArray olds = new JSONArray();
		olds.add(old);
		call.put("old_bannerIndex", olds);
	}

	public void homePage(JSONObject req, Call call) {
		List<JSONObject> showing = films(true);
		List<JSONObject> coming = films(false);
		JSONObject home = new JSONObject(true);
		// Counts are sent as strings and cover every showing or coming film, not only the city's,
		// since films() applies no city filter.
		home.put("showing_count", String.valueOf(showing.size()));
		home.put("to_show_count", String.valueOf(coming.size()));
		JSONArray movies = new JSONArray();
		JSONArray prevue = new JSONArray();
		JSONArray information = new JSONArray();
		for (JSONObject film : showing) {
			JSONObject movie = new JSONObject(true);
			movie.put("film_id", film.getString("film_id"));
			movie.put("film_name", film.getString("name"));
			movie.put("film_score", film.getString("film_score"));
			movie.put("film_summary", film.getString("summary"));
			movie.put("film_url", film.getString("image"));
			movies.add(movie);
		}
		// Trailers list every film, showing or not; show_date loses its dashes, so "2015-07-10"
		// becomes "20150710".
		for (JSONObject film : Store.objects(store.movies)) {
			JSONObject video = new JSONObject(true);
			video.put("filmId", film.getString("film_id"));
			video.put("film_name", film.getString("name"));
			video.put("image", film.getString("stills"));
			video.put("prevue_video", film.getString("prevue_video"));
			video.put("show_date", film.getString("show_date").replace("-", ""));
			prevue.add(video);
		}
		for (JSONObject item : Store.objects(store.news)) {
			JSONObject info = new JSONObject(true);
			// News items are copied whole and gain a filmId alias of film_id.
			info.putAll(item);
			info.put("filmId", item.getString("film_id"));
			information.add(info);
		}
		home.put("movies", movies);
		home.put("prevue", prevue);
		home.put("information", information);
		home.put("hotmoviecomment", hotComment());
		home.put("bannerItems", store.banners.clone());
		// prevue and movies are each sent under a second key as the same array objects, while
		// hotComment() is called twice and so gives two separate objects.
		home.put("prevueVideoItems", prevue);
		home.put("activityItem", movies);
		home.put("recommendedComments", hotComment());
		call.put("homePage", home);
	}

	public void filmDetail(JSONObject req, Call call) {
		// Takes the first of film_id, id and filmId that is non-empty; film() fails with the
		// not-found message when none matches.
		JSONObject film = film(first(req, "film_id", "id", "filmId"));
		JSONObject detail = new JSONObject(true);
		detail.put("filmDetail", filmDetailOf(film, call));
		JSONArray actors = new JSONArray();
		// Actors are the ones whose films list holds this film id, in the store's actor order.
		for (JSONObject actor : actorsOf(film.getString("film_id"))) {
			actors.add(actorView(actor));
		}
		detail.put("filmActors", actors);
		JSONArray images = new JSONArray();
		// A single still image is sent as the picture list.
		JSONObject image = new JSONObject();
		image.put("url", film.getString("stills"));
		images.add(image);
		detail.put("film_images", images);
		detail.put("hotmoviecomment", hotReview(film.getString("film_id")));
		detail.put("informations", informations(film.getString("film_id")));
		call.put("filmDetail", detail);
	}

	public void filmActor(JSONObject req, Call call) {
		JSONArray actors = new JSONArray();
		for (JSONObject actor : actorsOf(req.getString("filmId"))) {
			actors.add(actorView(actor));
		}
		call.put("filmActor", actors);
	}

	public void actor(JSONObject req, Call call) {
		// An unknown or missing actorId ends in the failure below.
		JSONObject actor = Store.find(store.actors, "id", req.getString("actorId"));
		if (actor == null) {
			throw new Failure("没有这位影人");
		}
		call.put("actor", actorView(actor));
	}

	public void actorFilm(JSONObject req, Call call) {
		JSONObject actor = Store.find(store.actors, "id", req.getString("actorId"));
		List<JSONObject> list = new ArrayList<>();
		if (actor != null) {
			// film() throws for an id the actor lists that is missing from movies, which fails the
			// whole request.
			for (String filmId : actor.getJSONArray("films").toJavaList(String.class)) {
				JSONObject film = film(filmId);
				JSONObject item = new JSONObject(true);
				// Each row gets a composed id: actor "12" in film "34" gives "12-34".
				item.put("id", actor.getString("id") + "-" + filmId);
				item.put("actor_id", actor.getString("id"));
				item.put("film_id", filmId);
				item.put("film_name", film.getString("name"));
				item.put("film", filmBrief(film, call));
				list.add(item);
			}
		}
		call.put("actorFilm", page(list, req));
	}

	/** Trailers of one film, or of all with no filmId or filmId "0" (the trailer lists ask so). */
	public void announce(JSONObject req, Call call) {
		List<JSONObject> list = new ArrayList<>();
		String filmId = req.getString("filmId");
		for (JSONObject film : Store.objects(store.movies)) {
			// Matches every film when filmId is missing or "0"; otherwise only the film with that
			// id.
			if (empty(filmId) || "0".equals(filmId) || film.getString("film_id").equals(filmId)) {
				JSONObject item = new JSONObject(true);
				item.put("id", film.getString("film_id"));
				item.put("video", film.getString("prevue_video"));
				item.put("is_attention", followed(call, film) ? "1" : "0");
				item.put("film", filmBrief(film, call));
				list.add(item);
			}
		}
		call.put("announce", page(list, req));
	}

	public void initFilmList(JSONObject req, Call call) {
		JSONArray list = new JSONArray();
		for (JSONObject film : Store.objects(store.movies)) {
			// With no city_code inCity lets every film through; status "1" marks a showing film.
			if (!inCity(film, req.getString("city_code"))) {
				continue;
			}
			JSONObject item = new JSONObject(true);
			item.put("id", film.getString("film_id"));
			item.put("name", film.getString("name"));
			item.put("fullName", film.getString("name"));
			item.put("status", film.getBooleanValue("showing") ? "1" : "0");
			list.add(item);
		}
		call.put("initFilmList", list);
	}

	public void share(JSONObject req, Call call) {
		JSONObject share = new JSONObject(true);
		String id = req.getString("shareId");
		// Any shareType other than "film" shares a fixed text with the first banner's image, so
		// that path needs at least one banner in the store.
		if ("film".equals(req.getString("shareType"))) {
			JSONObject film = film(id);
			share.put("title", film.getString("name"));
			share.put("content", film.getString("summary"));
			share.put("image", film.getString("image"));
		} else {
			share.put("title", "一起去看电影");
			share.put("content", "我在这里选好了座位");
			share.put("image", store.banners.getJSONObject(0).getString("img"));
		}
		// Every share, film or not, links to the seed promotion's url.
		share.put("share_url", store.seed.getJSONObject("promotion").getString("url"));
		call.put("share", share);
	}

	public void attentionFilmIds(JSONObject req, Call call) {
		JSONArray ids = new JSONArray();
		for (JSONObject film : Store.objects(store.movies)) {
			// Without a logged-in user followed() is false for every film, so an anonymous call
			// gets an empty list instead of a login failure.
			if (followed(call, film)) {
				ids.add(film.getString("film_id"));
			}
		}
		call.put("attentionFilmIds", ids);
	}

	public void attentionFilm(JSONObject req, Call call) {
		JSONObject film = film(req.getString("filmId"));
		// follows holds "uid/filmId" keys, e.g. "5/12". Set.add is false when the user already
		// follows the film, so the film's count rises only once per user and a repeat answers flag
		// false.
		boolean added = store.follows.add(call.user().getString("uid") + "/" + film.getString("film_id"));
		if (added) {
			// attention is kept as a string and parsed by getIntValue, so a missing count counts
			// as 0.
			film.put("attention", String.valueOf(film.getIntValue("attention") + 1));
		}
		call.put("attentionFilm", flag(added));
	}

	public void cancelAttention(JSONObject req, Call call) {
		JSONObject film = film(req.getString("filmId"));
		// Mirrors attentionFilm: the count drops only when a follow was really removed, so
		// cancelling twice can't push it below the number of followers.
		boolean removed = store.follows.remove(call.user().getString("uid") + "/" + film.getString("film_id"));
		if (removed) {
			film.put("attention", String.valueOf(film.getIntValue("attention") - 1));
		}
		call.put("cancelAttention", flag(removed));
	}

	public void attention(JSONObject req, Call call) {
		// Called only for its login check; the loop below would otherwise give an anonymous caller
		// an empty page.
		call.user();
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject film : Store.objects(store.movies)) {
			if (followed(call, film)) {
				JSONObject item = new JSONObject(true);
				item.put("id", film.getString("film_id"));
				item.put("uid", call.uid());
				item.put("film_id", film.getString("film_id"));
				item.put("film", movieOf(film, call));
				list.add(item);
			}
		}
		call.put("attention", page(list, req));
	}

	public void scoreFilm(JSONObject req, Call call) {
		call.user();
		JSONObject film = film(req.getString("filmId"));
		// The score replaces any earlier one under the same "uid/filmId" key; filmDetailOf reads
		// it back as my_score. scoreCinema uses "uid/cinema/id", so film and cinema scores never
		// share a key.
		store.scores.put(call.uid() + "/" + film.getString("film_id"), req.getString("score"));
		call.put("scoreFilm", flag(true));
	}

	// ---- comments, votes, news ----

	public void comment(JSONObject req, Call call) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject comment : Store.objects(store.comments)) {
			// A request without master_id matches nothing, because the stored id is compared with
			// null; master_type is optional.
			if (comment.getString("master_id").equals(req.getString("master_id"))
					&& (empty(req.getString("master_type")) || comment.getString("master_type").equals(req.getString("master_type")))) {
				list.add(commentView(comment, call));
			}
		}
		JSONObject reply = new JSONObject(true);
		reply.put("list", page(list, req));
		// The count is that of all matches before paging, and it is sent twice: inside the reply
		// and as the top-level commentCount.
		reply.put("count", String.valueOf(list.size()));
		call.put("comment", reply);
		call.put("commentCount", String.valueOf(list.size()));
	}

	public void myComment(JSONObject req, Call call) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject comment : Store.objects(store.comments)) {
			// call.user() runs inside the loop, so an anonymous caller gets the login failure only
			// if at least one comment exists; with none stored the answer is an empty page.
			if (comment.getString("uid").equals(call.user().getString("uid"))
					&& (empty(req.getString("master_id")) || req.getString("master_id").equals(comment.getString("master_id")))
					&& (empty(req.getString("master_type")) || req.getString("master_type").equals(comment.getString("master_type")))) {
				list.add(commentView(comment, call));
			}
		}
		call.put("myComment", page(list, req));
	}

	public void commentCommon(JSONObject req, Call call) {
		JSONObject user = call.user();
		if (empty(req.getString("content"))) {
			throw new Failure("评论内容不能为空");
		}
		JSONObject comment = new JSONObject(true);
		// Ids come from store.newId(). Inserting at index 0 keeps the comments newest first for
		// every list that walks store.comments in order.
		comment.put("id", store.newId());
		comment.put("master_id", req.getString("master_id"));
		comment.put("master_type", req.getString("master_type"));
		comment.put("parent_id", req.getString("parent_id"));
		comment.put("uid", user.getString("uid"));
		comment.put("nickname", user.getString("nickname"));
		comment.put("headimg", user.getString("headimg"));
		comment.put("content", req.getString("content"));
		comment.put("score", req.getString("score"));
		comment.put("ctime", now());
		store.comments.add(0, comment);
		call.put("commentCommon", flag(true));
	}

	public void upDown(JSONObject req, Call call) {
		// One vote per user per item under "uid/type/id". A second vote, even the opposite one, is
		// refused with flag false until cancelUpDown removes the first; commentView counts votes
		// by the "/type/id" suffix of these keys.
		String key = call.user().getString("uid") + "/" + req.getString("master_type") + "/" + req.getString("master_id");
		boolean counted = !store.votes.containsKey(key);
		if (counted) {
			store.votes.put(key, req.getString("do_type"));
		}
		call.put("upDown", flag(counted));
	}

	public void cancelUpDown(JSONObject req, Call call) {
		String key = call.user().getString("uid") + "/" + req.getString("master_type") + "/" + req.getString("master_id");
		// The flag is true only if a vote existed and was removed.
		call.put("cancelUpDown", flag(store.votes.remove(key) != null));
	}

	public void news(JSONObject req, Call call) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject item : Store.objects(store.news)) {
			// anyFilm makes a missing filmId or "0" list every news item.
			if (anyFilm(req.getString("filmId")) || item.getString("film_id").equals(req.getString("filmId"))) {
				list.add(newsView(item, call));
			}
		}
		call.put("news", page(list, req));
	}

	public void newsDetail(JSONObject req, Call call) {
		// News are searched before reviews, so an id held by both a news item and a review shows
		// the news.
		JSONObject item = Store.find(store.news, "id", req.getString("id"));
		if (item != null) {
			call.put("newsDetail", newsView(item, call));
			return;
		}
		item = Store.find(store.cinecisms, "id", req.getString("id"));
		if (item == null) {
			throw new Failure("没有这条资讯");
		}
		call.put("newsDetail", reviewView(item, call));
	}

	// ---- account ----

	public void login(JSONObject req, Call call) {
		// Either username or phone identifies the user; an unknown user and a wrong password give
		// the same message.
		JSONObject user = userByPhone(first(req, "username", "phone"));
		if (user == null || !user.getString("password").equals(req.getString("password"))) {
			throw new Failure("用户名或密码错误");
		}
		call.session.user = user;
		call.put("login", userView(user));
	}

	public void relogin(JSONObject req, Call call) {
		JSONObject user;
		try {
			// Any decryption failure or runtime error, e.g. a malformed uidCrypt, counts as no
			// user and ends in the same expiry message.
			user = Store.find(store.users, "uid", BackendServer.decrypt(req.getString("uidCrypt"), BackendServer.RELOGIN_KEY));
		} catch (java.security.GeneralSecurityException | RuntimeException e) {
			user = null;
		}
		if (user == null) {
			throw new Failure("登录已失效，请重新登录");
		}
		call.session.user = user;
		call.put("relogin", userView(user));
	}

	public void logout(JSONObject req, Call call) {
		// Only the session's user is cleared; the user's follows, orders and scores stay in the
		// store.
		call.session.user = null;
	}

	public void sendCaptcha(JSONObject req, Call call) {
		String phone = req.getString("phone");
		// Needs 11 digits starting with 1, e.g. 13800000000.
		if (empty(phone) || !phone.matches("1\\d{10}")) {
			throw new Failure("请输入正确的手机号");
		}
		// isReg "1" means the code is for registering, so a phone that already has an account is
		// refused before any code is made.
		if ("1".equals(req.getString("isReg")) && userByPhone(phone) != null) {
			throw new Failure("该手机号已注册");
		}
		JSONObject captcha = new JSONObject(true);
		captcha.put("operateId", store.newId());
		captcha.put("phone", phone);
		// Six digits, zero-padded: 42 becomes "000042". The code is only written to the log; the
		// reply carries operateId and phone, not the code.
		captcha.put("captcha", String.format("%06d", random.nextInt(1000000)));
		store.captchas.put(captcha.getString("operateId"), captcha);
		BackendServer.LOG.info("captcha for " + phone + ": " + captcha.getString("captcha"));
		JSONObject reply = new JSONObject(true);
		reply.put("operateId", captcha.getString("operateId"));
		reply.put("phone", phone);
		call.put("sendCaptcha", reply);
	}

	public void checkCaptcha(JSONObject req, Call call) {
		JSONObject reply = new JSONObject(true);
		reply.put("operateId", req.getString("operateId"));
		// Passing no phone means only operateId and code must match. Unlike the private
		// checkCaptcha, this answers "true" or "false" and never throws.
		reply.put("check", String.valueOf(captchaMatches(req, null)));
		call.put("checkCaptcha", reply);
	}

	public void register(JSONObject req, Call call) {
		String phone = req.getString("phone");
		// The private overload throws unless the code was sent to this same phone.
		checkCaptcha(req, phone);
		if (userByPhone(phone) != null) {
			throw new Failure("该手机号已注册");
		}
		if (empty(req.getString("password"))) {
			throw new Failure("请输入密码");
		}
		JSONObject user = new JSONObject(true);
		user.put("uid", store.newId());
		user.put("phone", phone);
		user.put("username", phone);
		user.put("password", req.getString("password"));
		user.put("pay_password_set", "0");
		user.put("account", "0");
		// Masks the middle of an 11-digit phone: "13812345678" gives "138****5678".
		user.put("nickname", phone.substring(0, 3) + "****" + phone.substring(7));
		// unsetProfile blanks only the profile fields, so the nickname set above survives.
		unsetProfile(user);
		store.users.add(user);
		// Registering also logs the new user in on this session.
		call.session.user = user;
		call.put("register", userView(user));
	}

	public void resetPassword(JSONObject req, Call call) {
		JSONObject user = userByPhone(req.getString("phone"));
		// The captcha is checked before the user's existence, so a wrong code fails first even for
		// an unknown phone.
		checkCaptcha(req, req.getString("phone"));
		if (user == null) {
			throw new Failure("该手机号未注册");
		}
		user.put("password", req.getString("password"));
		call.session.user = user;
		call.put("resetPassword", userView(user));
	}

	public void userInfo(JSONObject req, Call call) {
		call.put("userInfo", userView(call.user()));
	}

	public void setUserInfo(JSONObject req, Call call) {
		JSONObject user = call.user();
		// The changes come from a nested "user" object when one is sent, else from the request
		// itself; only fields that are present are changed.
		JSONObject changes = req.getJSONObject("user") == null ? req : req.getJSONObject("user");
		for (String field : new String[] { "nickname", "sex", "birthday", "email", "city", "city_code", "headimg" }) {
			if (changes.getString(field) != null) {
				user.put(field, changes.getString(field));
			}
		}
		if (changes.getString("birthday") != null) {
			// the screens send the birthday as yyyyMMdd or yyyy-MM-dd; birthday_format is yyyy-MM-dd
			String digits = changes.getString("birthday").replaceAll("\\D", "");
			// "20150703" or "2015-07-03" both give digits "20150703" and so "2015-07-03"; any
			// other digit count keeps the birthday as sent.
			user.put("birthday_format", digits.length() == 8
					? digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6) : changes.getString("birthday"));
		}
		// Runs after the loop above, which first copied the raw Base64 into headimg, so the URL
		// replaces it. A value starting with "http" stays as it is.
		if (!empty(changes.getString("headimg")) && !changes.getString("headimg").startsWith("http")) {
			// an uploaded picture (Base64) gets an image URL of its own, which answers the picture
			String path = "/images/user_" + user.getString("uid") + "_" + store.newId() + ".png";
			// The MIME decoder also accepts Base64 with line breaks.
			store.uploads.put(path, Base64.getMimeDecoder().decode(changes.getString("headimg")));
			user.put("headimg", store.baseUrl + path);
		}
		call.put("setUserInfo", userView(user));
	}

	public void payPassword(JSONObject req, Call call) {
		JSONObject user = call.user();
		// The code must have been sent to the user's own phone. pay_password_set "1" is what
		// orderPay requires before paying.
		checkCaptcha(req, user.getString("phone"));
		user.put("pay_password", req.getString("password"));
		user.put("pay_password_set", "1");
		call.put("payPassword", flag(true));
	}

	public void resetPhone(JSONObject req, Call call) {
		JSONObject user = call.user();
		checkCaptcha(req, req.getString("phone"));
		// The new phone must belong to no account; a successful change puts nothing into the
		// reply.
		if (userByPhone(req.getString("phone")) != null) {
			throw new Failure("该手机号已注册");
		}
		user.put("phone", req.getString("phone"));
		user.put("username", req.getString("phone"));
	}

	public void feedback(JSONObject req, Call call) {
		if (empty(req.getString("content"))) {
			throw new Failure("请输入反馈内容");
		}
		JSONObject feedback = new JSONObject(true);
		// Feedback needs no login; an anonymous sender is stored with uid "".
		feedback.put("uid", call.uid());
		feedback.put("phone", req.getString("phone"));
		feedback.put("content", req.getString("content"));
		feedback.put("ctime", now());
		store.feedback.add(feedback);
		BackendServer.LOG.info("feedback from " + req.getString("phone") + ": " + req.getString("content"));
		call.put("feedback", flag(true));
	}

	// ---- cinemas, showtimes, seats ----

	public void cinemaSearch(JSONObject req, Call call) {
		// A request without condition uses an empty one, which matches every cinema in every city.
		JSONObject condition = req.getJSONObject("condition") == null ? new JSONObject() : req.getJSONObject("condition");
		List<JSONObject> list = new ArrayList<>();
		Map<String, JSONObject> districts = new LinkedHashMap<>();
		Map<String, JSONObject> areas = new LinkedHashMap<>();
		Map<String, JSONObject> trains = new LinkedHashMap<>();
		for (JSONObject cinema : Store.objects(store.cinemas)) {
			if (!empty(condition.getString("city_code")) && !cinema.getString("city_code").equals(condition.getString("city_code"))) {
				continue;
			}
			// The district, area and line counts are taken before the filters below, so each list
			// counts all the city's cinemas, not only the ones that match.
			count(districts, cinema.getString("county_code"), "county_code", "county", cinema.getString("county"));
			count(areas, cinema.getString("shop_area_id"), "id", "name", cinema.getString("shop_area_name"));
			count(trains, cinema.getString("train"), "code", "name", cinema.getString("train"));
			// The word is matched case-sensitively against the name; the format is matched
			// case-insensitively against the joined effects, e.g. "imax" matches "2D,IMAX".
			if (matches(condition, "county_code", cinema.getString("county_code"))
					&& matches(condition, "shop_area_id", cinema.getString("shop_area_id"))
					&& matches(condition, "train", cinema.getString("train"))
					&& (empty(condition.getString("word")) || cinema.getString("name").contains(condition.getString("word")))
					&& (empty(condition.getString("format")) || effects(cinema).toUpperCase().contains(condition.getString("format").toUpperCase()))) {
				list.add(cinemaView(cinema, call));
			}
		}
		// Sorted by distance before paging, so a page holds the nearest cinemas when a position is
		// given.
		call.put("cinemaSearch", page(nearestFirst(list, condition), req));
		call.put("district", new ArrayList<>(districts.values()));
		call.put("shopArea", new ArrayList<>(areas.values()));
		call.put("train", new ArrayList<>(trains.values()));
	}

	public void cinemaDetail(JSONObject req, Call call) {
		// Takes id, or cinemaId when id is empty; cinema() throws for an unknown one.
		call.put("cinemaDetail", cinemaView(cinema(first(req, "id", "cinemaId")), call));
	}

	public void cinemaFilm(JSONObject req, Call call) {
		String cinemaId = req.getString("cinemaId");
		List<JSONObject> list = new ArrayList<>();
		// Only showing films; the break stops at the first matching showtime, so each film is
		// listed once, in the store's film order.
		for (JSONObject film : films(true)) {
			for (JSONObject schedule : store.schedules) {
				if (schedule.getString("cinema_id").equals(cinemaId) && schedule.getString("film_id").equals(film.getString("film_id"))) {
					list.add(filmItem(film));
					break;
				}
			}
		}
		call.put("cinemaFilm", list);
	}

	/** A film as a cinema's lists give it: id, name, image and score. */
	private static JSONObject filmItem(JSONObject film) {
		// Ordered object with the film's id, name, image and score under the keys the cinema lists
		// read.
		JSONObject item = new JSONObject(true);
		item.put("film_id", film.getString("film_id"));
		item.put("film_name", film.getString("name"));
		item.put("film_image", film.getString("image"));
		item.put("film_score", film.getString("film_score"));
		return item;
	}

	public void filmCinemaSchedule(JSONObject req, Call call) {
		String cinemaId = req.getString("cinemaId");
		String filmId = req.getString("film_id");
		List<String> dates = new ArrayList<>();
		// Collects the film's dates at this cinema, each once, in schedule order.
		for (JSONObject schedule : store.schedules) {
			if (schedule.getString("cinema_id").equals(cinemaId) && schedule.getString("film_id").equals(filmId)
					&& !dates.contains(schedule.getString("date"))) {
				dates.add(schedule.getString("date"));
			}
		}
		String date = req.getString("date");
		// A missing, "0" or unknown date falls back to the first date. With no showtimes the date
		// is "", and day("") answers an empty week.
		if (empty(date) || "0".equals(date) || !dates.contains(date)) {
			date = dates.isEmpty() ? "" : dates.get(0);
		}
		JSONArray dateList = new JSONArray();
		for (String d : dates) {
			dateList.add(day(d));
		}
		JSONObject data = day(date);
		JSONArray list = new JSONArray();
		for (JSONObject schedule : store.schedules) {
			if (schedule.getString("cinema_id").equals(cinemaId) && schedule.getString("film_id").equals(filmId)
					&& schedule.getString("date").equals(date)) {
				list.add(scheduleView(schedule));
			}
		}
		data.put("schedule", list);
		JSONObject reply = new JSONObject(true);
		reply.put("dateList", dateList);
		reply.put("data", data);
		call.put("filmCinemaSchedule", reply);
	}

	/** A cinema's films, each with its showtimes by day. */
	public void cinemaSchedule(JSONObject req, Call call) {
		JSONArray films = new JSONArray();
		// Groups showtimes first by film and then by the key "filmId date", e.g. "7 20150703".
		// Films and days keep the order of their first showtime, and a film of any showing state
		// can appear.
		Map<String, JSONObject> byFilm = new LinkedHashMap<>();
		Map<String, JSONObject> byDate = new LinkedHashMap<>();
		for (JSONObject schedule : store.schedules) {
			if (schedule.getString("cinema_id").equals(req.getString("cinemaId"))) {
				JSONObject film = byFilm.get(schedule.getString("film_id"));
				if (film == null) {
					film = filmItem(film(schedule.getString("film_id")));
					film.put("schedule", new JSONArray());
					byFilm.put(schedule.getString("film_id"), film);
					films.add(film);
				}
				String key = schedule.getString("film_id") + " " + schedule.getString("date");
				JSONObject day = byDate.get(key);
				if (day == null) {
					day = day(schedule.getString("date"));
					day.put("data", new JSONArray());
					byDate.put(key, day);
					film.getJSONArray("schedule").add(day);
				}
				day.getJSONArray("data").add(scheduleView(schedule));
			}
		}
		call.put("cinemaSchedule", films);
	}

	public void orderSeat_new(JSONObject req, Call call) {
		// Answers the seat map together with the showtime's details; schedule() throws for an
		// unknown filmscheduleid.
		JSONObject schedule = schedule(req.getString("filmscheduleid"));
		JSONObject reply = new JSONObject(true);
		reply.put("orderSeat", seatMap(schedule));
		reply.put("scheduleDetail", scheduleView(schedule));
		call.put("orderSeat_new", reply);
	}

	public void orderSeat(JSONObject req, Call call) {
		call.put("orderSeat", seatMap(schedule(req.getString("filmscheduleid"))));
	}

	// ---- orders and payment ----

	public void orderAdd(JSONObject req, Call call) {
		JSONObject user = call.user();
		JSONObject schedule = schedule(req.getString("schedule_id"));
		List<String> seats = new ArrayList<>();
		// "3:5, 3:6," becomes ["3:5", "3:6"]: seats are trimmed and empty pieces dropped.
		for (String seat : (req.getString("seat") == null ? "" : req.getString("seat")).split(",")) {
			if (!seat.trim().isEmpty()) {
				seats.add(seat.trim());
			}
		}
		if (seats.isEmpty()) {
			throw new Failure("请选择座位");
		}
		java.util.Set<String> locked = store.lockedSeats(schedule.getString("id"));
		for (JSONObject order : store.orders) {
			// A user may hold one unpaid order. The same showtime with the same seats returns that
			// order again, so a retried request doesn't fail; any other unpaid order gives
			// UNPAID_ORDER.
			if ("1".equals(order.getString("status")) && order.getString("uid").equals(user.getString("uid"))) {
				if (order.getString("schedule_id").equals(schedule.getString("id")) && order.getString("seat").equals(String.join(",", seats))) {
					call.put("orderAdd", orderAdded(order));
					return;
				}
				throw new Failure(Failure.UNPAID_ORDER, "您还有未完成的订单");
			}
		}
		for (String seat : seats) {
			// A seat is refused if an unpaid order holds it, if it is sold, or if it lies outside
			// the screen's rows and columns.
			if (locked.contains(seat) || store.soldSeats.contains(schedule.getString("id") + "/" + seat) || !seatExists(schedule, seat)) {
				throw new Failure("座位" + seat + "已被占用，请重新选择");
			}
		}
		JSONObject film = film(schedule.getString("film_id"));
		JSONObject cinema = cinema(schedule.getString("cinema_id"));
		JSONObject order = new JSONObject(true);
		order.put("id", store.newId());
		// Order codes are "CM" plus the local time to the second plus the new id.
		order.put("order_code", "CM" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + order.getString("id"));
		order.put("uid", user.getString("uid"));
		order.put("phone", empty(req.getString("phone")) ? user.getString("phone") : req.getString("phone"));
		order.put("schedule_id", schedule.getString("id"));
		order.put("cinema_id", cinema.getString("id"));
		order.put("cinema_name", cinema.getString("name"));
		order.put("screen_id", schedule.getJSONObject("screen").getString("id"));
		order.put("screen_name", schedule.getJSONObject("screen").getString("name"));
		order.put("film_id", film.getString("film_id"));
		order.put("film_name", film.getString("name"));
		order.put("film_image", film.getString("image"));
		order.put("film_language", film.getString("language"));
		order.put("film_formats", schedule.getJSONObject("screen").getString("effect"));
		order.put("film_start_time", startTime(schedule));
		order.put("seat", String.join(",", seats));
		order.put("note", req.getString("seat_note"));
		order.put("num", String.valueOf(seats.size()));
		// Prices are in cents; a ticket's price_real includes its service fee, as the app adds nothing
		// to price_real × seats (SelectSeatActivity's costMoney) and shows the fee as included.
		int price = Integer.parseInt(schedule.getString("price_real")) * seats.size();
		int service = Integer.parseInt(schedule.getString("service_price")) * seats.size();
		// E.g. price_real "3500" for 2 seats gives price_total "7000".
		order.put("price_total", String.valueOf(price));
		order.put("service_price", String.valueOf(service));
		order.put("status", "1");
		order.put("minStatus", "301");
		order.put("ctime", now());
		// expires is an absolute time in epoch milliseconds; orderAdded and orderView turn it into
		// the seconds left.
		order.put("expires", System.currentTimeMillis() + Store.ORDER_TIME_LIMIT_MS);
		store.orders.add(order);
		call.put("orderAdd", orderAdded(order));
	}

	public void orderPay(JSONObject req, Call call) {
		JSONObject user = call.user();
		JSONObject order = ownOrder(user, req.getString("orderCode"));
		// Runs after the order is found and before its status is read, so the check sees whatever
		// store.expireOrders() changes.
		store.expireOrders();
		if (!"1".equals(order.getString("status"))) {
			throw new Failure("订单已失效");
		}
		// The set flag is checked before the password compare, because pay_password stays unset
		// until payPassword runs.
		if (!"1".equals(user.getString("pay_password_set"))) {
			throw new Failure("请先设置支付密码");
		}
		if (!user.getString("pay_password").equals(req.getString("payPassword"))) {
			throw new Failure("支付密码错误");
		}
		int balance = user.getIntValue("account");
		int price = order.getIntValue("price_total");
		if (balance < price) {
			throw new Failure("余额不足");
		}
		// Balance and price are both in cents: 10000 - 7000 leaves "3000".
		user.put("account", String.valueOf(balance - price));
		markPaid(order, "余额");
		call.put("orderPay", flag(true));
	}

	public void orderUndo(JSONObject req, Call call) {
		JSONObject user = call.user();
		// Codes are handled in turn, so a failing code stops the loop with the earlier orders
		// already cancelled. Status "2" with minStatus "302" is the cancelled state DETAIL_STATES
		// maps.
		for (String code : req.getString("nums_orders").split(",")) {
			JSONObject order = ownOrder(user, code.trim());
			if (!"1".equals(order.getString("status"))) {
				throw new Failure("订单" + code + "不能取消");
			}
			order.put("status", "2");
			order.put("minStatus", "302");
		}
	}

	public void orderDelete(JSONObject req, Call call) {
		JSONObject user = call.user();
		for (String code : req.getString("nums_orders").split(",")) {
			// Removes orders of any status; an unknown code throws after the earlier ones are
			// removed.
			store.orders.remove(ownOrder(user, code.trim()));
		}
	}

	public void order(JSONObject req, Call call) {
		// Runs first so that paid orders whose show has begun already answer status "4". A missing
		// status lists every order.
		finishShownOrders();
		call.put("order", page(ordersOf(call.user(), req.getString("status")), req));
	}

	public void orderUnpay(JSONObject req, Call call) {
		// Lists only status "1", the unpaid orders, so it has no need to finish shown orders
		// first.
		call.put("orderUnpay", page(ordersOf(call.user(), "1"), req));
	}

	public void orderHistory(JSONObject req, Call call) {
		call.put("orderHistory", page(ordersOf(call.user(), null), req));
	}

	public void orderDetailByCode(JSONObject req, Call call) {
		JSONObject detail = orderView(ownOrder(call.user(), req.getString("orderCode")));
		// The detail numbers the states apart from the lists: 8 unpaid (as the app's own sample of
		// this reply has it), 2 ticketed (the state the app offers to resend the ticket code in);
		// its screen draws minStatus 401 as issued tickets, where the lists draw 402 so.
		String[] states = DETAIL_STATES.get(detail.getString("status"));
		// These are the four statuses this class sets (1 unpaid, 2 cancelled, 3 paid, 4 finished),
		// each mapped to its detail code, name and minStatus.
		detail.put("status", states[0]);
		detail.put("statusName", states[1]);
		detail.put("minStatus", states[2]);
		call.put("orderDetailByCode", detail);
	}

	// ---- a movie's cinemas by date and filters, cinema scores ----

	/**
	 * The cinemas of the city that show a film, on one date of the dates that show it, narrowed by
	 * district, business area or metro line; with the district, area and line lists of all the
	 * city's cinemas that show the film.
	 */
	public void filmCinemaByConditions(JSONObject req, Call call) {
		String filmId = first(req, "filmid", "film_id");
		Map<String, JSONObject> districts = new LinkedHashMap<>();
		Map<String, JSONObject> areas = new LinkedHashMap<>();
		Map<String, JSONObject> trains = new LinkedHashMap<>();
		List<JSONObject> cinemas = new ArrayList<>();
		List<String> dates = new ArrayList<>();
		for (JSONObject cinema : Store.objects(store.cinemas)) {
			if (!empty(req.getString("city_code")) && !cinema.getString("city_code").equals(req.getString("city_code"))) {
				continue;
			}
			List<String> cinemaDates = new ArrayList<>();
			for (JSONObject schedule : store.schedules) {
				if (schedule.getString("cinema_id").equals(cinema.getString("id")) && schedule.getString("film_id").equals(filmId)
						&& !cinemaDates.contains(schedule.getString("date"))) {
					cinemaDates.add(schedule.getString("date"));
				}
			}
			// A cinema with no showtime of the film is skipped entirely, including from the
			// district, area and line counts.
			if (cinemaDates.isEmpty()) {
				continue;
			}
			count(districts, cinema.getString("county_code"), "county_code", "county", cinema.getString("county"));
			count(areas, cinema.getString("shop_area_id"), "id", "name", cinema.getString("shop_area_name"));
			count(trains, cinema.getString("train"), "code", "name", cinema.getString("train"));
			if (matches(req, "county_code", cinema.getString("county_code")) && matches(req, "shop_area_id", cinema.getString("shop_area_id"))
					&& matches(req, "train", cinema.getString("train"))) {
				cinemas.add(cinema);
				// Dates are gathered only from cinemas that pass the filters, so the date list
				// follows the narrowed set.
				for (String date : cinemaDates) {
					if (!dates.contains(date)) {
						dates.add(date);
					}
				}
			}
		}
		// Dates are "yyyyMMdd" strings, so sorting them as text puts them in calendar order; a
		// missing or unknown date falls back to the earliest.
		java.util.Collections.sort(dates);
		String date = req.getString("date");
		if (!dates.contains(date)) {
			date = dates.isEmpty() ? "" : dates.get(0);
		}
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject cinema : cinemas) {
			int showtimes = 0;
			for (JSONObject schedule : store.schedules) {
				if (schedule.getString("cinema_id").equals(cinema.getString("id")) && schedule.getString("film_id").equals(filmId)
						&& schedule.getString("date").equals(date)) {
					showtimes++;
				}
			}
			// A cinema that passes the filters but has no showtime on the chosen date is left out.
			// Its schedule_left is replaced with that date's count of this film's showtimes.
			if (showtimes > 0) {
				JSONObject view = cinemaView(cinema, call);
				view.put("schedule_left", String.valueOf(showtimes));
				list.add(view);
			}
		}
		JSONObject reply = new JSONObject(true);
		reply.put("dateList", dates);
		reply.put("data", page(list, req));
		call.put("filmCinemaByConditions", reply);
		call.put("district", new ArrayList<>(districts.values()));
		call.put("shopArea", new ArrayList<>(areas.values()));
		call.put("train", new ArrayList<>(trains.values()));
	}

	/** A user's score of a cinema; it is sent with the comment (commentCommon) that carries the same score. */
	public void scoreCinema(JSONObject req, Call call) {
		JSONObject cinema = cinema(req.getString("cinemaId"));
		// The key holds "/cinema/", so a cinema score can never overwrite a film score kept under
		// "uid/filmId".
		store.scores.put(call.user().getString("uid") + "/cinema/" + cinema.getString("id"), req.getString("score"));
		call.put("scoreCinema", flag(true));
	}

	/** The screen effects of a cinema's halls, each once, comma-joined. */
	private static String effects(JSONObject cinema) {
		List<String> effects = new ArrayList<>();
		// Keeps the effects in the order of the screens; an empty effect is kept too, unlike in
		// screenEffects.
		for (JSONObject screen : Store.objects(cinema.getJSONArray("screens"))) {
			if (!effects.contains(screen.getString("effect"))) {
				effects.add(screen.getString("effect"));
			}
		}
		return String.join(",", effects);
	}

	// ---- favourites, coupons ----

	public void favoriteCinema(JSONObject req, Call call) {
		// favourites is a set, so a repeat adds nothing, and the flag is always true; cinema()
		// throws for an unknown id.
		store.favourites.add(call.user().getString("uid") + "/" + cinema(req.getString("cinemaId")).getString("id"));
		call.put("favoriteCinema", flag(true));
	}

	public void cancelFavorite(JSONObject req, Call call) {
		String uid = call.user().getString("uid");
		if (empty(req.getString("cinemaId"))) {
			// With no cinemaId every favourite of the user goes. The trailing "/" keeps uid "5"
			// from removing keys of uid "55".
			store.favourites.removeIf(key -> key.startsWith(uid + "/"));
		} else {
			store.favourites.remove(uid + "/" + req.getString("cinemaId"));
		}
	}

	public void favorite(JSONObject req, Call call) {
		String uid = call.user().getString("uid");
		List<JSONObject> list = new ArrayList<>();
		// Cinemas come in the store's order, not in the order they were added as favourites.
		for (JSONObject cinema : Store.objects(store.cinemas)) {
			if (store.favourites.contains(uid + "/" + cinema.getString("id"))) {
				JSONObject item = new JSONObject(true);
				item.put("id", cinema.getString("id"));
				item.put("uid", uid);
				item.put("cinema_id", cinema.getString("id"));
				item.put("cinema", cinemaView(cinema, call));
				list.add(item);
			}
		}
		call.put("favorite", page(list, req));
	}

	public void myCoupon(JSONObject req, Call call) {
		String uid = call.user().getString("uid");
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject coupon : Store.objects(store.coupons)) {
			// An empty type gives every coupon of the user; otherwise it is compared with
			// type_code. The store's coupon objects themselves are paged.
			if (uid.equals(coupon.getString("uid")) && (empty(req.getString("type")) || req.getString("type").equals(coupon.getString("type_code")))) {
				list.add(coupon);
			}
		}
		call.put("myCoupon", page(list, req));
	}

	public void bindingCoupon(JSONObject req, Call call) {
		// bindCoupon throws for an unknown code or one already bound; the reply is the bound
		// coupon.
		call.put("bindingCoupon", bindCoupon(call.user(), req.getString("code")));
	}

	// ---- events: the events list, an event's page and showtimes, joining, the user's joined events ----

	public void activityList(JSONObject req, Call call) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject activity : Store.objects(store.activities)) {
			// Every event in the store, in store order, each shaped by Events.view.
			list.add(Events.view(store, activity));
		}
		call.put("activityList", page(list, req));
	}

	public void activityDetail(JSONObject req, Call call) {
		JSONObject activity = activity(req.getString("activityId"));
		JSONObject detail = new JSONObject(true);
		detail.put("jump_url", activity.getString("jump_url"));
		// An anonymous caller's uid is "", and that is what Events.joins is asked about.
		detail.put("is_join", Events.joins(activity, call.uid()) > 0 ? "1" : "0");
		call.put("activityDetail", detail);
	}

	public void activitySchedule(JSONObject req, Call call) {
		JSONObject activity = activity(req.getString("activityId"));
		List<JSONObject> schedules = new ArrayList<>();
		for (JSONObject schedule : Events.showtimes(store, activity)) {
			// num is taken before the add, so the first showtime gets 1. Numbers run over the
			// whole list and are fixed before paging, so page 2 starts at 11 with the default
			// size.
			schedules.add(eventSchedule(schedule, activity, schedules.size() + 1));
		}
		JSONObject reply = new JSONObject(true);
		reply.put("activity", Events.view(store, activity));
		reply.put("schedule", page(schedules, req));
		call.put("activitySchedule", reply);
	}

	/** "false" where the user may not join the event (it isn't running, or they have joined it as often as it allows). */
	public void isJoinActivity(JSONObject req, Call call) {
		JSONObject activity = activity(req.getString("activity_id"));
		JSONObject reply = new JSONObject();
		reply.put("isJoin", String.valueOf(Events.canJoin(activity, call.user().getString("uid"))));
		call.put("isJoinActivity", reply);
	}

	// ---- account (third-party sign-in, messages) ----

	/** Signs in with a QQ, WeChat or Sina account: the user of that account, made on its first sign-in. */
	public void userthirdlogin(JSONObject req, Call call) {
		if (empty(req.getString("openid")) || empty(req.getString("type"))) {
			throw new Failure("授权信息不完整");
		}
		JSONObject user = null;
		for (JSONObject candidate : Store.objects(store.users)) {
			// No break: when several users match, the last one wins.
			if (req.getString("type").equals(candidate.getString("third_type")) && req.getString("openid").equals(candidate.getString("openid"))) {
				user = candidate;
			}
		}
		if (user == null) {
			user = new JSONObject(true);
			user.put("uid", store.newId());
			user.put("phone", "");
			user.put("username", req.getString("type") + "_" + req.getString("openid"));
			user.put("pay_password_set", "0");
			user.put("account", "0");
			// unsetProfile runs before nickname, sex and headimg are set, so those keep the values
			// from the request instead of being blanked.
			unsetProfile(user);
			user.put("nickname", empty(req.getString("nickname")) ? user.getString("username") : req.getString("nickname"));
			// Only gender "2" gives sex "2"; anything else, a missing gender included, gives "1".
			user.put("sex", "2".equals(req.getString("gender")) ? "2" : "1");
			user.put("headimg", req.getString("profileimage") == null ? "" : req.getString("profileimage"));
			user.put("third_type", req.getString("type"));
			user.put("openid", req.getString("openid"));
			store.users.add(user);
		}
		call.session.user = user;
		call.put("userthirdlogin", userView(user));
	}

	/** The user's messages, newest first; this list's pages count from 0. */
	public void myMessage(JSONObject req, Call call) {
		String uid = call.user().getString("uid");
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject message : Store.objects(store.messages)) {
			if (uid.equals(message.getString("to_uid"))) {
				// Adding at the front reverses the store's order, so the newest messages come
				// first if the store keeps them oldest first.
				list.add(0, message);
			}
		}
		JSONObject paging = new JSONObject(req);
		// Shifts the 0-based page up by one for page(), which treats 0 and 1 as the same first
		// page: "0" becomes 1 and "1" becomes 2.
		paging.put("page", String.valueOf(parse(req.getString("page"), 0) + 1));
		call.put("myMessage", page(list, paging));
	}

	/** The profile fields a new account has before the user sets them. */
	private static void unsetProfile(JSONObject user) {
		for (String field : new String[] { "sex", "birthday", "birthday_format", "email", "city", "city_code", "headimg" }) {
			// Blanks these fields; nickname, phone and password are left alone.
			user.put(field, "");
		}
	}


	// ---- paying, coupons and orders ----

	private static final Map<String, String[]> DETAIL_STATES = new java.util.HashMap<>();
	static {
		// Stored status to the detail's [status, name, minStatus]: unpaid, cancelled, ticketed,
		// finished.
		DETAIL_STATES.put("1", new String[] { "8", "待支付", "301" });
		DETAIL_STATES.put("2", new String[] { "9", "已取消", "302" });
		DETAIL_STATES.put("3", new String[] { "2", "已出票", "401" });
		DETAIL_STATES.put("4", new String[] { "4", "已完成", "401" });
	}

	/** The key pair a merchant signs Alipay orders with: made at the first Alipay payment of this run. */
	private java.security.KeyPair alipayKeys;

	/**
	 * Pays an unpaid order with what the request names: a promotion, coupons of the user, and WeChat
	 * or Alipay for the rest. Where the promotion and coupons cover the price, the order is paid at
	 * once and the reply says finish "1"; else the reply carries what WeChat or Alipay is called
	 * with, and the order stays unpaid until they report a payment (they never do here).
	 */
	public void unifyOrderPay(JSONObject req, Call call) {
		JSONObject user = call.user();
		JSONObject publicInfo = req.getJSONObject("publicInfo");
		// A missing publicInfo gives a null code, which ownOrder doesn't find, so the call fails
		// as "order not found".
		JSONObject order = unpaidOrder(user, publicInfo == null ? null : publicInfo.getString("order_code"));
		int price = order.getIntValue("price_total");
		int off = 0;
		JSONObject activity = req.getJSONObject("activity");
		if (activity != null && !empty(activity.getString("id"))) {
			JSONObject promotion = Store.find(store.seed.getJSONArray("promotions"), "id", activity.getString("id"));
			if (promotion == null || !promotionFits(promotion, order)) {
				throw new Failure("此订单不能参加该活动");
			}
			// The promotion must exist and fit the order, or the whole payment is refused before
			// any coupon is looked at.
			off += promotionOff(promotion, price);
		}
		List<JSONObject> coupons = new ArrayList<>();
		JSONArray couponReqs = req.getJSONArray("coupon");
		for (int i = 0; couponReqs != null && i < couponReqs.size(); i++) {
			JSONObject coupon = Store.find(store.coupons, "code", couponReqs.getJSONObject(i).getString("code"));
			if (coupon == null || !user.getString("uid").equals(coupon.getString("uid")) || !couponUsable(coupon)) {
				throw new Failure("券码" + couponReqs.getJSONObject(i).getString("code") + "不可用");
			}
			// A ticket coupon (type 103) takes one seat's share: price 7000 for 2 seats takes
			// 3500. Other coupons take their amount.
			off += "103".equals(coupon.getString("type_code")) ? price / Math.max(1, order.getIntValue("num")) : coupon.getIntValue("amount");
			coupons.add(coupon);
		}
		// Discounts beyond the price clamp to 0. E.g. 7000 - 2000 promotion - 3500 coupon leaves
		// 1500 due.
		int due = Math.max(0, price - off);
		JSONObject pay = new JSONObject(true);
		pay.put("order_code", order.getString("order_code"));
		if (due == 0) {
			// Only a fully covered order is paid here, and only then are its coupons marked used.
			// On the WeChat and Alipay paths the coupons stay unused.
			markPaid(order, "优惠");
			for (JSONObject coupon : coupons) {
				coupon.put("status", "1");
				coupon.put("isUse", "0");
				coupon.put("order_code", order.getString("order_code"));
				coupon.put("use_time", now());
			}
			pay.put("finish", "1");
		} else if (req.getJSONObject("wechat") != null) {
			pay.put("finish", "0");
			pay.put("appid", "wx_standin_app");
			pay.put("partnerid", "standin_merchant");
			pay.put("prepayid", "wx" + order.getString("order_code") + store.newId());
			pay.put("noncestr", Long.toHexString(random.nextLong()));
			pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			pay.put("package_name", "Sign=WXPay");
			// Hashes the fields put so far, so it varies with the nonce and the timestamp.
			pay.put("nextSign", Integer.toHexString(pay.toJSONString().hashCode()));
		} else if (req.getJSONObject("alipay") != null) {
			pay.put("finish", "0");
			pay.put("partner", "standin_partner");
			pay.put("seller_id", "standin_seller");
			pay.put("private_key", java.util.Base64.getEncoder().encodeToString(alipayKeys().getPrivate().getEncoded()));
			pay.put("notify_url", "http://127.0.0.1/alipay/notify");
			pay.put("name", order.getString("film_name"));
			pay.put("info", order.getString("cinema_name") + " " + order.getString("note"));
			// Cents as yuan with two decimals: 1500 gives "15.00".
			pay.put("price", String.format(Locale.US, "%.2f", due / 100.0));
		} else {
			throw new Failure("请选择支付方式");
		}
		// ChoosePayWayActivity reads {return_code, data}, DialogPaySelectActivity the data itself.
		JSONObject reply = new JSONObject(true);
		// The payment fields go both at the top level and under data.
		reply.putAll(pay);
		reply.put("return_code", "0");
		reply.put("return_message", "");
		reply.put("data", pay);
		call.put("unifyOrderPay", reply);
	}

	/** Whether an order was paid, as WeChat's query answers it: trade_state "0" paid, "2" not paid. */
	public void orderQuery(JSONObject req, Call call) {
		JSONObject data = req.getJSONObject("data");
		// A missing data object gives a null code, which ownOrder doesn't find.
		JSONObject order = ownOrder(call.user(), data == null ? null : data.getString("out_trade_no"));
		JSONObject state = new JSONObject(true);
		state.put("out_trade_no", order.getString("order_code"));
		state.put("return_code", "0");
		state.put("result_code", "0");
		// A finished order (status 4) also counts as paid.
		state.put("trade_state", paid(order) ? "0" : "2");
		JSONObject reply = new JSONObject(true);
		reply.put("return_code", "0");
		reply.put("return_message", "");
		reply.put("exception", 0);
		reply.put("data", state);
		call.put("orderQuery", reply);
	}

	/** Whether the order is paid already, for a payment on someone's behalf. */
	public void getPayInfo(JSONObject req, Call call) {
		JSONObject order = ownOrder(call.user(), req.getString("order_code"));
		JSONObject orderData = new JSONObject(true);
		orderData.put("payed_flag", paid(order) ? "1" : "0");
		JSONObject reply = new JSONObject(true);
		reply.put("return_code", "0");
		reply.put("return_message", "");
		reply.put("orderData", orderData);
		call.put("getPayInfo", reply);
	}

	/** The user's unused coupons an unpaid order can take: vouchers (102) and ticket coupons (103). */
	public void getCouponList(JSONObject req, Call call) {
		JSONObject user = call.user();
		// Called only as a guard: it throws unless the code names an order of this user that is
		// still unpaid.
		unpaidOrder(user, req.getString("order_code"));
		JSONArray vouchers = new JSONArray();
		JSONArray tickets = new JSONArray();
		for (JSONObject coupon : Store.objects(store.coupons)) {
			if (user.getString("uid").equals(coupon.getString("uid")) && couponUsable(coupon)) {
				// Every coupon here passed couponUsable, so isUsable is always "true".
				JSONObject view = couponView(coupon, true);
				("103".equals(coupon.getString("type_code")) ? tickets : vouchers).add(view);
			}
		}
		JSONObject reply = new JSONObject(true);
		reply.put("return_code", "0");
		reply.put("return_message", "");
		reply.put("coupon", vouchers);
		reply.put("ticket", tickets);
		call.put("getCouponList", reply);
	}

	/** The promotions of the order's cinema it meets (join), and the others (notJoin). */
	public void getUsableActivitys(JSONObject req, Call call) {
		JSONObject order = unpaidOrder(call.user(), req.getString("order_code"));
		JSONArray join = new JSONArray();
		JSONArray notJoin = new JSONArray();
		// The seed's promotion objects are sent as they are; first is always an empty list.
		for (JSONObject promotion : Store.objects(store.seed.getJSONArray("promotions"))) {
			(promotionFits(promotion, order) ? join : notJoin).add(promotion);
		}
		JSONObject reply = new JSONObject(true);
		reply.put("return_code", "0");
		reply.put("return_message", "");
		reply.put("join", join);
		reply.put("notJoin", notJoin);
		reply.put("first", new JSONArray());
		call.put("getUsableActivitys", reply);
	}

	/** Binds a coupon code to the user while paying an order; isUsable says whether this order can take it. */
	public void bindingCouponByOrder(JSONObject req, Call call) {
		JSONObject user = call.user();
		JSONObject order = ownOrder(user, req.getString("order_code"));
		JSONObject coupon = bindCoupon(user, req.getString("code"));
		// isUsable is false when the order is no longer unpaid, even for a coupon that could be
		// used.
		call.put("bindingCouponByOrder", couponView(coupon, "1".equals(order.getString("status")) && couponUsable(coupon)));
	}

	/** The user's paid orders whose show is still to come. */
	public void orderPrevious(JSONObject req, Call call) {
		String now = now();
		List<JSONObject> list = new ArrayList<>();
		// Only status 3. now() and film_start_time share the "yyyy-MM-dd HH:mm:ss" form, so
		// comparing them as text compares the times.
		for (JSONObject order : ordersOf(call.user(), "3")) {
			if (order.getString("film_start_time").compareTo(now) > 0) {
				list.add(order);
			}
		}
		call.put("orderPrevious", page(list, req));
	}

	/** Sends the ticket code of a paid order to its phone again (the message is written to the log). */
	public void resendTicketcode(JSONObject req, Call call) {
		JSONObject order = ownOrder(call.user(), req.getString("orderCode"));
		// Both paid states, 3 and 4, may resend. Nothing goes into the reply.
		if (!paid(order)) {
			throw new Failure("订单未出票");
		}
		BackendServer.LOG.info("ticket code for " + order.getString("phone") + ": " + order.getString("ticket_code")
				+ " (" + order.getString("ticket_captcha") + ")");
	}

	private JSONObject unpaidOrder(JSONObject user, String code) {
		JSONObject order = ownOrder(user, code);
		// Runs after the lookup, so an unknown code fails as "not found" and an expired order
		// fails as "no longer valid".
		store.expireOrders();
		if (!"1".equals(order.getString("status"))) {
			throw new Failure("订单已失效");
		}
		return order;
	}

	/** Paid orders whose show has begun are finished (status 4). */
	private void finishShownOrders() {
		String now = now();
		// Walks the orders of every user, not only the caller's.
		for (JSONObject order : store.orders) {
			if ("3".equals(order.getString("status")) && order.getString("film_start_time").compareTo(now) <= 0) {
				order.put("status", "4");
			}
		}
	}

	private static boolean paid(JSONObject order) {
		return "3".equals(order.getString("status")) || "4".equals(order.getString("status"));
	}

	/** Paid: its seats are sold and it gets the codes the tickets are collected with. */
	private void markPaid(JSONObject order, String payName) {
		// Sold seats are kept as "scheduleId/row:col", e.g. "88/3:5", the key orderAdd and seatMap
		// look up.
		for (String seat : order.getString("seat").split(",")) {
			store.soldSeats.add(order.getString("schedule_id") + "/" + seat);
		}
		order.put("status", "3");
		// 402 is the minStatus the order lists draw as issued tickets; orderDetailByCode maps
		// status 3 to 401 instead.
		order.put("minStatus", "402");
		order.put("pay_time", now());
		order.put("pay_note", payName);
		// Ticket codes are 8 zero-padded digits and captchas 6, e.g. 42 gives "00000042".
		order.put("ticket_code", String.format("%08d", random.nextInt(100000000)));
		order.put("ticket_captcha", String.format("%06d", random.nextInt(1000000)));
		order.put("third_code", "T" + order.getString("id"));
		order.put("is_virtual", "0");
	}

	private JSONObject bindCoupon(JSONObject user, String code) {
		JSONObject coupon = Store.find(store.coupons, "code", code);
		if (coupon == null) {
			throw new Failure("券码不存在");
		}
		// A coupon bound to anyone, this same user included, can't be bound again.
		if (!empty(coupon.getString("uid"))) {
			throw new Failure("该券已被绑定");
		}
		coupon.put("uid", user.getString("uid"));
		coupon.put("bind", now());
		return coupon;
	}

	/** Unused and not past its end date. */
	private static boolean couponUsable(JSONObject coupon) {
		// end_date is compared with today's "yyyy-MM-dd" as text, so a coupon stays usable through
		// its end date.
		return "0".equals(coupon.getString("status")) && coupon.getString("end_date").compareTo(now().substring(0, 10)) >= 0;
	}

	private static JSONObject couponView(JSONObject coupon, boolean usable) {
		JSONObject view = new JSONObject(true);
		// A copy, so isUsable never lands on the stored coupon.
		view.putAll(coupon);
		view.put("isUsable", String.valueOf(usable));
		return view;
	}

	/** A promotion the order can take: running, at the order's cinema (or any), and its condition met. */
	private static boolean promotionFits(JSONObject promotion, JSONObject order) {
		JSONArray cinemas = promotion.getJSONArray("cinemas");
		// An empty or missing cinemas list means any cinema. Type 1 also needs price_total to
		// reach attain: attain 5000 fits an order of 7000.
		return "1".equals(promotion.getString("status")) && (cinemas == null || cinemas.isEmpty() || cinemas.contains(order.getString("cinema_id")))
				&& (!"1".equals(promotion.getString("type")) || order.getIntValue("price_total") >= promotion.getIntValue("attain"));
	}

	/** What a promotion takes off a price, in cents: 1 reduce once the price attains, 2 a sale amount, 3 down to the package price, 101 reduce. */
	private static int promotionOff(JSONObject promotion, int price) {
		// Type 3 takes the difference: price 7000 with privilege_price 3000 takes 4000, never less
		// than 0. Unknown types take nothing.
		switch (promotion.getString("type")) {
		case "1":
		case "101":
			return promotion.getIntValue("reduce");
		case "2":
			return promotion.getIntValue("sale_price");
		case "3":
			return Math.max(0, price - promotion.getIntValue("privilege_price"));
		default:
			return 0;
		}
	}

	private java.security.KeyPair alipayKeys() {
		// One 1024-bit RSA pair per Api instance, made on first use; the checked exception is
		// rethrown unchecked.
		if (alipayKeys == null) {
			try {
				java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
				generator.initialize(1024);
				alipayKeys = generator.generateKeyPair();
			} catch (java.security.NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
		}
		return alipayKeys;
	}

	public void myActivity(JSONObject req, Call call) {
		List<JSONObject> list = new ArrayList<>();
		// Events.joinedBy picks the events; each is shaped like an activityList row.
		for (JSONObject activity : Events.joinedBy(store, call.user().getString("uid"))) {
			list.add(Events.view(store, activity));
		}
		call.put("myActivity", page(list, req));
	}

	private JSONObject activity(String id) {
		// An unknown id ends in the "event does not exist" failure.
		JSONObject activity = Store.find(store.activities, "id", id);
		if (activity == null) {
			throw new Failure("活动不存在");
		}
		return activity;
	}

	/** A showtime as the event's ticket list reads it: prices in cents, the event's price as the real one, its place on the list as num. */
	private JSONObject eventSchedule(JSONObject schedule, JSONObject activity, int num) {
		JSONObject view = scheduleView(schedule);
		view.put("schedule_id", schedule.getString("id"));
		// cinema() throws when the showtime names an unknown cinema.
		view.put("cinema_address", cinema(schedule.getString("cinema_id")).getString("address"));
		view.put("num", String.valueOf(num));
		int price = parse(schedule.getString("price_real"), 0);
		int sale = parse(activity.getString("sale_price"), 0);
		view.put("standard_price", String.valueOf(price));
		// A sale_price of 0, missing or not a number keeps the showtime's price; standard_price
		// always holds the showtime's own price.
		view.put("price_real", String.valueOf(sale > 0 ? sale : price));
		view.put("service_price", schedule.getString("service_price"));
		return view;
	}

	// ---- movie search, reviews, the city a film plays in ----

	public void cinecism(JSONObject req, Call call) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject review : Store.objects(store.cinecisms)) {
			// anyFilm makes a missing filmId or "0" list every review.
			if (anyFilm(req.getString("filmId")) || review.getString("film_id").equals(req.getString("filmId"))) {
				list.add(reviewView(review, call));
			}
		}
		call.put("cinecism", page(list, req));
	}

	/** The films of a type ("动作") and of a format ("3D") in the city; an empty condition is any. */
	public void filmSearch(JSONObject req, Call call) {
		JSONObject condition = req.getJSONObject("condition") == null ? new JSONObject() : req.getJSONObject("condition");
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject film : Store.objects(store.movies)) {
			// Each condition is optional. type and format must equal one entry of the film's comma
			// list, ignoring case and spaces.
			if (inCity(film, condition.getString("city_code")) && listed(film.getString("types"), condition.getString("type"))
					&& listed(film.getString("formats"), condition.getString("format"))) {
				list.add(movieOf(film, call));
			}
		}
		call.put("filmSearch", page(list, req));
	}

	/**
	 * A word against the names of the films and of their actors in the city: result_type "1" pages
	 * the actors' films, any other the films; both counts come back. An empty word matches all.
	 */
	public void filmSearch_new(JSONObject req, Call call) {
		// A missing key becomes "", and contains("") is true, so every film and actor matches.
		String key = req.getString("key") == null ? "" : req.getString("key").trim();
		String cityCode = req.getString("city_code");
		List<JSONObject> movies = new ArrayList<>();
		List<JSONObject> actors = new ArrayList<>();
		for (JSONObject film : Store.objects(store.movies)) {
			if (inCity(film, cityCode) && film.getString("name").contains(key)) {
				JSONObject movie = filmBrief(film, call);
				movie.put("score", film.getString("film_score"));
				movies.add(movie);
			}
		}
		for (JSONObject actor : Store.objects(store.actors)) {
			// The Chinese name is matched as given, the English name ignoring case. An actor with
			// several films in the city adds one row per film, so a film can appear once per
			// matching actor.
			if (actor.getString("name").contains(key) || actor.getString("name_english").toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
				for (String filmId : actor.getJSONArray("films").toJavaList(String.class)) {
					JSONObject film = film(filmId);
					if (inCity(film, cityCode)) {
						JSONObject entry = filmBrief(film, call);
						entry.put("score", film.getString("film_score"));
						entry.put("actor_key", actor.getString("name"));
						actors.add(entry);
					}
				}
			}
		}
		// Both counts are totals before paging; only the chosen list is paged, the other is empty.
		boolean actorsAsked = "1".equals(req.getString("result_type"));
		JSONObject result = new JSONObject(true);
		result.put("movies", actorsAsked ? new ArrayList<JSONObject>() : page(movies, req));
		result.put("movies_count", String.valueOf(movies.size()));
		result.put("actors", actorsAsked ? page(actors, req) : new ArrayList<JSONObject>());
		result.put("actors_count", String.valueOf(actors.size()));
		call.put("filmSearch_new", result);
	}

	/** A filmId of "0" or none asks for the news or reviews of every film. */
	private static boolean anyFilm(String filmId) {
		// A missing, empty or "0" id.
		return empty(filmId) || "0".equals(filmId);
	}

	/**
	 * Whether the film is on in the city: a showing film where one of its cinemas shows it, a coming
	 * one where it is to come. No city is any city.
	 */
	private boolean inCity(JSONObject film, String cityCode) {
		if (empty(cityCode)) {
			return true;
		}
		// A coming film is asked of Store.playsIn; a showing one needs a showtime at a cinema of
		// the city.
		if (!film.getBooleanValue("showing")) {
			return Store.playsIn(film, cityCode);
		}
		for (JSONObject schedule : store.schedules) {
			// cinema() throws when a showtime names an unknown cinema, which fails the whole
			// request.
			if (schedule.getString("film_id").equals(film.getString("film_id"))
					&& cityCode.equals(cinema(schedule.getString("cinema_id")).getString("city_code"))) {
				return true;
			}
		}
		return false;
	}

	private List<JSONObject> filmsIn(boolean showing, String cityCode) {
		// Keeps the order of store.movies.
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject film : films(showing)) {
			if (inCity(film, cityCode)) {
				list.add(film);
			}
		}
		return list;
	}

	/** Whether a comma list ("2D,IMAX,3D") holds the value; an empty value is any. */
	private static boolean listed(String values, String value) {
		if (empty(value)) {
			return true;
		}
		// "2D, IMAX" with value "imax" matches.
		for (String item : values.split(",")) {
			if (item.trim().equalsIgnoreCase(value.trim())) {
				return true;
			}
		}
		return false;
	}

	/** A film as the app's list beans read it: its id also under "id", its follow count, and "1" for showing. */
	private JSONObject movieOf(JSONObject film, Call call) {
		JSONObject movie = filmBrief(film, call);
		// Adds id, film_attention (the follow count) and is_showing to the brief; the brief's own
		// attention and is_attention stay.
		movie.put("id", film.getString("film_id"));
		movie.put("film_score", film.getString("film_score"));
		movie.put("film_attention", film.getString("attention"));
		movie.put("is_showing", film.getBooleanValue("showing") ? "1" : "0");
		return movie;
	}

	/** A review as a list row and as a detail: votes, comment count, author and image. */
	private JSONObject reviewView(JSONObject review, Call call) {
		JSONObject item = new JSONObject(true);
		item.putAll(review);
		// Reviews are voted on as "critic" items, since the copy isn't in store.comments. Their
		// comment count is that of comments with master_type "critic" and this review's id.
		item.put("master_id", review.getString("film_id"));
		item.put("master_type", "critic");
		JSONObject view = commentView(item, call);
		view.put("from", review.getString("author"));
		JSONObject author = new JSONObject();
		author.put("headimg", review.getString("author_headimg"));
		view.put("authorInfo", author);
		JSONArray images = new JSONArray();
		JSONObject image = new JSONObject();
		image.put("url", review.getString("image"));
		images.add(image);
		view.put("news_images", images);
		view.put("comment", String.valueOf(commentsOn("critic", review.getString("id"))));
		return view;
	}

	private int commentsOn(String masterType, String masterId) {
		// Counts every stored comment on the item, of every user.
		int count = 0;
		for (JSONObject comment : Store.objects(store.comments)) {
			if (masterType.equals(comment.getString("master_type")) && masterId.equals(comment.getString("master_id"))) {
				count++;
			}
		}
		return count;
	}

	/** The items of the list that belong to the film, in the list's order. */
	private static List<JSONObject> ofFilm(JSONArray items, String filmId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject item : Store.objects(items)) {
			if (item.getString("film_id").equals(filmId)) {
				list.add(item);
			}
		}
		return list;
	}

	/** The film's first review as the details' hot review, with the count of its reviews; none, an empty id. */
	private JSONObject hotReview(String filmId) {
		List<JSONObject> reviews = ofFilm(store.cinecisms, filmId);
		JSONObject hot = new JSONObject(true);
		// Fields other than the id and the count appear only when the film has a review;
		// comment_cotent is the key read as spelled.
		hot.put("comment_id", reviews.isEmpty() ? "" : reviews.get(0).getString("id"));
		if (!reviews.isEmpty()) {
			hot.put("comment_cotent", reviews.get(0).getString("summary"));
			hot.put("comment_score", reviews.get(0).getString("score"));
			hot.put("comment_image", reviews.get(0).getString("image"));
		}
		hot.put("comment_count", String.valueOf(reviews.size()));
		return hot;
	}

	/** The film's latest news for the details, with their count; none, an empty id. */
	private JSONObject informations(String filmId) {
		List<JSONObject> news = ofFilm(store.news, filmId);
		JSONObject informations = new JSONObject(true);
		// The first item is taken, so "latest" holds only if store.news is kept newest first.
		informations.put("information_id", news.isEmpty() ? "" : news.get(0).getString("id"));
		informations.put("information_count", String.valueOf(news.size()));
		if (!news.isEmpty()) {
			informations.put("information_title", news.get(0).getString("title"));
			JSONArray images = new JSONArray();
			JSONObject image = new JSONObject();
			image.put("url", news.get(0).getString("image"));
			images.add(image);
			informations.put("information_images", images);
		}
		return informations;
	}

	/** "yyyy-MM-dd HH:mm:ss" as seconds since 1970, which the app's news and comment rows read. */
	private static String seconds(String time) {
		try {
			// Parsed in the default time zone. A null or unparsable time gives "0".
			return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() / 1000);
		} catch (ParseException | NullPointerException e) {
			return "0";
		}
	}

	/** How long ago a "yyyy-MM-dd HH:mm:ss" time was, as the comment rows show it ("3天前"). */
	private static String timeDiff(String time) {
		// 150 minutes gives "2小时前" and 3000 minutes gives "2天前". An unparsable ctime counts from
		// 1970 and so shows as many days.
		long minutes = (System.currentTimeMillis() / 1000 - Long.parseLong(seconds(time))) / 60;
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (minutes < 24 * 60) {
			return minutes / 60 + "小时前";
		}
		return minutes / (24 * 60) + "天前";
	}

	// ---- quick ordering's films and showtimes, a paid order's detail ----

	/** The showing films with a showtime still to come in the city's cinemas (any city without a code). */
	public void fastTicketFilm(JSONObject req, Call call) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject film : films(true)) {
			// A film with no showtime still to come in the city is left out, even while it is
			// showing.
			if (!comingSchedules(req.getString("city_code"), film.getString("film_id")).isEmpty()) {
				JSONObject item = new JSONObject(true);
				item.put("id", film.getString("film_id"));
				for (String key : new String[] { "name", "image", "language", "formats", "types", "duration", "country", "summary" }) {
					item.put(key, film.getString(key));
				}
				item.put("score", film.getString("film_score"));
				item.put("start_date", film.getString("show_date"));
				list.add(item);
			}
		}
		call.put("fastTicketFilm", list);
	}

	/**
	 * A film's showtimes still to come in the city's cinemas, earliest first, with the distance
	 * from the given position and the tags "lowest" (the lowest price), "early" (the earliest
	 * start) and "recently" (the nearest cinema).
	 */
	public void fastTicketSchedule(JSONObject req, Call call) {
		List<JSONObject> schedules = comingSchedules(req.getString("city_code"), req.getString("film_id"));
		// Sorted by "yyyy-MM-dd HH:mm:ss" text, which is time order.
		schedules.sort((a, b) -> startTime(a).compareTo(startTime(b)));
		boolean located = !empty(req.getString("latitude")) && !empty(req.getString("longitude"));
		double nearest = Double.MAX_VALUE;
		// The lowest price and the nearest distance are taken over all showtimes before paging, so
		// tags compare with the whole list; ties give several rows the same tag.
		int lowest = Integer.MAX_VALUE;
		for (JSONObject schedule : schedules) {
			lowest = Math.min(lowest, schedule.getIntValue("price_real"));
			if (located) {
				nearest = Math.min(nearest, distance(cinema(schedule.getString("cinema_id")), req));
			}
		}
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject schedule : schedules) {
			JSONObject view = scheduleView(schedule);
			view.put("start_time_format", schedule.getString("time"));
			view.put("end_time_format", view.getString("end_time"));
			List<String> tags = new ArrayList<>();
			if (schedule.getIntValue("price_real") == lowest) {
				tags.add("lowest");
			}
			// After the sort, the first showtime is the earliest, and every showtime starting at
			// that same time is tagged "early".
			if (startTime(schedule).equals(startTime(schedules.get(0)))) {
				tags.add("early");
			}
			if (located) {
				// The same inputs give the same double as in the loop above, so the equality with
				// nearest holds exactly.
				double distance = distance(cinema(schedule.getString("cinema_id")), req);
				view.put("distance", String.format(Locale.US, "%.1f", distance));
				if (distance == nearest) {
					tags.add("recently");
				}
			}
			view.put("type", String.join(",", tags));
			list.add(view);
		}
		call.put("fastTicketSchedule", page(list, req));
	}

	/** One of the user's orders by its code: status "1" once it is paid and its tickets issued, else "0". */
	public void orderDetail(JSONObject req, Call call) {
		JSONObject order = ownOrder(call.user(), req.getString("orderId"));
		JSONObject detail = orderView(order);
		// Only status 3 counts as paid here; a finished order (4) answers "0" with an empty ticket
		// password.
		boolean paid = "3".equals(order.getString("status"));
		detail.put("status", paid ? "1" : "0");
		detail.put("orderId", order.getString("order_code"));
		detail.put("scene_number", order.getString("film_start_time") + " " + order.getString("screen_name"));
		// Without a note, the seat list is shown as the note.
		detail.put("note", empty(order.getString("note")) ? order.getString("seat") : order.getString("note"));
		detail.put("tickets_password", paid ? order.getString("ticket_code") : "");
		call.put("orderDetail", detail);
	}

	private List<JSONObject> comingSchedules(String cityCode, String filmId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject schedule : store.schedules) {
			// now() and startTime share the "yyyy-MM-dd HH:mm:ss" form, so this compares times; a
			// showtime at this very second is not counted.
			if (schedule.getString("film_id").equals(filmId) && startTime(schedule).compareTo(now()) > 0
					&& (empty(cityCode) || cityCode.equals(cinema(schedule.getString("cinema_id")).getString("city_code")))) {
				list.add(schedule);
			}
		}
		return list;
	}

	/** Kilometres from the request's latitude and longitude to the cinema. */
	private static double distance(JSONObject cinema, JSONObject req) {
		double lat1 = Math.toRadians(Double.parseDouble(req.getString("latitude")));
		double lat2 = Math.toRadians(cinema.getDoubleValue("map_lat"));
		double dLat = lat2 - lat1;
		double dLon = Math.toRadians(cinema.getDoubleValue("map_lon") - Double.parseDouble(req.getString("longitude")));
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		// Haversine with an Earth radius of 6371 km.
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	// ---- the cinemas tab (cinema rows: distance, hall types, showings left, price) ----

	/**
	 * With a position in the condition (map_lat, map_lon, not 0,0), each cinema gets its distance
	 * from there ("1.2km") and the nearest come first; without one the list stays as it is.
	 */
	private static List<JSONObject> nearestFirst(List<JSONObject> cinemas, JSONObject condition) {
		double lat, lon;
		try {
			// A missing coordinate throws a NullPointerException and a malformed one a
			// NumberFormatException; both are runtime exceptions, so the list is returned
			// unsorted.
			lat = Double.parseDouble(condition.getString("map_lat"));
			lon = Double.parseDouble(condition.getString("map_lon"));
		} catch (RuntimeException e) {
			return cinemas;
		}
		if (lat == 0 && lon == 0) {
			return cinemas;
		}
		// Keyed by identity, because JSONObject equality compares contents and two cinemas with
		// equal views would share one entry in a HashMap.
		final Map<JSONObject, Double> km = new java.util.IdentityHashMap<>();
		for (JSONObject cinema : cinemas) {
			double d = kilometres(lat, lon, Double.parseDouble(cinema.getString("map_lat")), Double.parseDouble(cinema.getString("map_lon")));
			km.put(cinema, d);
			// Writes onto the views themselves, replacing the empty distance cinemaView sets;
			// 1.234 gives "1.2km".
			cinema.put("distance", String.format(Locale.US, "%.1fkm", d));
		}
		List<JSONObject> sorted = new ArrayList<>(cinemas);
		sorted.sort((a, b) -> Double.compare(km.get(a), km.get(b)));
		return sorted;
	}

	/** Great-circle distance in km. */
	private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		// Haversine with an Earth radius of 6371 km.
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** The hall types of the cinema's screens, each once, as "IMAX,3D". */
	private static String screenEffects(JSONObject cinema) {
		List<String> effects = new ArrayList<>();
		for (JSONObject screen : Store.objects(cinema.getJSONArray("screens"))) {
			String effect = screen.getString("effect");
			// Empty effects are skipped, and each effect appears once, in screen order.
			if (!empty(effect) && !effects.contains(effect)) {
				effects.add(effect);
			}
		}
		return String.join(",", effects);
	}

	/** The cinema's showings today that haven't started yet. */
	private int schedulesLeftToday(String cinemaId) {
		String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
		// "yyyyMMdd" and "HH:mm" text compares; a showtime starting this minute no longer counts.
		String now = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
		int left = 0;
		for (JSONObject schedule : store.schedules) {
			if (schedule.getString("cinema_id").equals(cinemaId) && today.equals(schedule.getString("date"))
					&& schedule.getString("time").compareTo(now) > 0) {
				left++;
			}
		}
		return left;
	}

	// ---- helpers ----

	/** The page the request asks for: pages "0" and "1" are both the first; pageSize or pagesize, 10 by default. */
	static List<JSONObject> page(List<JSONObject> list, JSONObject req) {
		// Page 3 of size 10 over 25 items gives items 20 to 24; page 5 starts at 25 and gives an
		// empty page. The result is a new list, not a view of the source.
		int page = Math.max(1, parse(req.getString("page"), 1));
		int size = parse(first(req, "pageSize", "pagesize"), 10);
		if (size <= 0) {
			size = 10;
		}
		int from = Math.min(list.size(), (page - 1) * size);
		return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
	}

	private static int parse(String number, int otherwise) {
		try {
			// Integer.parseInt throws NumberFormatException for null too, so a missing value gives
			// the default.
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static String first(JSONObject req, String... keys) {
		for (String key : keys) {
			// Null when every key is missing or empty.
			if (!empty(req.getString(key))) {
				return req.getString(key);
			}
		}
		return null;
	}

	private static boolean empty(String s) {
		return s == null || s.isEmpty();
	}

	private static boolean matches(JSONObject condition, String key, String value) {
		// An empty condition matches any value.
		return empty(condition.getString(key)) || condition.getString(key).equals(value);
	}

	private static void count(Map<String, JSONObject> groups, String id, String idKey, String nameKey, String name) {
		// One group per id; the first cinema's name is kept and count_cinema is a string counted
		// up. A null id is a group of its own.
		JSONObject group = groups.get(id);
		if (group == null) {
			group = new JSONObject(true);
			group.put(idKey, id);
			group.put(nameKey, name);
			group.put("count_cinema", "0");
			groups.put(id, group);
		}
		group.put("count_cinema", String.valueOf(group.getIntValue("count_cinema") + 1));
	}

	private static JSONObject flag(boolean value) {
		JSONObject flag = new JSONObject();
		// A JSON boolean, not the "1"/"0" strings used elsewhere.
		flag.put("flag", value);
		return flag;
	}

	private static String now() {
		// Local time in the default time zone; every stored time and comparison here uses this
		// form.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
	}

	private boolean checkCaptcha(JSONObject req, String phone) {
		if (!captchaMatches(req, phone)) {
			throw new Failure("验证码错误");
		}
		// Callers ignore the result; the throw is what matters.
		return true;
	}

	private boolean captchaMatches(JSONObject req, String phone) {
		// The captcha is read, not removed, so the same operateId and code keep matching.
		JSONObject captcha = store.captchas.get(req.getString("operateId"));
		return captcha != null && captcha.getString("captcha").equals(req.getString("captcha"))
				&& (phone == null || phone.equals(captcha.getString("phone")));
	}

	private JSONObject userByPhone(String phone) {
		JSONObject user = Store.find(store.users, "phone", phone);
		// Falls back to username, which register sets to the phone and third-party sign-in sets to
		// "type_openid".
		return user != null ? user : Store.find(store.users, "username", phone);
	}

	private static JSONObject userView(JSONObject user) {
		JSONObject view = new JSONObject(true);
		view.putAll(user);
		// A copy without the two passwords; id repeats uid.
		view.remove("password");
		view.remove("pay_password");
		view.put("id", user.getString("uid"));
		return view;
	}

	private List<JSONObject> films(boolean showing) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject film : Store.objects(store.movies)) {
			// Showing and coming films come in store order.
			if (film.getBooleanValue("showing") == showing) {
				list.add(film);
			}
		}
		return list;
	}

	private JSONObject film(String id) {
		// A missing or unknown id ends in the "no such film" failure.
		JSONObject film = Store.find(store.movies, "film_id", id);
		if (film == null) {
			throw new Failure("没有这部影片");
		}
		return film;
	}

	private JSONObject cinema(String id) {
		JSONObject cinema = Store.find(store.cinemas, "id", id);
		if (cinema == null) {
			throw new Failure("没有这家影院");
		}
		return cinema;
	}

	private JSONObject schedule(String id) {
		// An unknown id ends in the "showtime does not exist" failure.
		JSONObject schedule = store.schedule(id);
		if (schedule == null) {
			throw new Failure("该场次不存在");
		}
		return schedule;
	}

	private boolean followed(Call call, JSONObject film) {
		// Checks the user first, so an anonymous call can't match keys built from uid "".
		return call.session.user != null && store.follows.contains(call.uid() + "/" + film.getString("film_id"));
	}

	private List<JSONObject> newMovies(List<JSONObject> films, Call call) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject film : films) {
			JSONObject movie = filmBrief(film, call);
			// NewMovieBean reads the follow count as film_attention; its "attention" is a boolean.
			movie.put("film_attention", movie.remove("attention"));
			movie.put("is_showing", film.getBooleanValue("showing") ? "1" : "0");
			// "2015-07-10" becomes "20150710", as homePage's trailers send it.
			movie.put("show_date", film.getString("show_date").replace("-", ""));
			list.add(movie);
		}
		return list;
	}

	private List<JSONObject> oldMovies(List<JSONObject> films, Call call) {
		List<JSONObject> list = new ArrayList<>();
		// Builds fresh objects with another newMovies call, so adding the aliases here never
		// changes the rows of the new-style list.
		for (JSONObject film : newMovies(films, call)) {
			film.put("id", film.getString("film_id"));
			film.put("start_date", film.getString("show_date"));
			film.put("score", film.getString("film_score"));
			list.add(film);
		}
		return list;
	}

	private JSONObject filmBrief(JSONObject film, Call call) {
		JSONObject brief = new JSONObject(true);
		for (String key : new String[] { "film_id", "name", "image", "stills", "summary", "types", "formats", "language",
				"country", "duration", "film_score", "show_date", "prevue_video", "attention" }) {
			brief.put(key, film.getString(key));
		}
		// start_date has no dashes here; filmDetailOf puts them back for the detail.
		brief.put("start_date", film.getString("show_date").replace("-", ""));
		// "1"/"0" here, while filmDetailOf replaces it with a boolean.
		brief.put("is_attention", followed(call, film) ? "1" : "0");
		return brief;
	}

	private JSONObject filmDetailOf(JSONObject film, Call call) {
		JSONObject detail = filmBrief(film, call);
		detail.put("start_date", film.getString("show_date"));
		// yyyyMMdd, as the lists answer it: the viewing history reads the detail's date in that form.
		detail.put("show_date", film.getString("show_date").replace("-", ""));
		detail.put("director", film.getString("director"));
		detail.put("actors", film.getString("actors"));
		detail.put("introduction", film.getString("introduction"));
		detail.put("story", film.getString("introduction"));
		detail.put("status", film.getBooleanValue("showing") ? "1" : "0");
		detail.put("show_type", film.getBooleanValue("showing") ? "1" : "0");
		detail.put("is_attention", followed(call, film));
		// Anonymous callers look up "/filmId", which scoreFilm never writes because it needs a
		// login, so they get a null my_score and is_comment false.
		String myScore = store.scores.get(call.uid() + "/" + film.getString("film_id"));
		detail.put("my_score", myScore);
		detail.put("is_comment", myScore != null);
		detail.put("share_url", store.seed.getJSONObject("promotion").getString("url"));
		return detail;
	}

	private List<JSONObject> actorsOf(String filmId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject actor : Store.objects(store.actors)) {
			// contains compares the list's elements with the id string, so the film ids are
			// expected as strings.
			if (actor.getJSONArray("films").contains(filmId)) {
				list.add(actor);
			}
		}
		return list;
	}

	private static JSONObject actorView(JSONObject actor) {
		JSONObject view = new JSONObject(true);
		view.putAll(actor);
		// A copy without the films list, with the English name also as englishName and is_director
		// defaulting to "0".
		view.remove("films");
		view.put("englishName", actor.getString("name_english"));
		if (empty(actor.getString("is_director"))) {
			view.put("is_director", "0");
		}
		return view;
	}

	/** The home page's hot review: the first seeded review, built as a film's hot review is, with its title. */
	private JSONObject hotComment() {
		// Needs at least one review in the store; it is the review whose film's first review is
		// shown.
		JSONObject review = Store.objects(store.cinecisms).get(0);
		JSONObject hot = hotReview(review.getString("film_id"));
		hot.put("comment_title", review.getString("title"));
		return hot;
	}

	private JSONObject commentView(JSONObject comment, Call call) {
		JSONObject view = new JSONObject(true);
		view.putAll(comment);
		int up = 0;
		int down = 0;
		// A stored comment is voted on as a "comment"; newsView passes a news item as a "news" one.
		String voteType = store.comments.contains(comment) ? "comment" : comment.getString("master_type");
		String suffix = "/" + voteType + "/" + comment.getString("id");
		for (Map.Entry<String, String> vote : store.votes.entrySet()) {
			// The suffix begins with "/", so id "9" doesn't match keys ending in "/19". Any value
			// other than "up" counts as down: one "up" and one "down" vote give up 1, down 1.
			if (vote.getKey().endsWith(suffix)) {
				if ("up".equals(vote.getValue())) {
					up++;
				} else {
					down++;
				}
			}
		}
		// null for an anonymous caller, so both is_up and is_down are "0".
		String mine = call.session.user == null ? null : store.votes.get(call.uid() + suffix);
		view.put("up", String.valueOf(up));
		view.put("down", String.valueOf(down));
		view.put("is_up", "up".equals(mine) ? "1" : "0");
		view.put("is_down", "down".equals(mine) ? "1" : "0");
		// ctime is replaced with seconds since 1970, and time_diff shows the age of the original
		// time.
		view.put("ctime", seconds(comment.getString("ctime")));
		view.put("time_diff", timeDiff(comment.getString("ctime")));
		return view;
	}

	private JSONObject newsView(JSONObject item, Call call) {
		JSONObject news = new JSONObject(true);
		news.putAll(item);
		// master_type "news" makes commentView count votes under "/news/id".
		news.put("master_type", "news");
		JSONObject view = commentView(news, call);
		JSONObject author = new JSONObject();
		author.put("headimg", item.getString("image"));
		view.put("authorInfo", author);
		JSONArray images = new JSONArray();
		JSONObject image = new JSONObject();
		image.put("url", item.getString("image"));
		images.add(image);
		view.put("news_images", images);
		int comments = 0;
		// Counts comments with master_type "news" on this item, of every user.
		for (JSONObject comment : Store.objects(store.comments)) {
			if ("news".equals(comment.getString("master_type")) && comment.getString("master_id").equals(item.getString("id"))) {
				comments++;
			}
		}
		view.put("comment", String.valueOf(comments));
		return view;
	}

	private JSONObject cinemaView(JSONObject cinema, Call call) {
		JSONObject view = new JSONObject(true);
		view.putAll(cinema);
		// screens are dropped from the copy; screen_count and the effects lists stand for them.
		view.remove("screens");
		view.put("cinema_id", cinema.getString("id"));
		view.put("lowest_price", cinema.getString("price"));
		view.put("lowest", cinema.getString("price"));
		view.put("screen_count", String.valueOf(cinema.getJSONArray("screens").size()));
		view.put("screen_effect", screenEffects(cinema));
		// Both screen_effect and schedule_left are written again below; the reply carries the
		// later values (effects() and today's showtimes still to start).
		view.put("schedule_left", String.valueOf(schedulesLeftToday(cinema.getString("id"))));
		// Empty here; nearestFirst fills it when the search gives a position.
		view.put("distance", "");
		view.put("status", "1");
		view.put("screen_effect", effects(cinema));
		view.put("film_format", effects(cinema));
		int over = 0;
		int left = 0;
		String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
		for (JSONObject schedule : store.schedules) {
			if (schedule.getString("cinema_id").equals(cinema.getString("id")) && schedule.getString("date").equals(today)) {
				// over counts all of today's showtimes, left those starting after now.
				over++;
				if (startTime(schedule).compareTo(now()) > 0) {
					left++;
				}
			}
		}
		view.put("over", String.valueOf(over));
		view.put("left", String.valueOf(left));
		view.put("schedule_left", String.valueOf(left));
		boolean commented = false;
		for (JSONObject comment : Store.objects(store.comments)) {
			// The |= keeps scanning; is_comment is "true" once the caller wrote any cinema comment
			// on it.
			commented |= "cinema".equals(comment.getString("master_type")) && cinema.getString("id").equals(comment.getString("master_id"))
					&& comment.getString("uid").equals(call.uid());
		}
		view.put("is_comment", String.valueOf(commented));
		boolean favourite = call.session.user != null && store.favourites.contains(call.uid() + "/" + cinema.getString("id"));
		view.put("is_favorite", favourite ? "1" : "0");
		return view;
	}

	private static JSONObject day(String date) {
		JSONObject day = new JSONObject(true);
		day.put("date", date);
		try {
			// Expects "yyyyMMdd"; anything unparsable, such as "", gives an empty week.
			Date d = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(date);
			java.util.Calendar calendar = java.util.Calendar.getInstance();
			calendar.setTime(d);
			day.put("week", WEEK[calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
		} catch (ParseException e) {
			day.put("week", "");
		}
		return day;
	}

	private static String startTime(JSONObject schedule) {
		String date = schedule.getString("date");
		// "20150703" with "19:30" gives "2015-07-03 19:30:00"; a date shorter than 8 characters
		// throws.
		return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) + " " + schedule.getString("time") + ":00";
	}

	private JSONObject scheduleView(JSONObject schedule) {
		// Both lookups throw for a showtime that names an unknown film or cinema.
		JSONObject film = film(schedule.getString("film_id"));
		JSONObject cinema = cinema(schedule.getString("cinema_id"));
		JSONObject screen = schedule.getJSONObject("screen");
		JSONObject view = new JSONObject(true);
		view.put("id", schedule.getString("id"));
		view.put("cinema_id", cinema.getString("id"));
		view.put("cinema_name", cinema.getString("name"));
		view.put("film_id", film.getString("film_id"));
		view.put("film_name", film.getString("name"));
		view.put("movieName", film.getString("name"));
		view.put("screen_id", screen.getString("id"));
		view.put("screen_name", screen.getString("name"));
		view.put("screen_effect", screen.getString("effect"));
		view.put("film_formats", screen.getString("effect"));
		view.put("language", film.getString("language"));
		view.put("duration", film.getString("duration"));
		view.put("date", schedule.getString("date"));
		view.put("start_date", schedule.getString("date"));
		view.put("week", day(schedule.getString("date")).getString("week"));
		view.put("start_time", startTime(schedule));
		view.put("starttime", schedule.getString("time"));
		view.put("end_time", endTime(schedule, film));
		view.put("price_real", schedule.getString("price_real"));
		view.put("service_price", schedule.getString("service_price"));
		// The standard price comes from the cinema, not the showtime.
		view.put("standard_price", cinema.getString("standard_price"));
		view.put("version", "");
		view.put("lowest_price", schedule.getString("price_real"));
		return view;
	}

	private static String endTime(JSONObject schedule, JSONObject film) {
		String[] time = schedule.getString("time").split(":");
		// A duration that isn't a number counts as 120 minutes. "23:10" plus 120 gives minute
		// 1510, which wraps to "01:10".
		int minutes = Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]) + parse(film.getString("duration"), 120);
		return String.format("%02d:%02d", (minutes / 60) % 24, minutes % 60);
	}

	/** Every seat of the schedule's screen, row by row: 0 free, 1 sold, 3 held by an unpaid order. */
	private JSONObject seatMap(JSONObject schedule) {
		JSONObject screen = schedule.getJSONObject("screen");
		java.util.Set<String> locked = store.lockedSeats(schedule.getString("id"));
		JSONArray seats = new JSONArray();
		for (int row = 1; row <= screen.getIntValue("rows"); row++) {
			for (int col = 1; col <= screen.getIntValue("cols"); col++) {
				// Seat codes are "row:col", both counted from 1, e.g. "3:5".
				String code = row + ":" + col;
				JSONObject seat = new JSONObject(true);
				seat.put("row", String.valueOf(row));
				seat.put("col", String.valueOf(col));
				seat.put("seat_code", code);
				String status = "0";
				// A sold seat shows as sold even if an unpaid order also holds it.
				if (store.soldSeats.contains(schedule.getString("id") + "/" + code)) {
					status = "1";
				} else if (locked.contains(code)) {
					status = "3";
				}
				seat.put("status", status);
				seats.add(seat);
			}
		}
		JSONObject map = new JSONObject(true);
		map.put("nums_rows", screen.getString("rows"));
		map.put("nums_cols", screen.getString("cols"));
		map.put("seats", seats);
		return map;
	}

	private static boolean seatExists(JSONObject schedule, String code) {
		String[] rowCol = code.split(":");
		JSONObject screen = schedule.getJSONObject("screen");
		// "3:5" passes if row 3 and column 5 lie in the screen; "0:1", "3" and "3:5:1" fail.
		return rowCol.length == 2 && parse(rowCol[0], 0) >= 1 && parse(rowCol[0], 0) <= screen.getIntValue("rows")
				&& parse(rowCol[1], 0) >= 1 && parse(rowCol[1], 0) <= screen.getIntValue("cols");
	}

	private static JSONObject orderAdded(JSONObject order) {
		JSONObject added = new JSONObject(true);
		added.put("order_code", order.getString("order_code"));
		// Whole seconds left, rounded down and never below 0.
		added.put("left_time", String.valueOf(Math.max(0, (order.getLongValue("expires") - System.currentTimeMillis()) / 1000)));
		return added;
	}

	private JSONObject ownOrder(JSONObject user, String code) {
		for (JSONObject order : store.orders) {
			// Another user's order answers "not found", the same as an unknown code.
			if (order.getString("order_code").equals(code) && order.getString("uid").equals(user.getString("uid"))) {
				return order;
			}
		}
		throw new Failure("订单不存在");
	}

	private List<JSONObject> ordersOf(JSONObject user, String status) {
		store.expireOrders();
		List<JSONObject> list = new ArrayList<>();
		// Walked backwards, so the newest orders come first.
		for (int i = store.orders.size() - 1; i >= 0; i--) {
			JSONObject order = store.orders.get(i);
			if (order.getString("uid").equals(user.getString("uid")) && (status == null || status.equals(order.getString("status")))) {
				list.add(orderView(order));
			}
		}
		return list;
	}

	private static JSONObject orderView(JSONObject order) {
		JSONObject view = new JSONObject(true);
		view.putAll(order);
		// expires is replaced by left_time (seconds left) and timeout, the full time limit in
		// seconds.
		view.remove("expires");
		view.put("left_time", orderAdded(order).getString("left_time"));
		view.put("timeout", String.valueOf(Store.ORDER_TIME_LIMIT_MS / 1000));
		return view;
	}
}
