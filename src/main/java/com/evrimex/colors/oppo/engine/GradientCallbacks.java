/*
 * Optional hooks: every default does nothing or returns null, so implementers override only what
 * they need.
 */
package com.evrimex.colors.oppo.engine;

public interface GradientCallbacks {

    default FallbackGranularity getFallbackGranularity() {
        return null;
    }

    default void onRecord(MetadataRecord record) {
    }

    default byte[] payload() {
        return null;
    }
}
