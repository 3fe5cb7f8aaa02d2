// Stand-in for Etsy's OAuth 1.0a sign-in and for the catalog service, which can't be had here.
// One HTTP server on 127.0.0.1 port 80 plays both: stubs/hosts sends openapi.etsy.com and
// www.etsy.com there, and the api_url setting (http://localhost/) points there. It is given the
// shop owner's email and the shop's articles ([{"id","title","image"}]) at its start; signatures
// are not checked.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer implements HttpHandler {

	private static final Pattern OAUTH_HEADER_PARAMETER = Pattern.compile("(\\w+)=\"([^\"]*)\"");

	private final String ownerEmail;
	private final JSONArray articles;
	/** Request token -> {secret, callback, verifier once the owner approved}. */
	private final Map<String, String[]> requestTokens = new HashMap<String, String[]>();
	/** Access token -> its secret. */
	private final Map<String, String> accessTokens = new HashMap<String, String>();
	private final JSONArray catalogs = new JSONArray();
	private final SecureRandom random = new SecureRandom();
	private HttpServer server;

	public StandInServer(String ownerEmail, JSONArray articles) {
		this.ownerEmail = ownerEmail;
		this.articles = articles;
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> parameters = parameters(exchange);
		String path = exchange.getRequestURI().getPath();
		String token = parameters.get("oauth_token");
		int status = 200;
		String body = "";
		try {
			// Any caller gets a request token, unlike Etsy, which rejects an unknown consumer key.
			if (path.equals("/v2/oauth/request_token")) {
				String secret = newToken();
				token = newToken();
				requestTokens.put(token, new String[] {secret, parameters.get("oauth_callback"), null});
				body = "oauth_token=" + token + "&oauth_token_secret=" + secret + "&oauth_callback_confirmed=true";
			} else if (path.equals("/oauth/signin")) {
				// The owner approves: back to the app's callback with a new verifier.
				String[] request = requestTokens.get(token);
				if (request == null) {
					status = 401;
				} else {
					request[2] = newToken();
					status = 302;
					exchange.getResponseHeaders().set("Location", request[1] + "?oauth_token=" + token + "&oauth_verifier=" + request[2]);
				}
			} else if (path.equals("/v2/oauth/access_token")) {
				// A request token is exchanged once, and only with the verifier of its approval.
				String[] request = requestTokens.get(token);
				if (request == null || request[2] == null || !request[2].equals(parameters.get("oauth_verifier"))) {
					status = 401;
				} else {
					requestTokens.remove(token);
					String accessToken = newToken();
					String secret = newToken();
					accessTokens.put(accessToken, secret);
					body = "oauth_token=" + accessToken + "&oauth_token_secret=" + secret;
				}
			} else if (token == null || !accessTokens.containsKey(token) || !accessTokens.get(token).equals(parameters.get("oauth_token_secret"))) {
				status = 401;
			} else if (path.equals("/inventory")) {
				body = articles.toString();
			} else if (path.equals("/catalogs") && exchange.getRequestMethod().equals("POST")) {
				body = createCatalog(parameters.get("listing_ids"));
			} else if (path.equals("/catalogs")) {
				body = catalogs.toString();
			} else {
				status = 404;
			}
		} catch (JSONException e) {
			status = 400;
		}
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	/**
	 * Stores a catalog of the listed articles: their titles as its title, the first one's image
	 * as its cover, created now. Answers the email the catalog goes to.
	 */
	private String createCatalog(String listingIds) throws JSONException {
		StringBuilder title = new StringBuilder();
		String cover = null;
		for (String id : String.valueOf(listingIds).split(",")) {
			JSONObject article = article(id);
			title.append(title.length() == 0 ? "" : ", ").append(article.getString("title"));
			cover = cover == null ? article.getString("image") : cover;
		}
		String id = String.valueOf(catalogs.length() + 1);
		catalogs.put(new JSONObject().put("id", id).put("title", title.toString()).put("cover_image_url", cover)
				.put("catalog_url", "http://localhost/catalogs/" + id).put("created", System.currentTimeMillis() / 1000)
				.put("views", 0));
		return new JSONObject().put("email", ownerEmail).toString();
	}

	private JSONObject article(String id) throws JSONException {
		for (int i = 0; i < articles.length(); i++) {
			if (articles.getJSONObject(i).getString("id").equals(id)) {
				return articles.getJSONObject(i);
			}
		}
		throw new JSONException("no article " + id);
	}

	/** Digits only, so the app's sign-in page pattern (a token ending in a digit) matches. */
	private String newToken() {
		return String.valueOf(1000000000L + (random.nextLong() & Long.MAX_VALUE) % 9000000000L);
	}

	/** The query's, a form body's and the OAuth Authorization header's parameters, decoded. */
	private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
		Map<String, String> parameters = new HashMap<String, String>();
		decodeForm(exchange.getRequestURI().getRawQuery(), parameters);
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1; ) {
			body.write(buffer, 0, n);
		}
		decodeForm(body.toString("UTF-8"), parameters);
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (authorization != null) {
			Matcher matcher = OAUTH_HEADER_PARAMETER.matcher(authorization);
			while (matcher.find()) {
				parameters.put(matcher.group(1), URLDecoder.decode(matcher.group(2), "UTF-8"));
			}
		}
		return parameters;
	}

	private static void decodeForm(String form, Map<String, String> parameters) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				parameters.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
	}
}
