/* Stand-in for the Umeng social SDK's shake-to-share (an outside service), under the obfuscated name
 * the app calls: a is ShakeController. It listens to the activity's accelerometer and reports a
 * shake (an acceleration above twice gravity) at most once per interval. The SDK's screenshot for
 * its own share panel is never taken here; the app shares through its own screens.
 */
package com.umeng.socialize.a.b;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.umeng.socialize.a.d.b;

import java.util.HashMap;
import java.util.Map;

public class a {
	private static final float SHAKE_FORCE = 2 * SensorManager.GRAVITY_EARTH;

	private final Map<Activity, SensorEventListener> listeners = new HashMap<Activity, SensorEventListener>();
	private int interval = 1800;

	/** The least time between two reported shakes, in milliseconds. */
	public void a(int interval) {
		this.interval = interval;
	}

	/** Whether the SDK's screenshot is taken off the main thread; no screenshot is taken here. */
	public void a(boolean async) {
	}

	/** Starts listening for shakes on the activity, replacing an earlier listener there. */
	public void a(Activity activity, final b listener) {
		a(activity);
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer == null) {
			return;
		}
		SensorEventListener sensorListener = new SensorEventListener() {
			private long lastShake = -interval;

			@Override
			public void onSensorChanged(SensorEvent event) {
				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];
				long now = SystemClock.uptimeMillis();
				if (Math.sqrt(x * x + y * y + z * z) > SHAKE_FORCE && now - lastShake >= interval) {
					lastShake = now;
					listener.shakeComplete();
				}
			}

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}
		};
		sensors.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		listeners.put(activity, sensorListener);
	}

	/** Stops listening on the activity. */
	public void a(Activity activity) {
		SensorEventListener sensorListener = listeners.remove(activity);
		if (sensorListener != null) {
			((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
		}
	}
}
