/*
 * Serialises a RequestBean holding four nested requests with JsonParser, reads the raw keys back
 * through fastjson, then parses the same text into a RequestBean. The check is that each key is
 * spelled after its accessor, underscores and "set"/"get" prefixes included, in both directions.
 */
package com.selneren.jsonbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.apis.GetPayInfoReq;
import com.selneren.jsonbean.apis.ReqCouponList;
import com.selneren.jsonbean.apis.SeatScheduleRequset;
import com.selneren.jsonbean.apis.User;

import org.junit.Test;

public class RequestBeanTest {

	@Test
	public void theKeysGoOutUnderTheirAccessorNamesAndComeBack() {
		RequestBean bean = new RequestBean();
		SeatScheduleRequset seats = new SeatScheduleRequset();
		seats.setFilmscheduleid("s1");
		bean.setOrderSeat_new(seats);
		User user = new User();
		user.setNickname("nick");
		bean.setSetUserInfo(user);
		GetPayInfoReq payInfo = new GetPayInfoReq();
		payInfo.setOrder_code("o1");
		bean.setGetPayInfo(payInfo);
		ReqCouponList coupons = new ReqCouponList();
		coupons.setOrder_code("o2");
		bean.setGetCouponList(coupons);

		String json = JsonParser.toJson(bean);
		// Reading the text as a plain JSONObject exposes the key names exactly as they were
		// written.
		JSONObject wire = JSON.parseObject(json);
		assertEquals("s1", wire.getJSONObject("orderSeat_new").getString("filmscheduleid"));
		assertEquals("nick", wire.getJSONObject("setUserInfo").getString("nickname"));
		assertEquals("o1", wire.getJSONObject("getPayInfo").getString("order_code"));
		assertEquals("o2", wire.getJSONObject("getCouponList").getString("order_code"));
		// A key derived from a field name such as orderSeatNew or userInfo would mean the accessor
		// spelling was not used.
		assertTrue(!wire.containsKey("orderSeatNew") && !wire.containsKey("userInfo"));

		RequestBean back = JsonParser.parse(json, RequestBean.class);
		assertEquals("s1", back.getOrderSeat_new().getFilmscheduleid());
		assertEquals("nick", back.getSetUserInfo().getNickname());
		assertEquals("o1", back.getGetPayInfo().getOrder_code());
		assertEquals("o2", back.getGetCouponList().getOrder_code());
	}
}
