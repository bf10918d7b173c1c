/*
 * Covers three paths. The first opens the share board from a movie's details and checks the title
 * and URL passed on. The second shows a board limited to the platforms that the SHARE_type_arr
 * extra lists. The third feeds SharkUtil's shake detection one accelerometer reading. Each test
 * starts with the backend restarted, the network set to MOBILE and nobody logged in.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.selneren.framework.shark.SharkUtil;
import com.selneren.util.AppConfig;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** Sharing a movie through the share board, and shake-to-share, on the Umeng stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShareAlertActivityTest {

	@Before
	public void setUp() {
		Backend.restart();
		MovieScreens.network("MOBILE");
		AppConfig.logout();
	}

	@Test
	public void theDetailsShareOpensTheBoardWithTheServersTextAndAPlatformEndsInTheAppsMessage() {
		MovieScreens.logIn();
		NewMovieDetailsActivity details = MovieScreens.details("1");
		details.findViewById(R.id.relativeLay_share).performClick();
		// The board is started only after an answer arrives, so the test waits until some activity
		// has been started before taking it.
		Backend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
		Intent board = shadowOf(details).getNextStartedActivity();
		assertEquals(ShareAlertActivity.class.getName(), board.getComponent().getClassName());
		assertEquals("星海归途", board.getStringExtra("title"));
		assertTrue(board.getStringExtra("share_url").endsWith("/pages/promotion.html"));

		ShareAlertActivity share = Robolectric.buildActivity(ShareAlertActivity.class, board).setup().get();
		share.findViewById(R.id.linearLayWeiXin).performClick();
		// Tapping WeiXin here ends with the cancel toast and with the board finishing.
		assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
		assertTrue(share.isFinishing());
	}

	@Test
	public void aPageOffersOnlyThePlatformsItNames() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareAlertActivity.class);
		// Only the listed keys show their rows: share_weixin and share_qq give the WeiXin and QQ
		// rows, and PenYou and WeiBo stay GONE.
		intent.putExtra("SHARE_type_arr", new String[] { "share_weixin", "share_qq" });
		ShareAlertActivity share = Robolectric.buildActivity(ShareAlertActivity.class, intent).setup().get();
		assertEquals(View.VISIBLE, share.findViewById(R.id.linearLayWeiXin).getVisibility());
		assertEquals(View.GONE, share.findViewById(R.id.linearLayPenYou).getVisibility());
		assertEquals(View.GONE, share.findViewById(R.id.linearLayWeiBo).getVisibility());
		assertEquals(View.VISIBLE, share.findViewById(R.id.linearLayQQ).getVisibility());
	}

	@Test
	public void aShakeIsReportedOnceItHasSettled() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadowSensors = shadowOf(sensors);
		shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		AtomicInteger shakes = new AtomicInteger();
		// The counter records each call SharkUtil makes to the callback.
		SharkUtil.getSharkUtil().sharkPhone(activity, shakes::incrementAndGet);

		shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
				sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] { 0, 0, 3 * SensorManager.GRAVITY_EARTH }).build());
		Backend.await(() -> shakes.get() == 1);
		// After the callback, no sensor listener is left registered with the manager.
		assertTrue(shadowSensors.getListeners().isEmpty());
	}
}
