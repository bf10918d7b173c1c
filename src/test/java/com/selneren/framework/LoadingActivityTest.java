/*
 * With nobody logged in, resolves the app's launcher intent and checks that it names
 * LoadingActivity. It then runs that activity and advances the main looper so the start of the
 * video page fires. The video page is built from the started intent, and its enter button must
 * start TabMainActivity.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.selneren.framework.splash.VideoviewActivity;
import com.selneren.util.AppConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher's splash, then the video page, whose "进入" leads a new user to the home tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

	@Test
	public void theLauncherLeadsThroughTheSplashToTheHomeTabs() {
		AppConfig.logout();
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LoadingActivity.class.getName(), launch.getComponent().getClassName());

		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
		// Advances the main looper's clock by 4 seconds and runs the messages due within it, with
		// no real waiting. Anything posted for later than 4 seconds stays unrun, and no intent
		// would be started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent splash = shadowOf(loading).getNextStartedActivity();
		assertEquals(VideoviewActivity.class.getName(), splash.getComponent().getClassName());

		VideoviewActivity video = Robolectric.buildActivity(VideoviewActivity.class, splash).setup().get();
		video.findViewById(R.id.btn_login).performClick();
		assertEquals(TabMainActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
	}
}
