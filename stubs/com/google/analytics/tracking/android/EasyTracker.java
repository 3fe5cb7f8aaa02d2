// Stand-in for Google Analytics v3's EasyTracker, which no registry serves: hits are dropped.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class EasyTracker {

	/**
	 * A new tracker each call, unlike Analytics' single shared instance.
	 */
	public static EasyTracker getInstance(Context context) {
		return new EasyTracker();
	}

	public void send(Map<String, String> hit) {
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}
