package com.ixdatra.ixdatra2014;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@linkplain Inject injectable} types, required {@linkplain Provides module} includes and used by Dagger.
 * <p>
 * This module provides the available injections from this module and its includes.
 * It also returns the necessary includes to satisfy all the dependencies of the injectable types.
 * The entry points defined in this class can be used to perform injection of statically (values)
 * or injectably (instances) requested dependencies.
 *
 * @see dagger.Module @Module
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
	/**
	 * Empty arrays: this module has no injection roots, static injections or included modules of
	 * its own.
	 */
	private static final String[] INJECTS = {
	};
	private static final Class<?>[] STATIC_INJECTIONS = {
	};
	private static final Class<?>[] INCLUDES = {
	};

	public AndroidModule$$ModuleAdapter() {
		// The flags follow the module settings: no overrides, complete, library.
		super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
	}

	@Override public void getBindings(Map<String, Binding<?>> map, AndroidModule module) {
		// The key joins the qualifier and type; it must match exactly what injection sites ask for
		// with @ForApplication Context.
		map.put("@com.ixdatra.ixdatra2014.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
	}

	/**
	 * A {@linkplain dagger.internal.ProvidesBinding binding} which provides instances of {@link Context @Context}.
	 */
	public static final class ProvideApplicationContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
		private final AndroidModule module;

		public ProvideApplicationContextProvidesAdapter(AndroidModule module) {
			// Singleton binding, so Dagger calls provideApplicationContext() once and reuses the
			// result.
			super("@com.ixdatra.ixdatra2014.ForApplication()/android.content.Context", null, true, "com.ixdatra.ixdatra2014.AndroidModule.provideApplicationContext()");
			this.module = module;
			setLibrary(true);
		}

		@Override public Context get() {
			return module.provideApplicationContext();
		}
	}
}
