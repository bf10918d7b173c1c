package com.selneren.framework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dev.UIActivity.BaseActivity;
import com.dev.imageloader.ImageManager;
import com.dev.util.DialogUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

/**
 * The backend stand-in for the tests, on the port that the build's backend.url names (so the
 * Application's first requests reach it too); restart() gives it a fresh store from seed.json.
 */
public final class Backend {
	/** The running server's stop, kept where each Robolectric sandbox (one per graphics mode) finds it. */
	private static final String RUNNING = "backend.running";

	public static synchronized void restart() {
		stop();
		try {
			BackendServer server = BackendServer.start(URI.create(System.getProperty(ImageManager.BACKEND_URL)).getPort());
			System.getProperties().put(RUNNING, (Runnable) server::stop);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The app's statics outlive a test: DialogUtil's dialogs, and BaseActivity's back lock,
		// whose release message went with the last test's looper.
		set(DialogUtil.class, "loadingDialog", null);
		set(DialogUtil.class, "messageDialog", null);
		set(BaseActivity.class, "canBack", true);
	}

	static void set(Class<?> owner, String field, Object value) {
		try {
			Field held = owner.getDeclaredField(field);
			held.setAccessible(true);
			held.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Stops the stand-in: the app's requests then find no server, as with the backend down. */
	public static synchronized void stop() {
		Object running = System.getProperties().remove(RUNNING);
		if (running instanceof Runnable) {
			((Runnable) running).run();
		}
	}

	/** Volley answers on the main looper: run it until the condition holds, for 10 s at most. */
	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		assertTrue("no answer in time", condition.getAsBoolean());
	}
}
