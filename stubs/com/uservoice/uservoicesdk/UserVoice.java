// Stand-in for the UserVoice support SDK, which no registry serves: its contact form is not shown.
package com.uservoice.uservoicesdk;

import android.content.Context;

public class UserVoice {

	public static void launchContactUs(Context context) {
	}
}
