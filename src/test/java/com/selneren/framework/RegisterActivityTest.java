/*
 * Drives a registration from start to finish. The first screen requests a captcha for a new phone,
 * submits it with a password, and starts Register2Activity. There the avatar goes through
 * TakePhotoActivity, whose gallery and crop results are delivered by hand, and then a nickname is
 * saved. Afterwards the test checks the server's nickname, that the my tab draws a red avatar, and
 * that the phone can log in again after logout.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.dev.UIActivity.TakePhotoActivity;
import com.selneren.bean.CityBean;
import com.selneren.city.CityManager;
import com.selneren.util.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Registering a new phone, with a picture from the gallery as avatar, from the my tab's register button. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	private static final String PHONE = "13912345678";

	@Rule
	public final ExternalResource freshStart = Account.freshStartEachTest();

	@Before
	public void theCityPickedAtTheStart() {
		// Saves a location city before the test builds any screen.
		CityManager.getInstance().saveLocationCity(MovieBaseApplication.app, new CityBean("上海市", "上海市", "310100"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aNewPhoneRegistersWithTheLoggedCaptchaAndItsAvatarAndCanLogInAgain() throws IOException {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((TextView) register.findViewById(R.id.edit_register_phone)).setText(PHONE);
		// Requests the captcha for the phone, so that Account.captcha has one to return for it.
		register.findViewById(R.id.txt_againverify).performClick();
		((TextView) register.findViewById(R.id.edit_register_verify)).setText(Account.captcha(PHONE));
		((TextView) register.findViewById(R.id.edit_register_pwd)).setText("pass1234");
		Account.pause();
		register.findViewById(R.id.btn_register).performClick();
		// The answer to registration comes asynchronously, so the test waits for the screen to
		// finish before reading the activity it started.
		Backend.await(register::isFinishing);
		Intent next = shadowOf(register).getNextStartedActivity();
		assertEquals(Register2Activity.class.getName(), next.getComponent().getClassName());

		Register2Activity details = Robolectric.buildActivity(Register2Activity.class, next).setup().get();
		details.findViewById(R.id.img_headIcon).performClick();
		// The avatar tap starts TakePhotoActivity for a result, and its intent is kept so the
		// result can be routed back to details later.
		Intent take = shadowOf(details).getNextStartedActivityForResult().intent;
		// Set before the photo screen is built, so that screen finds external storage mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TakePhotoActivity photo = Robolectric.buildActivity(TakePhotoActivity.class, take).setup().get();
		Screens.withText(photo.getWindow().getDecorView(), "从相册选择").performClick();
		// The gallery answers a plain red picture; the crop leaves it as it is.
		Intent gallery = shadowOf(photo).getNextStartedActivityForResult().intent;
		// The first result answers the gallery request with the file's Uri. The second answers the
		// next request the screen started, the crop, with RESULT_OK and no data.
		shadowOf(photo).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(redPicture())));
		shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		// TakePhotoActivity's own result code and intent are handed back to details under the
		// avatar request's intent, as the platform would deliver them.
		shadowOf(details).receiveResult(take, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
		((TextView) details.findViewById(R.id.edit_name)).setText("新影迷");
		Account.pause();
		details.findViewById(R.id.btn_first).performClick();
		Backend.await(details::isFinishing);
		assertEquals("新影迷", Account.onServer().getNickname());

		View avatar = Account.openMyTab().findViewById(R.id.img_user_pic);
		// Waits until the avatar has loaded and draws red at its centre.
		Backend.await(() -> isRed(avatar));

		AppConfig.logout();
		// After logout, logging in with the registered phone and password must return a user with
		// that phone.
		assertEquals(PHONE, Account.login(PHONE, "pass1234").getPhone());
	}

	private static File redPicture() throws IOException {
		// The 60×40 bitmap is filled red and written as a PNG at quality 100 into the cache
		// directory; the gallery result points at this file.
		Bitmap red = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		File file = new File(MovieBaseApplication.app.getCacheDir(), "red.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private static boolean isRed(View view) {
		Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		// Only the centre pixel is sampled; for a 100×60 view that is (50, 30). Red above 200 with
		// green and blue below 60 counts as red, which leaves room for scaling and blending.
		int centre = shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
		return Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60;
	}
}
