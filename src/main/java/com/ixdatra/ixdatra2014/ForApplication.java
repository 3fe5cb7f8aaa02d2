package com.ixdatra.ixdatra2014;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**Use this annotation to specify an application-wide {@link Context}.*/
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
