/*
 * Drives the movie search screen under Robolectric and checks the results screen it leads to. Each
 * test either types a word or taps a type tile, takes the intent the search screen starts, and
 * builds the results screen from that intent. It then waits on the backend until the expected film
 * rows appear in the screen's collected text. setUp places every test in 上海 (code 310100) first,
 * and four of the five tests go through the search helper.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MovieSeekActivityTest {

	@Before
	public void setUp() {
		// The city is set before any screen is built, so every search and type list is answered
		// for 上海.
		Screens.startIn("上海", "310100");
	}

	/** Types the word and fires the keyboard's search action; the screen it starts, if any. */
	private static Intent search(String word) {
		MovieSeekActivity seek = Robolectric.setupActivity(MovieSeekActivity.class);
		seek.editText_search.setText(word);
		// Firing IME_ACTION_SEARCH on the field reaches the same editor listener the keyboard's
		// search key does; when no screen is started the helper returns null, which
		// emptyWordAsksForOne relies on.
		seek.editText_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		return shadowOf(seek).getNextStartedActivity();
	}

	@Test
	public void titleFindsTheFilm() {
		MovieSeekResultWithActor result = Robolectric.buildActivity(MovieSeekResultWithActor.class, search("星海")).setup().get();
		View screen = result.getWindow().getDecorView();
		// Results arrive asynchronously, so the film row is awaited before the heading and the
		// counts 影片(1) and 影人(0) are checked.
		Backend.await(() -> Screens.texts(screen).contains("星海归途\n8.6分\n"));
		assertTrue(Screens.texts(screen).startsWith("星海\n影片(1)\n影人(0)\n"));
	}

	@Test
	public void aTurnedScreenSearchesTheSameWordAgain() {
		ActivityController<MovieSeekResultWithActor> controller = Robolectric.buildActivity(MovieSeekResultWithActor.class, search("星海")).setup();
		// recreate destroys and rebuilds the activity with the same intent, so the film showing
		// again proves the rebuilt screen runs the search anew.
		controller.recreate();
		View screen = controller.get().getWindow().getDecorView();
		Backend.await(() -> Screens.texts(screen).contains("星海归途\n8.6分\n"));
	}

	@Test
	public void unknownWordShowsNoResult() {
		MovieSeekResultWithActor result = Robolectric.buildActivity(MovieSeekResultWithActor.class, search("无此词")).setup().get();
		View empty = result.findViewById(R.id.txt_null_data);
		Backend.await(() -> empty.getVisibility() == View.VISIBLE);
		assertTrue(Screens.texts(empty).contains("没有找到相关的影片和影人"));
	}

	@Test
	public void emptyWordAsksForOne() {
		// An empty word starts no screen and only shows the toast.
		assertEquals(null, search(""));
		assertEquals("请输入电影、演员、导演", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void typeListsItsFilms() {
		MovieSeekActivity seek = Robolectric.setupActivity(MovieSeekActivity.class);
		GridView types = seek.findViewById(R.id.grd_movie_type);
		// Child 3 of the grid is the 科幻 tile, and the position and id 3 passed to performItemClick
		// match it.
		assertEquals("科幻", Screens.texts(types.getChildAt(3)).trim());
		types.performItemClick(types.getChildAt(3), 3, 3);
		MovieSeekResultActivity result = Robolectric.buildActivity(MovieSeekResultActivity.class, shadowOf(seek).getNextStartedActivity()).setup().get();
		View screen = result.getWindow().getDecorView();
		Backend.await(() -> Screens.texts(screen).contains("星海归途\n8.6分\n"));
		// The film of another type being absent shows the list is filtered by the tapped type, not
		// just loaded in full.
		assertFalse(Screens.texts(screen).contains("老城旧事"));
	}
}
