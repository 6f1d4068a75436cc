package com.evrimex.colors.oppo.engine;

/**
 * The format a metadata entry may wrap (GradientCallbacks.getFallbackGranularity). No entry of
 * the tree wraps one: the default returns null and no caller reads a member of it.
 */
public final class FallbackGranularity {
}
