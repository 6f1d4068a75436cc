package com.evrimex.colors.oppo.engine;

/**
 * The companion object of FpsRangeFeature. It has no members of its own: the constants and
 * functions of FpsRangeFeature are static members of FpsRangeFeature itself, and its callers only
 * create and hold this instance.
 */
public final class FpsRangeCompanion {
}
