package com.ixdatra.data;

/**
 * Renaming a key loses any token already stored under the old one.
 */
public class Consts {

	/** Key of the access token in an account's user data. */
	public static final String KEY_AUTHTOKEN = "authtoken";
}
