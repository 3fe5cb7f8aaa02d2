/*
 * Declares how a sign-in is started with a set of progress bars, a label and a web view, and how
 * its outcome comes back through OnAuthenticationListener.
 */
package com.ixdatra.data.authentication;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdatra.data.EtsyConnectionData;

public interface AuthenticatorHelper {

	/**
	 * A token pair arrives through onTokenReceived; the refresh callback reports that the user
	 * must retry.
	 */
	public interface OnAuthenticationListener {
		public void onTokenReceived(String authtoken, String authtokenSecret);
		public void onRefreshWebViewIconSelected();
	}
	
	public void startConnection(Context context, EtsyConnectionData data, ProgressBar progressBar, ProgressBar progressBarBeforeWebView, TextView etsySecureLogin, WebView webview, OnAuthenticationListener onAuthenticationListener);
}
