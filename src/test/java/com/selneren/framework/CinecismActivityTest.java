/*
 * Walks through film 1's reviews while logged in. The list must load, and a row tap starts the
 * review detail, which is built from that intent. The detail must show the review body and, in the
 * next row, a comment. Back on the list, a tap on a different row's left area must raise that
 * review's count, which Screens.awaitLater waits for.
 */
package com.selneren.framework;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CinecismActivityTest {

	@Before
	public void setUp() {
		Screens.startIn("上海", "310100");
	}

	@Test
	public void reviewOpensWithItsCommentsAndAnUpVoteRaisesTheCount() {
		Screens.logIn();
		// As the details' review count opens the film's reviews.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinecismActivity.class).putExtra("filmId", "1");
		CinecismActivity reviews = Robolectric.buildActivity(CinecismActivity.class, intent).setup().get();
		ListView list = reviews.findViewById(R.id.plv_cimecism);
		Backend.await(() -> Screens.texts(list).contains("星海之下的人情"));
		Screens.row(list, "《星海归途》：回家的路不止一条").performClick();
		// The detail is built from the intent the row tap started, not opened by the list itself.
		Intent open = shadowOf(reviews).getNextStartedActivity();
		CinecismtDetailActivity detail = Robolectric.buildActivity(CinecismtDetailActivity.class, open).setup().get();
		ListView page = detail.findViewById(R.id.lv_cinecismt_detail);
		Backend.await(() -> Screens.texts(page).contains("影评人阿远\n2015-11-22\n8.5分\n影片用大量留白讲述救援队的旅程"));
		// The review's comment shows in the row under it.
		Backend.await(() -> Screens.texts(page.getAdapter().getView(page.getHeaderViewsCount() + 1, null, page)).contains("说出了我想说的。"));
		detail.finish();
		// The vote goes to a different review than the one opened; the expected text ends with its
		// count of 1.
		Screens.row(list, "星海之下的人情").findViewById(R.id.rl_left).performClick();
		Screens.awaitLater(() -> Screens.texts(list).contains("星海之下的人情\n比起宏大的场面，更打动人的是队员之间的信任。\n1\n"));
	}
}
