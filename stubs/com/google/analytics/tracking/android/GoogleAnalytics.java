// Stand-in for Google Analytics v3's GoogleAnalytics, which no registry serves: hands out trackers.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {

	/**
	 * A new instance each call, unlike the real singleton.
	 */
	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public Tracker getTracker(String trackingId) {
		return new Tracker();
	}
}
