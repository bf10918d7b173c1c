/*
 * Tests of VideoShowActivity started from a movie's details, its comment feed, sharing, network
 * changes, and the viewing history that a played trailer leaves. Before each test the backend
 * restarts, the network is set to "MOBILE" so the not-WiFi question appears, and the history cache
 * is cleared. open builds the trailer screen, answers that question and waits for comments; back
 * stops the comment feed so no thread is left running; comments collects the texts from both the
 * feed's queue and the DanmakuView.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.cache.AnnounceRecordCache;
import com.selneren.util.AppConfig;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.b.b.c;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The trailer from a movie's details, its comments, and the viewing history. */
@RunWith(RobolectricTestRunner.class)
public class VideoShowActivityTest {

	@Before
	public void setUp() {
		Backend.restart();
		// Being on "MOBILE" rather than WiFi makes both the play button and the trailer screen ask
		// before playing, which play and open answer.
		MovieScreens.network("MOBILE");
		AppConfig.logout();
		// The cache keeps the first context of the process, so a test before this one may have left records.
		AnnounceRecordCache.getInstance(RuntimeEnvironment.getApplication()).clear3();
	}

	@Test
	public void thePlayButtonOpensTheTrailerWithTheFilmsCommentsAndASentCommentShowsThere() throws Exception {
		NewMovieDetailsActivity details = MovieScreens.details("1");
		Intent trailer = play(details);
		assertEquals("星海归途", trailer.getStringExtra("video_name"));
		VideoShowActivity video = open(trailer);
		// A comment seeded on the server for film 1 comes in with the trailer.
		assertTrue(comments(video).contains("画面震撼，值得在IMAX厅看。"));
		back(video);

		// A comment needs a logged-in user; the trailer is opened again afterwards so its comments
		// are fetched anew and include the new one.
		MovieScreens.logIn();
		details.findViewById(R.id.lineatLay_comment).performClick();
		((EditText) details.findViewById(R.id.comment_ed)).setText("特效很好，还想再看一遍");
		details.findViewById(R.id.tv_pinfen_issue).performClick();
		// The toast "评论成功" shows that the server has the comment before the trailer reloads.
		Backend.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
		video = open(trailer);
		assertTrue(comments(video).contains("特效很好，还想再看一遍"));
		back(video);
	}

	@Test
	public void theTrailersShareToWeiboEndsInTheAppsMessage() {
		VideoShowActivity video = open(trailer());
		video.findViewById(R.id.rl_top_share).performClick();
		// On the share popup, the WeChat row is hidden (GONE), so only the other rows can be
		// tapped.
		assertEquals(View.GONE, video.window.getContentView().findViewById(R.id.ll_wx_share).getVisibility());
		// One second of idling lets the popup settle before the Weibo row is tapped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		video.window.getContentView().findViewById(R.id.ll_sina_share).performClick();
		Backend.await(() -> "分享已取消".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("星海归途", video.shareContentBean.getTitle());
		// The share ends with the toast "分享已取消" and the popup closed, and its content carries the
		// film's title.
		assertFalse(video.window.isShowing());
		back(video);
	}

	@Test
	public void theHistoryListsAPlayedTrailerPlaysItAgainAndIsEmptyAfterClearing() {
		MyHistoryRecordActivity history = Robolectric.buildActivity(MyHistoryRecordActivity.class).setup().get();
		// With the cache cleared in setUp, the history starts on its empty view.
		assertEquals(View.VISIBLE, history.findViewById(R.id.frameLay_null_record).getVisibility());
		history.finish();

		play(MovieScreens.details("1"));
		history = Robolectric.buildActivity(MyHistoryRecordActivity.class).setup().get();
		ListView rows = history.findViewById(R.id.swipeMenuListView);
		// The row is built straight from the adapter, so the check does not depend on the ListView
		// having laid out its children.
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("星海归途", ((TextView) row.findViewById(R.id.announce_item_title)).getText().toString());
		assertEquals("11月20日 上映", ((TextView) row.findViewById(R.id.announce_date)).getText().toString());
		rows.performItemClick(row, 0, 0);
		// Replaying from the history asks the not-WiFi question too; confirm answers it before the
		// started intent is read.
		confirm();
		Intent replay = shadowOf(history).getNextStartedActivity();
		assertEquals(VideoShowActivity.class.getName(), replay.getComponent().getClassName());
		assertTrue(replay.getStringArrayExtra("video_path")[0].endsWith("/images/film_1.mp4"));

		history.findViewById(R.id.txt_right_tv).performClick();
		Intent confirm = shadowOf(history).getNextStartedActivityForResult().intent;
		CinemaAlertActivity alert = Robolectric.buildActivity(CinemaAlertActivity.class, confirm).setup().get();
		alert.findViewById(R.id.bt_il).performClick();
		// Confirming the alert sets historyCode as its result, which the history screen then
		// receives at 666.
		assertEquals(MyHistoryRecordActivity.historyCode, shadowOf(alert).getResultCode());
		shadowOf(history).receiveResult(confirm, shadowOf(alert).getResultCode(), null);
		assertEquals(View.VISIBLE, history.findViewById(R.id.frameLay_null_record).getVisibility());
		// Clearing empties the cache itself, not only the list on screen.
		assertTrue(AnnounceRecordCache.getInstance(history).getAnnounces().isEmpty());
	}

	@Test
	public void aLostNetworkPausesTheTrailerAnotherAsksAgainAndWiFiPlaysOn() {
		VideoShowActivity video = open(trailer());
		// network(null) means no connection; the broadcast tells the trailer screen, which must
		// pause and show the message.
		MovieScreens.network(null);
		networkChanged(video);
		assertEquals("网络连接中断,请检查网络设置", ShadowToast.getTextOfLatestToast());
		assertFalse(video.videoView.isPlaying());

		MovieScreens.network("MOBILE");
		networkChanged(video);
		// Back on "MOBILE", the screen asks again before it plays.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		MovieScreens.network("WIFI");
		networkChanged(video);
		// On WiFi the question is dismissed and playback resumes without an answer.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(video.videoView.isPlaying());
		back(video);
	}

	@Test
	public void aTrailerWithoutAVideoSaysItCannotPlayAndCloses() {
		Intent intent = trailer();
		intent.removeExtra("video_path");
		// Only create() runs: the missing video_path is caught there, with the toast "无法播放影片" and
		// the activity finishing.
		VideoShowActivity video = Robolectric.buildActivity(VideoShowActivity.class, intent).create().get();
		assertEquals("无法播放影片", ShadowToast.getTextOfLatestToast());
		assertTrue(video.isFinishing());
	}

	/** The play button, confirmed off WiFi: the trailer screen it starts. */
	private static Intent play(NewMovieDetailsActivity details) {
		details.findViewById(R.id.imgMovieDetailsPlay).performClick();
		confirm();
		Intent intent = shadowOf(details).getNextStartedActivity();
		assertEquals(VideoShowActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Film 1's trailer, as the details' play button starts it. */
	private static Intent trailer() {
		// The extras are those the play test reads from the details' intent: a one-element
		// video_path array, the film name and filmId "1".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class);
		intent.putExtra("video_path", new String[] { "http://127.0.0.1/images/film_1.mp4" });
		intent.putExtra("video_name", "星海归途");
		intent.putExtra("filmId", "1");
		return intent;
	}

	/** The trailer screen, its not-WiFi question answered with 继续, once the comments have come. */
	private static VideoShowActivity open(Intent intent) {
		VideoShowActivity video = Robolectric.buildActivity(VideoShowActivity.class, intent).setup().get();
		confirm();
		Backend.await(() -> !video.list_data_danMuInfos.isEmpty());
		return video;
	}

	/**
	 * Fails if no dialog is showing; otherwise presses its positive button and idles so the work
	 * the click posts runs before the caller goes on.
	 */
	private static void confirm() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The broadcast goes to the screen's registered receiver; idling the main looper delivers it
	 * before the caller checks the result.
	 */
	private static void networkChanged(VideoShowActivity video) {
		video.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Back stops the thread that feeds the comments to the view. */
	private static void back(VideoShowActivity video) {
		video.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(video.danmuFlag);
	}

	/**
	 * The comments the trailer holds: those still queued, then those its feeding thread has handed
	 * to the view (it adds each to the view before taking it from the queue).
	 */
	private static List<String> comments(VideoShowActivity video) throws Exception {
		// The queue is copied first and the view's list second. An item the thread moves in
		// between is counted twice rather than missed, because it is added to the view before it
		// leaves the queue; contains() does not mind the duplicate.
		List<c> items = new ArrayList<c>(video.danMuInfos);
		// DanmakuView's "danmakus" field is read by reflection, since the test reaches it no other
		// way.
		Field shown = DanmakuView.class.getDeclaredField("danmakus");
		shown.setAccessible(true);
		List<?> held = (List<?>) shown.get(video.findViewById(R.id.danmaku_view));
		// Locking the list while copying it keeps the feeding thread from changing it during the
		// loop.
		synchronized (held) {
			for (Object item : held) {
				items.add((c) item);
			}
		}
		List<String> texts = new ArrayList<String>();
		for (c item : items) {
			// String.valueOf turns each item's b_3 into a string, and a null into "null".
			texts.add(String.valueOf(item.b_3));
		}
		return texts;
	}
}
