// Stand-in for the GrowingIO SDK's @Instrumented marker, which no registry serves: it only marks
// classes and methods that report to the analytics agent.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
