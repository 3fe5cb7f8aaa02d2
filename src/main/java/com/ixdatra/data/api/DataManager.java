/*
 * Calls the catalog service over HttpURLConnection and turns its JSON answers into ItemInventory
 * and Catalogs lists or, for generateCatalog, an email address. Each public method builds a
 * form-encoded string that begins with tokens(). It passes that string, a method and a path to
 * request(), the one place that does network I/O and checks the status, and then parses the body
 * with org.json.
 */
package com.ixdatra.data.api;

import android.content.Context;
import android.text.TextUtils;

import com.ixdatra.data.Catalogs;
import com.ixdatra.data.ItemInventory;
import com.ixdatra.ixdatra2014.ForApplication;
import com.ixdatra.ixdatra2014.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the catalog service at the api_url setting. Every call sends the user's token pair as
 * oauth_token and oauth_token_secret; any answer but 200 is an IOException.
 */
public class DataManager {

	/**
	 * Joined to each path with no separator, so the api_url resource must end in a slash for a
	 * path such as inventory to become its own segment.
	 */
	private final String apiUrl;

	@Inject
	public DataManager(@ForApplication Context context) {
		apiUrl = context.getString(R.string.api_url);
	}

	public List<ItemInventory> getInventoryArticles(String accessToken, String accessTokenSecret) throws IOException, JSONException {
		// Each array element must be an object with id, title and image keys, or getString throws
		// JSONException and the whole list is lost.
		JSONArray array = new JSONArray(request("GET", "inventory", tokens(accessToken, accessTokenSecret)));
		List<ItemInventory> articles = new ArrayList<ItemInventory>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject article = array.getJSONObject(i);
			articles.add(new ItemInventory(article.getString("id"), article.getString("title"), article.getString("image")));
		}
		return articles;
	}

	/**
	 * Asks the service to build a catalog of the selected articles; returns the email address the
	 * catalog was sent to.
	 */
	public String generateCatalog(String accessToken, String accessTokenSecret, HashSet<Long> selected, ArrayList<Integer> listingIds) throws IOException, JSONException {
		// Example: selected {101} and listingIds [101] give the token pair plus
		// &selected=101&listing_ids=101. With two values the comma is sent as %2C, and a HashSet
		// joins its values in no fixed order.
		String form = tokens(accessToken, accessTokenSecret)
				+ "&selected=" + URLEncoder.encode(TextUtils.join(",", selected), "UTF-8")
				+ "&listing_ids=" + URLEncoder.encode(TextUtils.join(",", listingIds), "UTF-8");
		return new JSONObject(request("POST", "catalogs", form)).getString("email");
	}

	public List<Catalogs> getCatalogs(String accessToken, String accessTokenSecret) throws IOException, JSONException {
		JSONArray array = new JSONArray(request("GET", "catalogs", tokens(accessToken, accessTokenSecret)));
		List<Catalogs> catalogs = new ArrayList<Catalogs>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject catalog = array.getJSONObject(i);
			catalogs.add(new Catalogs(catalog.getString("id"), catalog.getString("title"), catalog.getString("cover_image_url"),
					catalog.getString("catalog_url"), catalog.getLong("created"), catalog.getInt("views")));
		}
		return catalogs;
	}

	private String tokens(String accessToken, String accessTokenSecret) throws IOException {
		return "oauth_token=" + URLEncoder.encode(accessToken, "UTF-8")
				+ "&oauth_token_secret=" + URLEncoder.encode(accessTokenSecret, "UTF-8");
	}

	/**
	 * GET sends the parameters in the query, POST as a form; returns the body of a 200 answer.
	 */
	private String request(String method, String path, String parameters) throws IOException {
		// Any method other than the exact string POST is sent as a GET, with the parameters in the
		// query.
		boolean post = method.equals("POST");
		HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl + path + (post ? "" : "?" + parameters)).openConnection();
		try {
			if (post) {
				// Must come before getOutputStream, because output is disabled by default and
				// getOutputStream would otherwise throw.
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(parameters.getBytes("UTF-8"));
				out.close();
			}
			// getResponseCode sends the request and waits for the status. Any status but 200, even
			// another 2xx, throws without the body being read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException(method + " " + path + ": HTTP " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
