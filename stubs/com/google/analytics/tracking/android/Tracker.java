// Stand-in for Google Analytics v3's Tracker, which no registry serves.
package com.google.analytics.tracking.android;

/**
 * Has none of the real Tracker's methods, such as send.
 */
public class Tracker {
}
