/*
 * Covers the details screen of cinema 201 on a fresh backend with no user logged in. It checks the
 * name, the score, and the call and map buttons, plus the map screen's dialog when no map app is
 * present. It also covers scoring through the score screen and the vote a recycled comment row
 * shows. open builds the screen and waits for cinemaDetail, so each test calls it before reading
 * views. The scoring test logs in, sends a score and text, hands the score screen's result back by
 * hand, and then reopens the details to see the commented state come from the server.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dev.util.DialogUtil;
import com.selneren.bean.CommentEntity;
import com.selneren.util.AppConfig;
import com.selneren.view.MyRatingBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cinema's details, its phone, its map, and scoring it. */
@RunWith(RobolectricTestRunner.class)
public class CinemaDetailsChildActivityTest {

	/**
	 * Set by open; each check reads the screen built most recently.
	 */
	private CinemaDetailsChildActivity details;

	@Before
	public void setUp() {
		Backend.restart();
		// Tests start logged out; only the scoring test logs in.
		AppConfig.logout();
	}

	/** DialogUtil's dialogs are static: close this test's before the next test's screens show theirs. */
	@After
	public void closeDialogs() {
		Account.settle();
	}

	private void open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaDetailsChildActivity.class).putExtra("id", "201");
		details = Robolectric.buildActivity(CinemaDetailsChildActivity.class, intent).setup().get();
		// Details load asynchronously; views are read only once cinemaDetail is set.
		Backend.await(() -> details.cinemaDetail != null);
	}

	@Test
	public void theDetailsShowTheCinemaAndItsPhoneAndMapButtonsCallAndLocateIt() {
		open();
		assertEquals("浦江影城", ((TextView) details.findViewById(R.id.tvCinemaName)).getText().toString());
		assertEquals("8.5分", ((TextView) details.findViewById(R.id.scoreTxtView)).getText().toString());

		details.findViewById(R.id.imgBtnPhone).performClick();
		Intent call = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:021-60000001", call.getDataString());

		// A second tap within a second is dropped by the screen's click listener, so the clock
		// moves on before the map button is tapped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		details.findViewById(R.id.imgBtnLaction).performClick();
		Intent map = shadowOf(details).getNextStartedActivity();
		assertEquals(CinemaBaiduMap.class.getName(), map.getComponent().getClassName());
		assertEquals("31.2304", map.getStringExtra("map_lat"));
		assertEquals("121.4737", map.getStringExtra("map_lon"));

		CinemaBaiduMap baidu = Robolectric.buildActivity(CinemaBaiduMap.class, map).setup().get();
		baidu.findViewById(R.id.title_right_tv).performClick();
		// With no map app available, the map screen shows a dialog instead of starting one.
		assertTrue("no map app: the screen offers to get one", DialogUtil.isShowing());
	}

	@Test
	public void aScoreSentFromTheScoreScreenMarksTheCinemaAsCommented() {
		TestUser.logIn();
		open();
		details.findViewById(R.id.btnPinfeng).performClick();
		// The score screen is started for a result, so its intent comes from the
		// started-for-result record.
		Intent scoring = shadowOf(details).getNextStartedActivityForResult().intent;
		assertEquals(CinemaPinfenActivity.class.getName(), scoring.getComponent().getClassName());

		CinemaPinfenActivity pinfen = Robolectric.buildActivity(CinemaPinfenActivity.class, scoring).setup().get();
		MyRatingBar bar = (MyRatingBar) pinfen.findViewById(R.id.my_rating_bar_pinfen);
		long now = SystemClock.uptimeMillis();
		// Four fifths of the bar's width: four stars, 8 of 10 points.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * 0.8f, 1, 0));
		((EditText) pinfen.findViewById(R.id.ed_input_pinfen)).setText("放映清晰，座椅舒适");
		pinfen.findViewById(R.id.tv_pinfen_issue).performClick();
		Backend.await(pinfen::isFinishing);
		// The score screen's result is handed to the details by hand, since separately built
		// activities do not pass it.
		shadowOf(details).receiveResult(scoring, shadowOf(pinfen).getResultCode(), null);
		Backend.await(() -> details.comment_all.size() == 1);
		assertEquals("放映清晰，座椅舒适", details.comment_all.get(0).getContent());
		// The four-star touch appears as 8.0 points in the comment list.
		assertTrue(Screens.texts(details.findViewById(R.id.lvPinlun)).contains("8.0分"));
		assertEquals("已评论", ((Button) details.findViewById(R.id.btnPinfeng)).getText().toString());

		// A fresh screen must still read commented, so that state comes from the server and not
		// from the old screen.
		open();
		assertEquals("已评论", ((Button) details.findViewById(R.id.btnPinfeng)).getText().toString());
	}
	@Test
	public void aRecycledCommentRowShowsTheVoteOfTheCommentItShowsNow() {
		open();
		List<CommentEntity> comments = new ArrayList<>();
		for (String up : new String[] { "1", "0" }) {
			CommentEntity comment = new CommentEntity();
			comment.setIs_up(up);
			comments.add(comment);
		}
		// Two comments: the first has is_up 1 and the second is_up 0.
		details.pinlunAdapterViewHolder.setData(comments);
		ListView list = details.findViewById(R.id.lvPinlun);
		// Row 0's view is passed as the convert view for row 1, as a ListView reuses rows.
		View row = details.pinlunAdapterViewHolder.getView(1, details.pinlunAdapterViewHolder.getView(0, null, list), list);
		ImageView vote = row.findViewById(R.id.dianzan_img);
		// The image must reflect row 1's is_up of 0, not whatever row 0 left on the reused view.
		assertEquals(R.drawable.shape_red_round_pinglun_item_big, shadowOf(vote.getDrawable()).getCreatedFromResId());
	}
}
