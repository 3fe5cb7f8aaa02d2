/*
 * Drives LoginWebView against StandInServer through the StandIn helpers. A full sign-in must reach
 * ActionMenu with a working token pair, and a wrong verifier must keep the user on the page. A
 * failed request token fetch must show the refresh item, which retries, and refresh must restart
 * the flow with a new request token.
 */
package com.ixdatra.ixdatra2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixdatra.StandIn;
import com.ixdatra.data.api.DataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginWebViewTest {

	private StandInServer server;

	@Before
	public void startStandIn() throws Exception {
		server = StandIn.start();
	}

	@After
	public void stopStandIn() {
		server.stop();
	}

	@Test
	public void signingInOpensTheActionMenuWithTheAccessTokenPair() throws Exception {
		LoginWebView login = StandIn.openLoginPage();
		String authorizeUrl = StandIn.authorizeUrl(login);
		// The authorize URL carries a numeric request token that changes between runs, so it is
		// matched against a pattern rather than a fixed string.
		assertTrue(authorizeUrl, authorizeUrl.matches("https://www\\.etsy\\.com/oauth/signin\\?oauth_token=\\d+"));

		String callback = StandIn.approve(authorizeUrl);
		assertTrue(callback, callback.startsWith("ixdatra://etsy?oauth_token="));
		StandIn.follow(login, callback);

		Intent actionMenu = shadowOf(login).getNextStartedActivity();
		assertEquals(ActionMenu.class.getName(), actionMenu.getComponent().getClassName());
		assertTrue(login.isFinishing());
		// The pair is one the stand-in issued: its catalog service accepts it.
		assertEquals(3, new DataManager(RuntimeEnvironment.getApplication()).getInventoryArticles(
				actionMenu.getStringExtra("ACCESS_TOKEN"), actionMenu.getStringExtra("ACCESS_TOKEN_SECRET")).size());
	}

	@Test
	public void aWrongVerifierLeavesTheUserOnTheLoginPage() throws Exception {
		LoginWebView login = StandIn.openLoginPage();
		String callback = StandIn.approve(StandIn.authorizeUrl(login));

		// Only the verifier number changes, so the refusal depends on the verifier alone.
		StandIn.follow(login, callback.replaceAll("oauth_verifier=\\d+", "oauth_verifier=42"));

		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
		assertEquals(View.VISIBLE, login.webView.getVisibility());
		assertTrue(login.refreshMenuItem.isVisible());
	}

	@Test
	public void aFailedRequestTokenFetchShowsTheRefreshItemThatRetries() throws Exception {
		server.stop();
		LoginWebView login = StandIn.openLoginPage();
		// Null means the web view never loaded any URL.
		assertNull(StandIn.authorizeUrl(login));
		assertTrue(login.refreshMenuItem.isVisible());

		server = StandIn.start();
		// clickMenuItem returns true only when the activity handled the item.
		assertTrue(shadowOf(login).clickMenuItem(R.id.reload_webview));
		assertNotNull(StandIn.authorizeUrl(login));
	}

	@Test
	public void theRefreshItemShowsAtTheSignInPageAndRestartsTheConnection() throws Exception {
		LoginWebView login = StandIn.openLoginPage();
		String authorizeUrl = StandIn.authorizeUrl(login);
		assertFalse(login.refreshMenuItem.isVisible());

		// Loading the authorize URL itself, the sign-in page, is what makes the refresh item
		// appear.
		StandIn.follow(login, authorizeUrl);
		assertTrue(login.refreshMenuItem.isVisible());

		assertTrue(shadowOf(login).clickMenuItem(R.id.reload_webview));
		// A new request token gives a different authorize URL.
		assertNotEquals(authorizeUrl, StandIn.authorizeUrl(login));
	}
}
