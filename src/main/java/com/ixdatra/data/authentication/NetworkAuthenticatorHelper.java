/*
 * Runs a three-legged OAuth 1.0a sign-in inside a WebView and reports the resulting access token
 * pair to a listener. startConnection copies the views, listener and connection data into fields
 * shared by the inner classes, then starts RequestTask, which fetches a request token off the UI
 * thread and loads the authorization page. OAuthWebViewClient checks each navigation for an
 * oauth_verifier parameter and hands it to AuthorizationTask, which trades it for the access
 * token. A failure in either task calls onRefreshWebViewIconSelected instead of onTokenReceived.
 */
package com.ixdatra.data.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bugsense.trace.BugSenseHandler;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ixdatra.data.Consts;
import com.ixdatra.data.EtsyConnectionData;

import junit.framework.Assert;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthProvider;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

import org.json.JSONObject;

public class NetworkAuthenticatorHelper implements AuthenticatorHelper {
	
	/**
	 * Set by startConnection and read later by the inner tasks and clients through the outer
	 * instance, so they must be assigned before RequestTask starts.
	 */
	private Context context;
	private OnAuthenticationListener onAuthenticationListener;
	private ProgressBar progressBar;
	private ProgressBar progressBarBeforeWebView;
	private WebView webView;

	
	private String consumerKey;
	private String consumer_secret;
	private String api_url;
	private String etsyAccountName;
	private String etsyAccountType;
	private String etsyAuthtokenType;
	private Uri callback_uri;
	
	private String requestTokenUrl;
	private String accessTokenUrl;
	private String authorizeUrl;
	/**
	 * Read in AuthorizationTask.onPostExecute: when true, a successful exchange also adds an
	 * account to AccountManager.
	 */
	private boolean requestNewAccount;
	
	public GoogleAnalytics mGaInstance;
	public Tracker mGaTracker;
	public MixpanelAPI mMixpanel;
	JSONObject properties;
	
	private String param_username = "username";
	private String username;
	
    /**
     * Copied from the consumer after a successful exchange, after the listener has already
     * received the same values.
     */
    private String accessToken;
    
    private String accessTokenSecret;
    private TextView etsySecureLogin;
    int cmpt = 0;
    // Set once the web view has been revealed
    private boolean done = false;
	
	@Override
	public void startConnection(final Context context, EtsyConnectionData data, ProgressBar progressBar, ProgressBar progressBarBeforeWebView, TextView etsySecureLogin, WebView webview, OnAuthenticationListener onAuthenticationListener) {
		
		this.context = context;
		this.onAuthenticationListener = onAuthenticationListener;
		this.progressBar = progressBar;
		this.progressBarBeforeWebView = progressBarBeforeWebView;
		this.webView = webview;
		this.etsySecureLogin = etsySecureLogin;

		this.consumerKey = data.getConsumer_key();
		this.consumer_secret = data.getConsumer_secret();
		this.etsyAccountName = data.getEtsy_account_name();
		this.etsyAccountType = data.getEtsy_account_type();
		this.setEtsyAuthtokenType(data.getEtsy_authtoken_type());
	    this.api_url = data.getApi_url();
	    this.callback_uri = data.getCallback_uri();
	    
	   
	    
	    // The endpoint paths are appended to api_url as is, so it must end with a slash, e.g.
	    // "base/" gives "base/oauth/request_token".
	    this.setRequestTokenUrl(this.api_url + "oauth/request_token");
	    this.setAccessTokenUrl(this.api_url + "oauth/access_token");
	    this.setAuthorizeUrl(this.api_url + "oauth/signin");
	    
	    // Needs this.context, so it has to come after the assignments above.
	    initAnalytics();

	    // Keeps the placeholder bar and secure-login label up until the page passes 15 percent,
	    // e.g. progress 10 changes nothing while 16 swaps them for the web view and the page bar;
	    // done stops the swap from repeating on later pages.
	    webView.setWebChromeClient(new WebChromeClient() {
	         @Override
	         public void onProgressChanged(WebView view, int newProgress) {
	             NetworkAuthenticatorHelper.this.progressBar.setProgress(newProgress);
	             if(NetworkAuthenticatorHelper.this.progressBar.getProgress() > 15 && !done){
	            	 	NetworkAuthenticatorHelper.this.progressBarBeforeWebView.setVisibility(View.GONE);
	            	 	NetworkAuthenticatorHelper.this.etsySecureLogin.setVisibility(View.GONE);
	            	 	NetworkAuthenticatorHelper.this.progressBar.setVisibility(View.VISIBLE);
	            	 	NetworkAuthenticatorHelper.this.webView.setVisibility(View.VISIBLE);
	            	 	done = true;
	             } 
	         }
	    });
	    
	    // The request token is fetched off the UI thread and the page is loaded in the task's
	    // onPostExecute.
	    RequestTask request = new RequestTask();
	    request.execute();
	    
	}
	
	public String getRequestTokenUrl() {
		return requestTokenUrl;
	}
	public void setRequestTokenUrl(String requestTokenUrl) {
		this.requestTokenUrl = requestTokenUrl;
	}
	public String getAccessTokenUrl() {
		return accessTokenUrl;
	}
	public void setAccessTokenUrl(String accessTokenUrl) {
		this.accessTokenUrl = accessTokenUrl;
	}
	public String getAuthorizeUrl() {
		return authorizeUrl;
	}
	public void setAuthorizeUrl(String authorizeUrl) {
		this.authorizeUrl = authorizeUrl;
	}

	public String getEtsyAuthtokenType() {
		return etsyAuthtokenType;
	}

	public void setEtsyAuthtokenType(String etsyAuthtokenType) {
		this.etsyAuthtokenType = etsyAuthtokenType;
	}
	
	/**
	 * Binds the analytics tracker, the Mixpanel instance and a BugSense session to this.context.
	 */
	public void initAnalytics() {
        mGaInstance = GoogleAnalytics.getInstance(this.context);
        mGaTracker = mGaInstance.getTracker("YOUR_GA_TRACKING_ID");

	    mMixpanel = MixpanelAPI.getInstance(this.context, "YOUR_MIXPANEL_TOKEN");
	    
	    BugSenseHandler.initAndStartSession(this.context, "YOUR_BUGSENSE_API_KEY");
	}

	
	//Tache HTTP
	private class AuthorizationTask extends AsyncTask<Object, Object, Boolean>{
		
		/**
		 * The consumer and provider are the ones RequestTask built, so the provider keeps its
		 * OAuth 1.0a setting; token and tokenSecret are the request pair and verifier comes from
		 * the callback URL.
		 */
		private final OAuthProvider provider;
		private final OAuthConsumer consumer;
		private final String token;
		private final String tokenSecret;
		private final String verifier;

		public AuthorizationTask(OAuthConsumer consumer, OAuthProvider provider, String token, String tokenSecret, String verifier){
			this.consumer = consumer;
			this.provider = provider;
			this.token = token;
			this.tokenSecret = tokenSecret;
			this.verifier = verifier;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			// Hidden while the exchange runs and shown again only if it fails.
			NetworkAuthenticatorHelper.this.webView.setVisibility(View.INVISIBLE);
		}
		
		@Override
		protected Boolean doInBackground(Object... params) {
			try {
				// Restores the request pair on the consumer; retrieveAccessToken then signs with
				// it and the verifier and replaces it with the access pair that onPostExecute
				// reads back.
				consumer.setTokenWithSecret(token, tokenSecret);
				provider.retrieveAccessToken(consumer, verifier);
				provider.getAccessTokenEndpointUrl();

				return true;
				
            } catch (OAuthMessageSignerException e1) {
                    e1.printStackTrace();
            } catch (OAuthNotAuthorizedException e1) {
                    e1.printStackTrace();
            } catch (OAuthExpectationFailedException e1) {
                    e1.printStackTrace();
            } catch (OAuthCommunicationException e1) {
                    e1.printStackTrace();
            }
			// Any OAuth failure ends here, and onPostExecute shows the page again with the refresh
			// item, which starts over.
			return false;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			
			if(result){
				AccountManager accountManager = AccountManager.get(context);
				final Account account = new Account(etsyAccountName, etsyAccountType);
				// The token secret becomes the account password and the token goes into user data
				// under Consts.KEY_AUTHTOKEN.
				if (requestNewAccount) {
					final Bundle userDataBundle = new Bundle();
					userDataBundle.putString(Consts.KEY_AUTHTOKEN, consumer.getToken());
					accountManager.addAccountExplicitly(account, consumer.getTokenSecret(), userDataBundle);
				}
		        onAuthenticationListener.onTokenReceived(consumer.getToken(), consumer.getTokenSecret());
	            accessToken = consumer.getToken();
	            accessTokenSecret = consumer.getTokenSecret();
			} else {
				// Brings the page back so the user can try again.
				webView.setVisibility(View.VISIBLE);
				onAuthenticationListener.onRefreshWebViewIconSelected();
			}
		}
		
	}
	
	private class OAuthWebViewClient extends WebViewClient {

        private final String token;
        private final String tokenSecret;
        private final OAuthProvider provider;
        private final OAuthConsumer consumer;

        public OAuthWebViewClient(OAuthConsumer consumer, OAuthProvider provider, String token, String tokenSecret) {
                this.consumer = consumer;
                this.provider = provider;
                this.token = token;
                this.tokenSecret = tokenSecret;

        }

        /**
         * Returns false for every URL, so the web view always performs the navigation itself; this
         * method only inspects it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Etsy sign-in page reached
                if (url.matches("https://www.etsy.com/oauth/signin\\?oauth_token=.+[\\d]")) {
                         // String.matches needs the whole URL to fit the pattern, so this fires
                         // only when it ends in a digit, e.g. a token ending "a1" matches but one
                         // ending "ab" does not.
                         onAuthenticationListener.onRefreshWebViewIconSelected();
                         
                }
                
                // Navigations with no oauth_verifier, such as the sign-in page itself, leave
                // verifier null and start nothing.
                Uri uri = Uri.parse(url);
                String otoken = uri.getQueryParameter("oauth_token");
                String verifier = uri.getQueryParameter("oauth_verifier");
                
                if (this.token != null && this.tokenSecret != null && verifier != null) {
                	// Compares the callback's oauth_token with the request token held by the
                	// consumer; a mismatch throws AssertionFailedError here, before any task
                	// starts.
                	Assert.assertEquals(otoken, consumer.getToken());
					// Each callback URL that carries a verifier starts its own exchange, using the
					// request pair captured when this client was built.
					new AuthorizationTask(consumer, provider, token, tokenSecret, verifier).execute();
			   }
                       
                return false;
		}

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.wtf("ERROR onReceivedError URL : ",description);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,SslError error) {
                Log.wtf("ERROR onReceivedSslError URL : ",error.toString());
                // After logging, the default handling decides what happens to the page.
                super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
                Log.wtf("ERROR onUnhandledKeyEvent URL : ",event.toString());
                super.onUnhandledKeyEvent(view, event);
        }
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        	super.onPageStarted(view, url, favicon);
        	// The page bar is visible only from page start to page finish.
        	progressBar.setVisibility(View.VISIBLE);
        }
        
        @Override
        public void onPageFinished(WebView view, String url) {
        	super.onPageFinished(view, url);
        	progressBar.setVisibility(View.GONE);
        	// Clears the cache, disk files included, after each finished page.
        	view.clearCache(true);
        }
        
	}

	
	/**
	 * Built in the background and used in onPostExecute on the UI thread: the authorization URL
	 * and the client that holds this request token.
	 */
	public class RequestTask extends AsyncTask<Object, Object, Boolean>{
		
		private OAuthWebViewClient myWebViewClient;
		private String authUrl;
	
		@Override
	    protected Boolean doInBackground(Object... result) {
	
	        OAuthConsumer consumer;
	        OAuthProvider provider;
	
	        try{
	                // A fresh consumer and provider for each task, so each start gets its own
	                // request token.
	                consumer = new CommonsHttpOAuthConsumer(
	                		NetworkAuthenticatorHelper.this.consumerKey,
	                		NetworkAuthenticatorHelper.this.consumer_secret);
	               
	                // The scope list goes through Uri.encode, which turns each space into %20,
	                // e.g. "email_r listings_r" becomes "email_r%20listings_r".
	                provider = new CommonsHttpOAuthProvider(
	                	NetworkAuthenticatorHelper.this.api_url + "oauth/request_token?scope=" + Uri.encode("email_r listings_r transactions_r address_r profile_r"),
	                	NetworkAuthenticatorHelper.this.api_url + "oauth/access_token",
	                	"https://www.etsy.com/oauth/signin");
	
	                // With OAuth 1.0a the callback is sent with the request-token call and the
	                // verifier with the access-token call.
	                provider.setOAuth10a(true);
	
	                try {
	                        // Returns the authorization URL for the new request token; the
	                        // consumer now holds that pair, which the client captures next.
	                        authUrl = provider.retrieveRequestToken(consumer, NetworkAuthenticatorHelper.this.callback_uri.toString());
	                        myWebViewClient = new OAuthWebViewClient(consumer, provider, consumer.getToken(), consumer.getTokenSecret());
	                        return true;
	
	                } catch (OAuthMessageSignerException e) {
	                        e.printStackTrace();
	                } catch (OAuthNotAuthorizedException e) {
	                        e.printStackTrace();
	                } catch (OAuthExpectationFailedException e) {
	                        e.printStackTrace();
	                } catch (OAuthCommunicationException e) {
	                        e.printStackTrace();
	                }
		    } catch (Exception e) {
		        // Catches anything else, such as a null callback_uri or a bad key, so the task
		        // returns false and offers the refresh item.
		        Log.e("OAuthFragment", "Exception in provider.retrieveRequestToken()");
		    }
		return false;
	}
	
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			
			if(result){
		        // The client is set before loading, so the first navigation is already checked.
		        webView.setWebViewClient(myWebViewClient);
		        webView.getSettings().setJavaScriptEnabled(true);
		        webView.loadUrl(authUrl);
			} else {
				// The same refresh callback that a failed access-token exchange uses.
				onAuthenticationListener.onRefreshWebViewIconSelected();
			}
		}
		
	}
	
}
