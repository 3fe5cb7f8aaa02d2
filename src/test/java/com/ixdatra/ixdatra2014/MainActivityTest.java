/*
 * Checks the ixdatra2014 MainActivity start screen. It must show the welcome text and use a
 * HomeScreenAdapter with two rows, the first showing Etsy and its icon. On this screen the second
 * row also starts LoginWebView. The test then checks that ConnectionListAdapter binds a LoginModel
 * into the same row views.
 */
package com.ixdatra.ixdatra2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdatra.login.ConnectionListAdapter;
import com.ixdatra.login.LoginModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void theOlderStartScreenListsTheChoicesAndARowOpensTheLoginPage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertTrue(activity.loginWelcome.getText().toString().startsWith("6000+ makers"));
		ListView list = activity.listViewConnection;
		assertTrue(list.getAdapter() instanceof HomeScreenAdapter);
		// A fixed two rows, unlike the choices_menu screen, whose count comes from a string array.
		assertEquals(2, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Etsy", ((TextView) row.findViewById(R.id.textConnection)).getText().toString());
		// getCreatedFromResId confirms that the icon came from that drawable resource, not merely
		// that some image is set.
		assertEquals(R.drawable.ic_choice_etsy, shadowOf(((ImageView) row.findViewById(R.id.iconTextConnection)).getDrawable()).getCreatedFromResId());

		list.performItemClick(null, 1, 1);
		assertEquals(LoginWebView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// ConnectionListAdapter binds the same rows.
		ArrayList<LoginModel> choices = new ArrayList<LoginModel>();
		choices.add(new LoginModel("Etsy", R.drawable.ic_choice_etsy));
		// Built directly, with the activity as context and the connection_page_list_row layout,
		// outside any list, and asked for row 0 with nothing to recycle.
		View connectionRow = new ConnectionListAdapter(activity, R.layout.connection_page_list_row, choices).getView(0, null, list);
		assertEquals("Etsy", ((TextView) connectionRow.findViewById(R.id.textConnection)).getText().toString());
		assertEquals(R.drawable.ic_choice_etsy, shadowOf(((ImageView) connectionRow.findViewById(R.id.iconTextConnection)).getDrawable()).getCreatedFromResId());
	}
}
