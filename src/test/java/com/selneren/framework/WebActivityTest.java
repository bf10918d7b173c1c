/*
 * Opens WebActivity on a banner page served by the backend, then checks which screens its links
 * start and which cookies it leaves. WebPages.tap fetches the page the view last loaded, finds the
 * first link with a given prefix, hands it to the screen's WebViewClient and returns the activity
 * that was started. Each test begins from a restarted backend and a logged-out client.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;

import com.selneren.util.AppConfig;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A banner's page, opened with the banner's URL as "url". */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	@Before
	public void setUp() {
		Backend.restart();
		AppConfig.logout();
	}

	@Test
	public void aBannersPageOpensItsMovieAndSharesItsTitleTextImageAndPage() throws IOException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
		intent.putExtra("url", WebPages.backend("/pages/banner_1.html"));
		// setup() runs the activity through create, start and resume, so the view has loaded the
		// banner URL before any link is tapped.
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

		// Both taps read links from the same banner page.
		Intent movie = WebPages.tap(activity, activity.wb_view, "htmltomoviedetail:");
		assertEquals(NewMovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
		assertEquals("1", movie.getStringExtra("filmId"));
		Intent share = WebPages.tap(activity, activity.wb_view, "htmltoshare:");
		assertEquals(ShareAlertActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("星海归途", share.getStringExtra("title"));
		assertEquals("一支救援队穿越星海寻找失联的科考船。", share.getStringExtra("content"));
		// The image and share URL come back as absolute addresses on the backend.
		assertEquals(WebPages.backend("/images/banner_1.png"), share.getStringExtra("image"));
		assertEquals(WebPages.backend("/pages/banner_1.html"), share.getStringExtra("share_url"));
	}

	@Test
	public void aPageOnAnotherHostGetsNoSessionCookieWhenTheShareReturns() {
		// Logging in first means the backend's session cookie exists and could leak.
		TestUser.logIn();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
		intent.putExtra("url", WebPages.backend("/pages/banner_1.html"));
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		// After this call the other host's page is the view's last loaded URL, which the share
		// result handler sees.
		activity.wb_view.loadUrl("https://elsewhere.example/page.html");
		// Null data stands for a share screen that returned without extras.
		activity.onActivityResult(WebActivity.H5_SHARE, Activity.RESULT_OK, null);
		assertNull(CookieManager.getInstance().getCookie("https://elsewhere.example/page.html"));
	}
}
