/*
 * Implements AuthenticatorHelper with no network and no use of the views: startConnection calls
 * onTokenReceived at once, on the caller's thread, with the fixed pair "accessToken" and
 * "accessTokenSecret".
 */
package com.ixdatra.data.authentication;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdatra.data.EtsyConnectionData;

public class MockerAuthenticatorHelper implements AuthenticatorHelper {
	
	@Override
	public void startConnection(Context context, EtsyConnectionData data, ProgressBar progressBar, ProgressBar progressBarBeforeWebView, TextView etsySecureLogin, WebView webview, OnAuthenticationListener onAuthenticationListener) {
		
		onAuthenticationListener.onTokenReceived("accessToken", "accessTokenSecret");
	}
	
	
}
