/*
 * Checks that IntermediateLoadingPage, given both token extras, starts ActionMenu with the same
 * two values and finishes itself.
 */
package com.ixdatra.ixdatra2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class IntermediateLoadingPageTest {

	@Test
	public void withBothTokensItOpensTheActionMenuWithThemAndFinishes() {
		// AsyncTasks then run at once on the calling thread, so the page's work is done by the
		// time setup() returns and the test needs no waiting.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent intent = new Intent().putExtra("ACCESS_TOKEN", "token").putExtra("ACCESS_TOKEN_SECRET", "secret");
		IntermediateLoadingPage page = Robolectric.buildActivity(IntermediateLoadingPage.class, intent).setup().get();

		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(ActionMenu.class.getName(), next.getComponent().getClassName());
		assertEquals("token", next.getStringExtra("ACCESS_TOKEN"));
		assertEquals("secret", next.getStringExtra("ACCESS_TOKEN_SECRET"));
		// A finished page is removed from the back stack, so Back does not return to it.
		assertTrue(page.isFinishing());
	}
}
