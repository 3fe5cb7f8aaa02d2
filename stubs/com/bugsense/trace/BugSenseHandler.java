// Stand-in for the BugSense crash reporter, which no registry serves: reports are only logged.
package com.bugsense.trace;

import android.content.Context;
import android.util.Log;

public class BugSenseHandler {

	/**
	 * Starts no session, unlike BugSense.
	 */
	public static void initAndStartSession(Context context, String apiKey) {
	}

	public static void closeSession(Context context) {
	}

	public static void sendException(Exception exception) {
		Log.e("BugSenseHandler", "exception", exception);
	}
}
