package com.ixdatra.ixdatra2014;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Library module: Dagger does not require every binding here to be used.
 */
@dagger.Module(library=true)
public class AndroidModule {

	private final IxdaTraApplication application;

	/**
	 * The application is held for the whole module's life and handed out as the application-wide
	 * Context.
	 */
	public AndroidModule(IxdaTraApplication application) {
		this.application = application;
	}

	/**
	 * Allow the application context to be injected but require that it be
	 * annotated with {@link ForApplication @Annotation} to explicitly differentiate it from an activity context.
	 */
	@Provides
	@Singleton
	@ForApplication
	Context provideApplicationContext() {
		return application;
	}
}
