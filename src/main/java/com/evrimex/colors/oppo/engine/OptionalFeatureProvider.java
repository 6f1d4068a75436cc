/*
 * Declares a source that returns an array of OptionalFeature values.
 */
package com.evrimex.colors.oppo.engine;

public interface OptionalFeatureProvider {
    OptionalFeature[] getOptionalFeatures();
}
