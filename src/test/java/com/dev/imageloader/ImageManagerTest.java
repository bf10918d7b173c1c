/*
 * Sends one "region" request through ImageManager.postString to the Backend, which is restarted
 * before each test. It checks that the decrypted reply has status "1" and a non-empty
 * data.region.all array. The anonymous subclass supplies the cookie name and an empty session id,
 * and gives requestData an empty body, since only postString is used.
 */
package com.dev.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.selneren.framework.Backend;
import com.selneren.jsonbean.RequestBean;
import com.selneren.util.TripleDesCipher;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

	@Before
	public void startServer() {
		Backend.restart();
	}

	@Test
	public void theBackendSettingSendsAnApiRequestOfAnyHostToTheStandIn() throws Exception {
		ImageManager manager = new ImageManager(RuntimeEnvironment.getApplication()) {
			@Override
			public void requestData(String url, String tag, RequestBean bean, HttpCallback callback) {
			}

			@Override
			public String getCookieName() {
				return "PHPSESSID=";
			}

			@Override
			public String getSessionId() {
				return "";
			}
		};
		HashMap<String, String> params = new HashMap<>();
		// The request JSON is sent under the key "data", encrypted with TripleDesCipher; the reply
		// is read back through the same cipher.
		params.put("data", TripleDesCipher.encrypt("{\"region\":{}}"));
		final String[] body = { null };
		manager.postString("http://movie-api.example/api3/android", "region", params, new HttpCallback() {
			@Override
			public void onSuccess(String result) {
				body[0] = result;
			}

			@Override
			public void onFailure(VolleyError error) {
				body[0] = "failed: " + error;
			}
		});
		// The callback is delivered only when the main looper runs, and the reply takes real time,
		// so the loop idles and sleeps 10 ms a round, for up to 10 seconds of wall time.
		long end = System.currentTimeMillis() + 10000;
		while (body[0] == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}

		JSONObject reply = JSON.parseObject(TripleDesCipher.decrypt(body[0]));
		assertEquals("1", reply.getString("status"));
		assertTrue(reply.getJSONObject("data").getJSONObject("region").getJSONArray("all").size() > 0);
	}
}
