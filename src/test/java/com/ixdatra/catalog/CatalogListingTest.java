/*
 * Checks the catalog listing end to end against StandInServer. A signed-in user's catalogs,
 * created through DataManager at two set clock times, must appear in CatalogListing's grid with
 * their titles and their dates at GMT-4. A recycled cell must be rebound, and a tap must open the
 * catalog URL. A failed fetch must leave the grid empty instead of crashing.
 */
package com.ixdatra.catalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixdatra.StandIn;
import com.ixdatra.data.api.DataManager;
import com.ixdatra.ixdatra2014.ActionMenu;
import com.ixdatra.ixdatra2014.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

// Instrumented, the stand-in's clock is Robolectric's, which the test sets.
@Config(instrumentedPackages = "standin")
@RunWith(RobolectricTestRunner.class)
public class CatalogListingTest {

	/**
	 * A fresh server for each test, started before it and stopped after it.
	 */
	private StandInServer server;

	@Before
	public void startStandIn() throws Exception {
		server = StandIn.start();
	}

	@After
	public void stopStandIn() {
		server.stop();
	}

	/**
	 * Reads the text of a TextView child by id; a missing id fails with NullPointerException.
	 */
	private static String text(View cell, int id) {
		return ((TextView) cell.findViewById(id)).getText().toString();
	}

	@Test
	public void theGridShowsEachCatalogWithItsGmtMinus4DateAndATapOpensIt() throws Exception {
		Intent signedIn = StandIn.signIn();
		// The token pair travels as the ACCESS_TOKEN and ACCESS_TOKEN_SECRET extras, which the
		// test reuses to call the service directly.
		String token = signedIn.getStringExtra("ACCESS_TOKEN");
		String secret = signedIn.getStringExtra("ACCESS_TOKEN_SECRET");
		DataManager dataManager = new DataManager(RuntimeEnvironment.getApplication());
		// 2014-05-13 01:30 UTC is still May 12th at GMT-4; 2014-05-13 12:00 UTC is May 13th.
		SystemClock.setCurrentTimeMillis(1399944600000L);
		// Each call selects a single article, so each catalog takes that article's title, as the
		// assertions below expect.
		dataManager.generateCatalog(token, secret, new HashSet<Long>(Arrays.asList(101L)), new ArrayList<Integer>(Arrays.asList(101)));
		SystemClock.setCurrentTimeMillis(1399982400000L);
		dataManager.generateCatalog(token, secret, new HashSet<Long>(Arrays.asList(102L)), new ArrayList<Integer>(Arrays.asList(102)));

		ActionMenu actionMenu = Robolectric.buildActivity(ActionMenu.class, signedIn).setup().get();
		actionMenu.findViewById(R.id.view_catalogs_button).performClick();
		// Built from the intent that ActionMenu started, so the listing receives whatever extras
		// ActionMenu passed on.
		CatalogListing listing = Robolectric.buildActivity(CatalogListing.class, shadowOf(actionMenu).getNextStartedActivity()).setup().get();

		GridView grid = listing.gridView;
		assertEquals(2, grid.getCount());
		View first = grid.getAdapter().getView(0, null, grid);
		assertEquals("Blue mug", text(first, R.id.catalog_gridtitle));
		assertEquals("2014-05-12", text(first, R.id.creation_date));
		// Passing the first cell as convertView checks that a reused cell gets both its title and
		// its date overwritten.
		View recycled = grid.getAdapter().getView(1, first, grid);
		assertEquals("Wool scarf", text(recycled, R.id.catalog_gridtitle));
		assertEquals("2014-05-13", text(recycled, R.id.creation_date));

		recycled.performClick();
		Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://localhost/catalogs/2", open.getDataString());
	}

	@Test
	public void aFailedFetchLeavesTheGridEmpty() throws Exception {
		Intent signedIn = StandIn.signIn();
		// Stopping the server after sign-in makes only the listing's own fetch fail.
		server.stop();

		assertEquals(0, Robolectric.buildActivity(CatalogListing.class, signedIn).setup().get().gridView.getCount());
	}
}
