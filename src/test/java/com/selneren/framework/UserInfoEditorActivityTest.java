/*
 * Edits the seeded user's nickname through a dialog and their sex through DialogSexSelectActivity,
 * then checks that the change is in AppConfig's current user, on the server, and on the my tab.
 * The editor is started from the hall for a result. The sex picker's result is delivered back to
 * the editor by hand, and the hall later gets a cancelled result so it refreshes its views.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Editing the profile from the my tab's profile row. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditorActivityTest {

	@Rule
	public final ExternalResource seededUser = Account.seededUserEachTest();

	@Test
	public void theNewNicknameAndSexAreSavedAndShownOnTheMyTab() {
		UserHallActivity hall = Account.openMyTab();
		hall.findViewById(R.id.lineLay_editor_btn).performClick();
		// The intent is kept so that a result can be handed back to the hall at 554.
		Intent edit = shadowOf(hall).getNextStartedActivityForResult().intent;
		UserInfoEditorActivity editor = Robolectric.buildActivity(UserInfoEditorActivity.class, edit).setup().get();
		editor.findViewById(R.id.lineLayNickName).performClick();
		((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text_nickname)).setText("老王");
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_nickname_btn_yes).performClick();
		// The nickname change shows in AppConfig's current user once the save reply has been
		// handled.
		Backend.await(() -> "老王".equals(AppConfig.getCurrentUser().getNickname()));

		Account.pause();
		editor.findViewById(R.id.lineLay_sex).performClick();
		Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
		DialogSexSelectActivity sex = Robolectric.buildActivity(DialogSexSelectActivity.class, pick).setup().get();
		// Item 1 of the wheel is the second choice; the checks below expect it to be stored as sex
		// "2".
		sex.wvv_sex.setCurrentItem(1);
		sex.findViewById(R.id.dialog_sex_tvok).performClick();
		// The picker's result reaches the editor only when it is delivered to it here.
		shadowOf(editor).receiveResult(pick, shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
		Backend.await(() -> "2".equals(AppConfig.getCurrentUser().getSex()));
		// The app shows the new sex before the server has it: wait for the server's copy.
		Backend.await(() -> "2".equals(Account.onServer().getSex()));

		User saved = Account.onServer();
		assertEquals("老王", saved.getNickname());
		assertEquals("2", saved.getSex());
		// Even a cancelled result with no data leaves the hall showing the new nickname and the
		// girl icon for sex "2".
		shadowOf(hall).receiveResult(edit, Activity.RESULT_CANCELED, null);
		assertEquals("老王", ((TextView) hall.findViewById(R.id.txt_user_nick)).getText().toString());
		assertEquals(R.drawable.girl, shadowOf(((ImageView) hall.findViewById(R.id.iv_sex_icon)).getDrawable()).getCreatedFromResId());
	}
}
