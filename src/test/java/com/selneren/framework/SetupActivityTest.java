/*
 * Logs a seeded user out through SetupActivity's button and the positive button of its
 * confirmation dialog. It then checks that the app counts nobody logged in and that the server
 * answers "1001" for the session that was in use.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selneren.util.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logging out from the settings that the my tab opens. */
@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

	@Rule
	public final ExternalResource seededUser = Account.seededUserEachTest();

	@Test
	public void logOutEndsTheSessionInTheAppAndOnTheServer() throws Exception {
		// The session id is read before logout, because afterwards the old session is the one the
		// server must be asked about.
		String session = MovieBaseApplication.getWebHttpSevice().getSessionId();
		SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
		setup.findViewById(R.id.btn_unlogin).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Backend.await(setup::isFinishing);
		assertFalse(AppConfig.isLoggedIn());
		assertEquals("1001", Account.statusOfSession(session));
	}
}
