/*
 * Robolectric tests of BaseActivity's back key and dialogs, and of the layout TakePhotoActivity
 * inflates. The back lock and DialogUtil's dialog are static, so they outlive one activity and one
 * test. Each test therefore starts with the lock released and ends by dismissing any dialog and
 * letting the lock's half second run out, so no test leaves state for the next.
 */
package com.dev.UIActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;

import com.dev.listener.DialogButtonListener;
import com.dev.util.DialogUtil;
import com.selneren.framework.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	/** BaseActivity's back lock is static: a screen another test closed may have left it on. */
	@Before
	public void unlockBack() {
		BaseActivity.canBack = true;
	}

	/** DialogUtil's dialogs and BaseActivity's back lock are static and outlive one test. */
	@After
	public void reset() {
		DialogUtil.dismiss();
		// idleFor moves Robolectric's clock 500 ms without real waiting, so a lock set when a
		// screen closed in this test has lapsed before the next test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	@Test
	public void backClosesAShowingDialogFirstThenTheScreen() {
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		activity.showDailog(0, "title", "content", "cancel", "ok", null);
		assertTrue(DialogUtil.isShowing());

		// With a dialog up, back only closes the dialog and returns false; the screen stays open.
		assertFalse(activity.back());
		assertFalse(DialogUtil.isShowing());
		assertFalse(activity.isFinishing());

		// With no dialog left, the same call returns true and finishes the screen.
		assertTrue(activity.back());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backIsLockedForHalfASecondAfterAScreenCloses() {
		BaseActivity first = Robolectric.buildActivity(BaseActivity.class).setup().get();
		BaseActivity second = Robolectric.buildActivity(BaseActivity.class).setup().get();
		// Both screens finish starting before the first back, so no start-up work lands between
		// the two back calls.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.back());
		// The first screen's close set the static lock, so back on a different screen is refused.
		assertFalse(second.back());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Half a second on, the lock has lapsed and back works again.
		assertTrue(second.back());
	}

	@Test
	public void dialogButtonsReachTheirListenerAndAnEmptyLabelLeavesOneOut() {
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		final StringBuilder pressed = new StringBuilder();
		DialogButtonListener listener = new DialogButtonListener() {
			public void onPositiveButtonClick() {
				pressed.append("ok ");
			}

			public void onNegativeButtonClick() {
				pressed.append("cancel ");
			}
		};
		activity.showDailog(0, "title", "content", "cancel", "ok", listener);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs whatever the click posted, so the first dialog is gone before the second is
		// shown.
		shadowOf(Looper.getMainLooper()).idle();
		activity.showDailog(0, "title", "content", "cancel", "ok", listener);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Each click reached only its own callback, in order: positive, then negative.
		assertEquals("ok cancel ", pressed.toString());

		// An empty negative label gives a dialog whose negative button is GONE, not one with a
		// blank button.
		activity.showDailog(0, "title", "content", "", "ok", listener);
		AlertDialog single = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(android.view.View.GONE, single.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void takePhotoInflatesItsLayoutWithTheIdsOfR() {
		TakePhotoActivity activity = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
		// The id comes from the framework's R, so this fails if the layout and that R disagree.
		ImageView image = activity.findViewById(R.id.iv);
		assertNotNull(image);
		image.performClick();
		assertTrue(activity.isFinishing());
		// A click on the image finishes the screen without setting a result.
		assertNull(shadowOf(activity).getResultIntent());
	}
}
