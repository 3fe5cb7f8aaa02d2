package com.ixdatra.ixdatra2014;

import android.app.Application;

import dagger.ObjectGraph;

/**
 * Holds the Dagger object graph that every IxdaTraActivity is injected from.
 */
public class IxdaTraApplication extends Application {

	private ObjectGraph objectGraph;

	@Override
	public void onCreate() {
		super.onCreate();
		// The graph exists only after onCreate, so inject called earlier would hit a null field.
		objectGraph = ObjectGraph.create(new AndroidModule(this), new IxdaTraModule());
	}

	public void inject(Object object) {
		objectGraph.inject(object);
	}
}
