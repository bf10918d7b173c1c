package com.dev.UIActivity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack
{
	private static List<Activity> activities = new ArrayList<Activity>();

	public static void push(Activity activity) {
		// Entries are only added. The list keeps a reference to every activity pushed.
		activities.add(activity);
	}
	
}
