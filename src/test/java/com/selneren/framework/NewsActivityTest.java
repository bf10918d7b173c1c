/*
 * Tests the news list and a news page against the backend: opening an item, posting a comment and
 * toggling an upvote. A second test, without any server, checks that NewsListAdapter binds a
 * recycled row's click and footer to the item the row shows now.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.adapter.NewsListAdapter;
import com.selneren.bean.News;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

	@Before
	public void setUp() {
		Screens.startIn("上海", "310100");
	}

	@Test
	public void newsOpensWithCommentsTakesACommentAndAVote() {
		Screens.logIn();
		NewsActivity news = Robolectric.setupActivity(NewsActivity.class);
		ListView list = news.findViewById(R.id.ilistview);
		Backend.await(() -> Screens.texts(list).contains("《星海归途》发布终极海报"));
		// Tapping the row's image opens the detail screen for that news item.
		Screens.row(list, "《星海归途》发布终极海报").findViewById(R.id.news_image).performClick();
		Intent open = shadowOf(news).getNextStartedActivity();
		NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
		ListView page = detail.findViewById(R.id.lv_news_detail);
		Backend.await(() -> Screens.texts(page).contains("今日片方发布终极海报与预告"));
		// Scrolled to the comments until they show (the page loads again on its first resume).
		Backend.await(() -> {
			// The list only makes views for rows on screen, so each poll selects the last row to
			// bring the comments into view.
			page.setSelection(page.getCount() - 1);
			return Screens.texts(page).contains("夜场观众\n0\n期待！\n");
		});
		detail.ed_news_detail_comment.setText("海报很好看，期待上映");
		detail.findViewById(R.id.bt_news_detail_send).performClick();
		Backend.await(() -> {
			page.setSelection(page.getCount() - 1);
			return Screens.texts(page).contains("影迷小王\n0\n海报很好看，期待上映\n");
		});
		// Back to the top, where the page's up button is.
		page.setSelection(0);
		page.findViewById(R.id.up_button).performClick();
		Screens.awaitLater(() -> "1".contentEquals(((TextView) page.findViewById(R.id.upcount)).getText()));
		// A second tap takes the vote back, and the count returns to 0.
		page.findViewById(R.id.up_button).performClick();
		Screens.awaitLater(() -> "0".contentEquals(((TextView) page.findViewById(R.id.upcount)).getText()));
	}
	@Test
	public void aRecycledNewsRowOpensAndVotesTheNewsItShowsNow() {
		List<News> items = new ArrayList<>();
		// Five items whose ids only are set, n0 to n4, enough to tell which item a row is bound
		// to.
		for (int i = 0; i < 5; i++) {
			News item = new News();
			item.setId("n" + i);
			items.add(item);
		}
		Activity host = Robolectric.setupActivity(Activity.class);
		NewsListAdapter adapter = new NewsListAdapter(host, items);
		// A one-element array lets the lambda record the voted item.
		News[] voted = new News[1];
		adapter.setOnNewsActionListener(item -> voted[0] = item);
		ListView parent = new ListView(host);
		// Row 2 comes in place of odd row 1's view, and its view is then recycled for row 4.
		View row = adapter.getView(4, adapter.getView(2, adapter.getView(1, null, parent), parent), parent);
		row.performClick();
		// The started screen's "id" extra must be n4, the item the row shows now.
		assertEquals("n4", shadowOf(host).getNextStartedActivity().getStringExtra("id"));
		row.findViewById(R.id.news_item_footer).performClick();
		assertEquals("n4", voted[0].getId());
	}
}
