/*
 * Carries sign-in settings that the constructor sets once and that one getter per field returns
 * unchanged. Nothing is checked, so null or empty values reach the caller as given.
 */
package com.ixdatra.data;

import android.net.Uri;

/**
 * What a sign-in needs: the app's consumer key pair, the callback, the API's address and the
 * account names.
 */
public class EtsyConnectionData {

	private String consumer_key;
	/**
	 * Passed in and handed back as plain text beside the key; this class neither encodes nor
	 * transforms it.
	 */
	private String consumer_secret;
	/**
	 * Kept as an android.net.Uri, not as text, so a reader gets the parsed form directly.
	 */
	private Uri callback_uri;
	private String api_url;
	private String etsy_account_name;
	private String etsy_account_type;
	private String etsy_authtoken_type;

	public EtsyConnectionData(String consumer_key, String consumer_secret, Uri callback_uri, String api_url,
			String etsy_account_name, String etsy_account_type, String etsy_authtoken_type) {
		this.consumer_key = consumer_key;
		this.consumer_secret = consumer_secret;
		this.callback_uri = callback_uri;
		this.api_url = api_url;
		this.etsy_account_name = etsy_account_name;
		this.etsy_account_type = etsy_account_type;
		this.etsy_authtoken_type = etsy_authtoken_type;
	}

	public String getConsumer_key() {
		return consumer_key;
	}

	public String getConsumer_secret() {
		return consumer_secret;
	}

	public Uri getCallback_uri() {
		return callback_uri;
	}

	public String getApi_url() {
		return api_url;
	}

	public String getEtsy_account_name() {
		return etsy_account_name;
	}

	public String getEtsy_account_type() {
		return etsy_account_type;
	}

	public String getEtsy_authtoken_type() {
		return etsy_authtoken_type;
	}
}
