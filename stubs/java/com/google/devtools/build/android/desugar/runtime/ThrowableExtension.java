// Stand-in for the desugar runtime's ThrowableExtension, which no registry serves (the Android
// build tools add it when they desugar try-with-resources): on a Java 8+ runtime it just uses
// Throwable's own methods.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
