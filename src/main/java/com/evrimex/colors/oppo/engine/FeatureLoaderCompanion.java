/*
 * Empty final class used as FeatureLoader's shared static Companion instance.
 */
package com.evrimex.colors.oppo.engine;

public final class FeatureLoaderCompanion {
}
