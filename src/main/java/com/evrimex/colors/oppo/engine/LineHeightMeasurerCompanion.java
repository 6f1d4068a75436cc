package com.evrimex.colors.oppo.engine;

/**
 * The companion object of LineHeightMeasurer. It has no members of its own: the constants and
 * functions of LineHeightMeasurer are static members of LineHeightMeasurer itself, and its
 * callers only create and hold this instance.
 */
public final class LineHeightMeasurerCompanion {
}
