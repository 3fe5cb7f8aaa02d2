/*
 * Base activity. Its onCreate injects the subclass instance from IxdaTraApplication's object
 * graph, and initAnalytics starts Google Analytics, Mixpanel and BugSense sessions when a subclass
 * calls it.
 */
package com.ixdatra.ixdatra2014;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.bugsense.trace.BugSenseHandler;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Base of every screen: injects the activity from the application's graph and sets up analytics.
 */
public class IxdaTraActivity extends SherlockActivity {

	/**
	 * Null until initAnalytics runs, and onCreate does not call it.
	 */
	protected MixpanelAPI mMixpanel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((IxdaTraApplication) getApplication()).inject(this);
	}

	public void initAnalytics() {
		GoogleAnalytics.getInstance(this).getTracker("YOUR_GA_TRACKING_ID");

		mMixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");

		BugSenseHandler.initAndStartSession(this, "YOUR_BUGSENSE_API_KEY");
	}
}
