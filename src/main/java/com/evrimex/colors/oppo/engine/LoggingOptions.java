/*
 * Stateless value type: every LoggingOptions instance equals every other, all share one fixed hash
 * code, and toString returns one constant description.
 */
package com.evrimex.colors.oppo.engine;

public final class LoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoggingOptions);
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
