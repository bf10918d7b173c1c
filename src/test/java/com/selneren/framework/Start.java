package com.selneren.framework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: `mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`).
 * Runs the app as Android would start it, against the backend stand-in: builds the manifest's launcher
 * activity, follows each activity the app itself starts (tapping "进入" where a screen waits for it),
 * then switches through the tabs of the last one. Each screen's visible text is printed and a PNG of it
 * saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

	private static final File SCREENS = new File("target/screens");
	private int shown;

	/** Before the Application is created, so its first requests reach the stand-in. */
	@BeforeClass
	public static void startServer() {
		Backend.restart();
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = null;
		while (intent != null) {
			activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			intent = follow(activity);
		}
		if (activity instanceof TabActivity) {
			TabHost tabs = ((TabActivity) activity).getTabHost();
			for (int tab = 1; tab < tabs.getTabWidget().getTabCount(); tab++) {
				tabs.setCurrentTab(tab);
				settle();
				show(activity);
			}
		}
	}

	/**
	 * Runs the screen for 10 s of its time until it starts another, tapping "进入" halfway if it shows
	 * one; the screen is shown before it leaves (or is tapped). Returns the activity it started, if any.
	 */
	private Intent follow(Activity activity) throws Exception {
		Intent next = null;
		boolean tapped = false;
		for (int step = 0; step < 100 && next == null; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
			next = shadowOf(activity).getNextStartedActivity();
			View enter = step == 50 && next == null ? find(activity.getWindow().getDecorView(), "进入") : null;
			if (enter != null) {
				show(activity);
				enter.performClick();
				tapped = true;
			}
		}
		if (next == null) {
			settle();
		}
		if (!tapped) {
			show(activity);
		}
		return next;
	}

	private static View find(View view, String text) {
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Runs the main looper until it has had nothing to do for a second (requests and images answered), 15 s at most. */
	private static void settle() throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		long quiet = System.currentTimeMillis();
		while (System.currentTimeMillis() - quiet < 1000 && System.currentTimeMillis() < end) {
			if (!shadowOf(Looper.getMainLooper()).isIdle()) {
				shadowOf(Looper.getMainLooper()).idle();
				quiet = System.currentTimeMillis();
			}
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Prints the text the screen draws, and the pages its web views hold, and saves it as a PNG. */
	private void show(Activity activity) throws IOException {
		View root = activity.getWindow().getDecorView();
		String name = activity.getClass().getSimpleName();
		if (activity instanceof TabActivity) {
			name += "-" + ((TabActivity) activity).getLocalActivityManager().getCurrentActivity().getClass().getSimpleName();
		}
		name = ++shown + "-" + name;
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		TextCanvas canvas = new TextCanvas(bitmap);
		root.draw(canvas);
		System.out.println("== " + name + "\n" + canvas.text() + pages(root));
		SCREENS.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Robolectric's WebView draws nothing: its page is printed as the server gives it, tags left out. */
	private static String pages(View view) throws IOException {
		if (view instanceof WebView && view.isShown()) {
			String url = ((WebView) view).getUrl();
			StringBuilder page = new StringBuilder("\n[web page " + url + "]");
			try (InputStream in = new URL(url).openStream()) {
				String html = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s)<head>.*?</head>", "");
				for (String line : html.split("<[^>]*>|\n")) {
					if (!line.trim().isEmpty()) {
						page.append("\n  ").append(line.trim().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&"));
					}
				}
			}
			return page.toString();
		}
		StringBuilder pages = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				pages.append(pages(((ViewGroup) view).getChildAt(i)));
			}
		}
		return pages.toString();
	}

	/**
	 * A canvas that notes the text drawn on it, where it lands on the screen: pieces on one baseline
	 * make a line, left to right, with a space where there is a gap between them.
	 */
	private static final class TextCanvas extends Canvas {
		private final List<float[]> places = new ArrayList<>();
		private final List<String> pieces = new ArrayList<>();

		TextCanvas(Bitmap bitmap) {
			super(bitmap);
		}

		private void note(CharSequence piece, float x, float y, Paint paint) {
			if (piece.toString().trim().isEmpty()) {
				return;
			}
			float[] place = { x, y, x + paint.measureText(piece, 0, piece.length()), y };
			getMatrix().mapPoints(place);
			place[3] = paint.getTextSize() * getMatrix().mapRadius(1);
			places.add(place);
			pieces.add(piece.toString());
		}

		String text() {
			List<Integer> order = new ArrayList<>();
			for (int i = 0; i < pieces.size(); i++) {
				order.add(i);
			}
			order.sort((a, b) -> Float.compare(places.get(a)[1], places.get(b)[1]));
			StringBuilder text = new StringBuilder();
			for (int start = 0, end; start < order.size(); start = end) {
				float[] first = places.get(order.get(start));
				for (end = start + 1; end < order.size() && places.get(order.get(end))[1] - first[1] < first[3] / 2; end++) {
				}
				List<Integer> line = new ArrayList<>(order.subList(start, end));
				line.sort((a, b) -> Float.compare(places.get(a)[0], places.get(b)[0]));
				text.append(start == 0 ? "" : "\n");
				float lastEnd = Float.NEGATIVE_INFINITY;
				for (int i : line) {
					text.append(places.get(i)[0] - lastEnd > 2 ? "  " : "").append(pieces.get(i));
					lastEnd = places.get(i)[2];
				}
			}
			return text.toString();
		}

		@Override
		public void drawText(char[] chars, int index, int count, float x, float y, Paint paint) {
			note(new String(chars, index, count), x, y, paint);
			super.drawText(chars, index, count, x, y, paint);
		}

		@Override
		public void drawText(String string, float x, float y, Paint paint) {
			note(string, x, y, paint);
			super.drawText(string, x, y, paint);
		}

		@Override
		public void drawText(String string, int start, int end, float x, float y, Paint paint) {
			note(string.substring(start, end), x, y, paint);
			super.drawText(string, start, end, x, y, paint);
		}

		@Override
		public void drawText(CharSequence chars, int start, int end, float x, float y, Paint paint) {
			note(chars.subSequence(start, end), x, y, paint);
			super.drawText(chars, start, end, x, y, paint);
		}

		@Override
		public void drawTextRun(char[] chars, int index, int count, int contextIndex, int contextCount, float x, float y,
				boolean isRtl, Paint paint) {
			note(new String(chars, index, count), x, y, paint);
			super.drawTextRun(chars, index, count, contextIndex, contextCount, x, y, isRtl, paint);
		}

		@Override
		public void drawTextRun(CharSequence chars, int start, int end, int contextStart, int contextEnd, float x, float y,
				boolean isRtl, Paint paint) {
			note(chars.subSequence(start, end), x, y, paint);
			super.drawTextRun(chars, start, end, contextStart, contextEnd, x, y, isRtl, paint);
		}
	}
}
