package com.dev.UIActivity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack
{
	private static List<Activity> activities = new ArrayList<Activity>();

	public static void push(Activity activity) {
		activities.add(activity);
	}

	/** Each activity pushed is removed when it is destroyed, so the list holds none past its end. */
	public static void remove(Activity activity) {
		activities.remove(activity);
	}
	
}
