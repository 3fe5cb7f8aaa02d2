/*
 * Checks the choices_menu start screen. The action bar must be hidden, the background dimmed and
 * the welcome text shown. There must be one row per tab_connection_options entry, with Etsy first,
 * and only the first row may start LoginWebView.
 */
package com.ixdatra.choices_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.ixdatra.ixdatra2014.LoginWebView;
import com.ixdatra.ixdatra2014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startScreenListsTheChoicesAndTheFirstOpensTheLoginPage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertFalse(activity.getSupportActionBar().isShowing());
		// Drawable alpha runs from 0 to 255, so 200 leaves the background partly see-through.
		assertEquals(200, activity.mainBackground.getBackground().getAlpha());
		assertTrue(activity.loginWelcome.getText().toString().startsWith("6000+ makers"));
		ListView list = activity.listViewConnection;
		assertEquals(activity.getResources().getStringArray(R.array.tab_connection_options).length, list.getCount());
		TextView firstRow = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.textConnection);
		assertEquals("Etsy", firstRow.getText().toString());

		// performItemClick takes a view, a position and an id. The second row must start nothing,
		// and getNextStartedActivity removes what it returns, so the later check sees only the
		// first row's start.
		list.performItemClick(null, 1, 1);
		assertNull(shadowOf(activity).getNextStartedActivity());
		list.performItemClick(null, 0, 0);
		assertEquals(LoginWebView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
