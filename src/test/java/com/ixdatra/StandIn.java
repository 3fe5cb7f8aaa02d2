package com.ixdatra;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.ixdatra.choices_menu.MainActivity;
import com.ixdatra.ixdatra2014.LoginWebView;
import com.ixdatra.ixdatra2014.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandInServer;

/**
 * Test helper: the stand-in server with a shop of three articles, and the app's own sign-in from
 * its start screen. AsyncTasks run at once on the calling thread, their results on the next idle.
 */
public class StandIn {

	public static final String EMAIL = "owner@shop.test";

	public static StandInServer start() throws Exception {
		// Must run before any sign-in task starts, or that task runs on the background executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		JSONArray articles = new JSONArray();
		for (String[] article : new String[][] {{"101", "Blue mug"}, {"102", "Wool scarf"}, {"103", "Oak spoon"}}) {
			// Other tests rely on these values: three articles, 101 titled Blue mug and 102 Wool
			// scarf.
			articles.put(new JSONObject().put("id", article[0]).put("title", article[1]).put("image", "http://localhost/images/" + article[0] + ".png"));
		}
		StandInServer server = new StandInServer(EMAIL, articles);
		server.start();
		return server;
	}

	/** Taps the first choice of the start screen and opens the login page it starts. */
	public static LoginWebView openLoginPage() {
		MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView choices = (ListView) start.findViewById(R.id.listview_connection_home);
		// Position 0 is the choice that starts the login page.
		choices.performItemClick(null, 0, 0);
		// Built from the intent MainActivity started, so it sees that intent's extras.
		return Robolectric.buildActivity(LoginWebView.class, shadowOf(start).getNextStartedActivity()).setup().get();
	}

	/** The owner approves at the sign-in page (fetched over http); returns where it redirects. */
	public static String approve(String authorizeUrl) throws Exception {
		// The scheme is switched so the request reaches the server as plain http.
		HttpURLConnection connection = (HttpURLConnection) new URL(authorizeUrl.replace("https:", "http:")).openConnection();
		// The redirect is not followed, so its Location is returned instead of fetched.
		connection.setInstanceFollowRedirects(false);
		return connection.getHeaderField("Location");
	}

	/** Hands a URL to the login page's web view client, as the web view would. */
	public static void follow(LoginWebView login, String url) {
		WebView webView = (WebView) login.findViewById(R.id.web_oauth);
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
		// Runs the results that the handled URL posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String authorizeUrl(LoginWebView login) {
		// Idling first lets the request-token result load its page; before that, or after a failed
		// fetch, this returns null.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((WebView) login.findViewById(R.id.web_oauth)).getLastLoadedUrl();
	}

	/** Signs in through the app; returns the intent that starts ActionMenu. */
	public static Intent signIn() throws Exception {
		LoginWebView login = openLoginPage();
		follow(login, approve(authorizeUrl(login)));
		// Null when sign-in did not start another activity.
		return shadowOf(login).getNextStartedActivity();
	}
}
