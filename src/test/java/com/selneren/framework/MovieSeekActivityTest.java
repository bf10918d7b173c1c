package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MovieSeekActivityTest {

	@Before
	public void setUp() {
		Screens.startIn("上海", "310100");
	}

	/** Types the word and fires the keyboard's search action; the screen it starts, if any. */
	private static Intent search(String word) {
		MovieSeekActivity seek = Robolectric.setupActivity(MovieSeekActivity.class);
		seek.editText_search.setText(word);
		seek.editText_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		return shadowOf(seek).getNextStartedActivity();
	}

	@Test
	public void titleFindsTheFilm() {
		MovieSeekResultWithActor result = Robolectric.buildActivity(MovieSeekResultWithActor.class, search("星海")).setup().get();
		View screen = result.getWindow().getDecorView();
		Backend.await(() -> Screens.texts(screen).contains("星海归途"));
	}

	@Test
	public void unknownWordShowsNoResult() {
		MovieSeekResultWithActor result = Robolectric.buildActivity(MovieSeekResultWithActor.class, search("无此词")).setup().get();
		View empty = result.findViewById(R.id.txt_null_data);
		Backend.await(() -> empty.getVisibility() == View.VISIBLE);
	}

	@Test
	public void emptyWordAsksForOne() {
		assertEquals(null, search(""));
		assertEquals("请输入电影、演员、导演", ShadowToast.getTextOfLatestToast());
	}
}
