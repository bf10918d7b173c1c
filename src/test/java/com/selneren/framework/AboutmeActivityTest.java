package com.selneren.framework;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The version check on the about page that the settings open, against the server's version. */
@RunWith(RobolectricTestRunner.class)
public class AboutmeActivityTest {

	/** Before the app starts, so that its start asks this server for the version. */
	@BeforeClass
	public static void serverUp() {
		Backend.restart();
	}

	@Test
	public void theServersVersionIsNoNewerThanTheApp() {
		Backend.await(() -> "1.0".equals(MovieBaseApplication.serviceVersion));
		AboutmeActivity about = Robolectric.buildActivity(AboutmeActivity.class).setup().get();
		about.findViewById(R.id.mine_about_versions_update).performClick();
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
	}
}
