/*
 * Value object whose instances all compare equal, so hashCode returns one constant to stay
 * consistent with equals. toString returns a fixed description string.
 */
package com.evrimex.colors.oppo.engine;

public final class MlKitLoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof MlKitLoggingOptions) && ((MlKitLoggingOptions) obj) != null;
    }

    @Override
    public final int hashCode() {
        return -228219804;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
    }
}
