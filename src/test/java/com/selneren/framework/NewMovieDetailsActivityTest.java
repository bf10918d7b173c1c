/*
 * Tests the film details screen for film 1, opened as the showing list opens it. It covers the
 * cast and short comments, opening an actor, following and unfollowing, and scoring and posting a
 * comment. It also covers voting in the full comment list, and what a logged-out follow or a
 * too-short comment gets. details() waits for a known comment text, so every test starts with the
 * server's data on screen. Tests that change data log in first, and setUp puts each test in 上海.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.view.MyRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewMovieDetailsActivityTest {

	@Before
	public void setUp() {
		Screens.startIn("上海", "310100");
	}

	/** The details of film 1, as the showing list opens them, once they have come. */
	private static NewMovieDetailsActivity details() {
		// These are the extras the showing list sends: film id "1" and type "hot".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMovieDetailsActivity.class)
				.putExtra("filmId", "1").putExtra("type", "hot");
		NewMovieDetailsActivity activity = Robolectric.buildActivity(NewMovieDetailsActivity.class, intent).setup().get();
		Backend.await(() -> Screens.texts(activity.getWindow().getDecorView()).contains("画面震撼"));
		return activity;
	}

	@Test
	public void showsActorsAndCommentsAndAnActorOpens() {
		NewMovieDetailsActivity activity = details();
		String texts = Screens.texts(activity.getWindow().getDecorView());
		// Texts come in view order: the cast heading with its count of 3, then each person's name,
		// Latin name and role; 导 marks the director.
		assertTrue(texts.contains("演职员\n(3人)\n陈默\nChen Mo\n演员\n苏晴\nSu Qing\n演员\n导\n林远\nLin Yuan\n导演\n"));
		assertTrue(texts.contains("网友短评\n影迷小王\n9.0分\n画面震撼，值得在IMAX厅看。\n"));
		assertTrue(texts.contains("夜场观众\n7.0分\n节奏稍慢，但结尾很好。\n"));
		GridView actors = activity.findViewById(R.id.gridActor);
		// Cell 0 is 陈默, so the actor page must show his birthday, sign and his film 星海归途.
		actors.performItemClick(actors.getChildAt(0), 0, 0);
		NewActorInfoActivity info = Robolectric.buildActivity(NewActorInfoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		View page = info.getWindow().getDecorView();
		Backend.await(() -> Screens.texts(page).contains("星海归途\n8.6分\n"));
		assertTrue(Screens.texts(page).contains("陈默\nChen Mo\n生日：1985-03-02\n星座：双鱼座\n"));
	}

	@Test
	public void followPutsTheFilmOnTheFollowedList() {
		Screens.logIn();
		NewMovieDetailsActivity activity = details();
		activity.findViewById(R.id.lineatLay_attention).performClick();
		TextView label = activity.findViewById(R.id.tv_attention);
		// The follow request answers asynchronously, so the label's change to 已关注 is awaited
		// rather than checked at once.
		Backend.await(() -> "已关注".contentEquals(label.getText()));
		MyAttentionActivity followed = Robolectric.setupActivity(MyAttentionActivity.class);
		View list = followed.getWindow().getDecorView();
		Backend.await(() -> Screens.texts(list).contains("星海归途\n1521人关注\n"));
		// Unfollowing from the followed list empties it: both the empty message and the film's
		// absence are checked.
		Screens.withText(list, "取消关注").performClick();
		Backend.await(() -> Screens.texts(list).contains("您还没有关注任何影片"));
		assertFalse(Screens.texts(list).contains("星海归途"));
	}

	@Test
	public void scoredCommentHeadsTheList() {
		Screens.logIn();
		NewMovieDetailsActivity activity = details();
		activity.findViewById(R.id.lineatLay_comment).performClick();
		// Runs what the click on the comment area queued on the main looper before the stars are
		// touched.
		shadowOf(Looper.getMainLooper()).idle();
		// A tap on the fourth of five stars: 8 points of 10.
		MyRatingBar stars = activity.findViewById(R.id.comment_rb);
		// An ACTION_UP at 0.75 of the width lands in the fourth fifth (60% to 80%), which the
		// score label must show as 8.0分.
		stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.75f, 1, 0));
		assertEquals("8.0分", ((TextView) activity.findViewById(R.id.comment_score)).getText().toString());
		((TextView) activity.findViewById(R.id.comment_ed)).setText("星海很美，故事动人");
		// The list starting with the new score and text shows the posted comment is put first.
		activity.findViewById(R.id.tv_pinfen_issue).performClick();
		View comments = activity.findViewById(R.id.detailsListView);
		Backend.await(() -> Screens.texts(comments).startsWith("影迷小王\n8.0分\n星海很美，故事动人\n"));
	}

	@Test
	public void allCommentsTakeAnUpVoteAndItsCancel() {
		Screens.logIn();
		NewMovieDetailsActivity activity = details();
		activity.findViewById(R.id.txtMoreComment).performClick();
		// The full comment screen is built from the intent the "more comments" tap started.
		CommentActivity all = Robolectric.buildActivity(CommentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		ListView list = all.findViewById(R.id.pullRefreshListView);
		Backend.await(() -> Screens.texts(list).contains("夜场观众"));
		View row = Screens.row(list, "夜场观众");
		// A like and then a second tap must take the count from 0 to 1 and back to 0; the row is
		// found again after each tap because a refresh may replace its view.
		row.findViewById(R.id.like_icon).performClick();
		Backend.await(() -> "1".contentEquals(((TextView) Screens.row(list, "夜场观众").findViewById(R.id.like_count)).getText()));
		Screens.row(list, "夜场观众").findViewById(R.id.like_icon).performClick();
		Backend.await(() -> "0".contentEquals(((TextView) Screens.row(list, "夜场观众").findViewById(R.id.like_count)).getText()));
	}

	@Test
	public void loggedOutFollowAsksToLogIn() {
		NewMovieDetailsActivity activity = details();
		activity.findViewById(R.id.lineatLay_attention).performClick();
		// Logged out, the follow tap shows a login prompt instead of sending a request.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("需要登录后才能操作", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the start the positive button queued, so the login screen's intent can be read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(UserHallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The label stays 关注, so nothing was followed.
		assertEquals("关注", ((TextView) activity.findViewById(R.id.tv_attention)).getText().toString());
	}

	@Test
	public void shortCommentIsRefused() {
		Screens.logIn();
		NewMovieDetailsActivity activity = details();
		activity.findViewById(R.id.lineatLay_comment).performClick();
		((TextView) activity.findViewById(R.id.comment_ed)).setText("太短了");
		activity.findViewById(R.id.tv_pinfen_issue).performClick();
		// "太短了" has 3 characters, under the 6 required, so it is refused with a toast and the
		// comment panel stays open.
		assertEquals("评论不能少于6个字", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.comment).getVisibility());
	}
}
