/*
 * Part of the stand-in for the app's backend (stubs/server): the web pages the app shows in its
 * WebViews, made from the store. The events tab's page (/appwap/activity/index, the path of the URL
 * EventActivity loads) lists the events, each linking to its own page (an event's jump_url); the
 * movies tab's banners link to a page of their film (a banner's url). Their links to the app's own
 * screens use the schemes the screens turn into those screens: htmltomoviedetail:, htmltoseat:,
 * htmltocinema:, htmltocoupon:, htmltoshare:, htmltologin and htmltopay:.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

class Pages {

	static final String EVENTS_PAGE = "/appwap/activity/index";
	/** The path of the terms page UserDealActivity loads. */
	static final String TERMS_PAGE = "/20151112/index.html";
	/** The most showtimes an event page offers per cinema. */
	private static final int SHOWTIMES_PER_CINEMA = 3;

	private final Store store;

	Pages(Store store) {
		this.store = store;
	}

	/** The page at path as the user sees it (null where no one is logged in); null for a path that names no page. */
	String page(String path, JSONObject user) {
		if (EVENTS_PAGE.equals(path)) {
			return eventsPage();
		}
		if (TERMS_PAGE.equals(path)) {
			return document("用户服务协议", "<h1>用户服务协议</h1>\n<p>注册即表示您同意遵守本协议。</p>\n"
					+ "<p>您应妥善保管账号、密码和支付密码，并对账号下的购票、支付等行为负责。</p>\n"
					+ "<p>已出票的订单不退不换；未支付的订单在规定时间后自动取消并释放座位。</p>\n");
		}
		for (JSONObject activity : Store.objects(store.activities)) {
			if (activity.getString("jump_url").endsWith(path)) {
				return eventPage(activity, user);
			}
		}
		for (JSONObject banner : Store.objects(store.banners)) {
			if (banner.getString("url").endsWith(path)) {
				return bannerPage(banner);
			}
		}
		return null;
	}

	private String eventsPage() {
		StringBuilder body = new StringBuilder("<h1>活动</h1>\n<ul>\n");
		for (JSONObject activity : Store.objects(store.activities)) {
			body.append("<li><a href=\"").append(html(activity.getString("jump_url"))).append("\">").append(html(activity.getString("name")))
					.append("</a> ").append(state(activity)).append("<br>").append(html(activity.getString("content"))).append("<br>")
					.append(period(activity)).append("</li>\n");
		}
		return document("活动", body.append("</ul>\n").toString());
	}

	private String eventPage(JSONObject activity, JSONObject user) {
		StringBuilder body = new StringBuilder();
		body.append("<h1>").append(html(activity.getString("name"))).append("</h1>\n");
		body.append("<img src=\"").append(html(activity.getString("image"))).append("\" alt=\"\">\n");
		body.append("<p>").append(html(activity.getString("content"))).append("</p>\n");
		body.append("<p>").append(period(activity)).append(" ").append(state(activity)).append("</p>\n");
		JSONObject film = Store.find(store.movies, "film_id", activity.getString("film_id"));
		if (film != null) {
			body.append("<h2>活动影片</h2>\n<p>").append(link("htmltomoviedetail:x=" + film.getString("film_id"), film.getString("name"))).append("</p>\n");
			body.append(showtimes(activity, film));
		}
		body.append("<p>").append(link("htmltocoupon:x=1", "我的优惠券")).append("</p>\n");
		body.append("<p>").append(share(activity.getString("name"), activity.getString("image"), activity.getString("content"),
				activity.getString("jump_url"))).append("</p>\n");
		if (user == null) {
			body.append("<p>").append(link("htmltologin", "登录后参加活动")).append("</p>\n");
		} else {
			body.append("<p>").append(html(user.getString("nickname"))).append("，欢迎参加活动</p>\n");
			JSONObject unpaid = unpaidOrder(user);
			if (unpaid != null) {
				body.append("<p>").append(link("htmltopay:orderId=" + unpaid.getString("order_code") + "&payStyles=wechat,alipay",
						"支付待付款订单 " + unpaid.getString("order_code"))).append("</p>\n");
			}
		}
		return document(activity.getString("name"), body.toString());
	}

	/** Each cinema of the event with a link to its showtimes of the film on the first day it shows it, and its next showtimes to choose seats for. */
	private String showtimes(JSONObject activity, JSONObject film) {
		if ("-1".equals(Events.isOpen(activity))) {
			return "<p>活动已结束</p>\n";
		}
		List<JSONObject> showtimes = Events.showtimes(store, activity);
		StringBuilder list = new StringBuilder("<h2>选座购票</h2>\n<ul>\n");
		for (Object cinemaId : activity.getJSONArray("cinemas")) {
			List<JSONObject> ofCinema = new ArrayList<>();
			for (JSONObject schedule : showtimes) {
				if (schedule.getString("cinema_id").equals(cinemaId) && ofCinema.size() < SHOWTIMES_PER_CINEMA) {
					ofCinema.add(schedule);
				}
			}
			if (ofCinema.isEmpty()) {
				continue;
			}
			JSONObject cinema = Store.find(store.cinemas, "id", (String) cinemaId);
			list.append("<li>").append(link("htmltocinema:cinemaId=" + cinema.getString("id") + "&cinemaName=" + url(cinema.getString("name"))
					+ "&filmId=" + film.getString("film_id") + "&date=" + ofCinema.get(0).getString("date"), cinema.getString("name")));
			for (JSONObject schedule : ofCinema) {
				String date = schedule.getString("date");
				list.append(" ").append(link("htmltoseat:x=" + schedule.getString("id"), date.substring(4, 6) + "-" + date.substring(6) + " "
						+ schedule.getString("time") + " " + schedule.getJSONObject("screen").getString("name")));
			}
			list.append("</li>\n");
		}
		return list.append("</ul>\n").toString();
	}

	private String bannerPage(JSONObject banner) {
		JSONObject film = Store.find(store.movies, "film_id", banner.getString("film_id"));
		if (film == null) {
			return null;
		}
		StringBuilder body = new StringBuilder();
		body.append("<h1>").append(html(film.getString("name"))).append("</h1>\n");
		body.append("<img src=\"").append(html(banner.getString("img"))).append("\" alt=\"\">\n");
		body.append("<p>").append(html(film.getString("introduction"))).append("</p>\n");
		body.append("<p>").append(link("htmltomoviedetail:x=" + film.getString("film_id"), "查看影片详情")).append("</p>\n");
		body.append("<p>").append(bannerShare(film.getString("name"), banner.getString("img"), film.getString("summary"), banner.getString("url")))
				.append("</p>\n");
		return document(film.getString("name"), body.toString());
	}

	/**
	 * An event page's share link, its values in the order EventDetailActivity reads them. The screens
	 * split the link on "&" and "=", so the values carry neither.
	 */
	private static String share(String title, String image, String content, String targetUrl) {
		return link("htmltoshare:title=" + url(title) + "&content=" + url(content) + "&imgurl=" + url(image) + "&targeturl=" + url(targetUrl)
				+ "&ctype=sina,qq,weixitimeline,weixisession", "分享");
	}

	/** A banner page's share link, its values in the order WebActivity reads them. */
	private static String bannerShare(String title, String image, String content, String targetUrl) {
		return link("htmltoshare:desc=" + url(content) + "&title=" + url(title) + "&link=" + url(targetUrl) + "&coverurl=" + url(image)
				+ "&channel=sina,qq,weixitimeline,weixisession", "分享");
	}

	private JSONObject unpaidOrder(JSONObject user) {
		store.expireOrders();
		for (JSONObject order : store.orders) {
			if ("1".equals(order.getString("status")) && order.getString("uid").equals(user.getString("uid"))) {
				return order;
			}
		}
		return null;
	}

	private static String period(JSONObject activity) {
		return "活动时间：" + html(activity.getString("start_time")) + " 至 " + html(activity.getString("end_time"));
	}

	/** The event's state as the app's lists label it. */
	private static String state(JSONObject activity) {
		switch (Events.isOpen(activity)) {
		case "1":
			return "进行中";
		case "0":
			return "即将开始";
		default:
			return "已结束";
		}
	}

	private static String document(String title, String body) {
		return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + html(title)
				+ "</title></head>\n<body>\n" + body + "</body></html>\n";
	}

	private static String link(String href, String text) {
		return "<a href=\"" + html(href) + "\">" + html(text) + "</a>";
	}

	private static String url(String value) {
		try {
			return URLEncoder.encode(value.replaceAll("[&=]", " "), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String html(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
