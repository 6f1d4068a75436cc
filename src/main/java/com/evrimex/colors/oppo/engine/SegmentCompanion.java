package com.evrimex.colors.oppo.engine;

/**
 * The companion object of Segment. It has no members of its own: the constants and functions of
 * Segment are static members of Segment itself, and its callers only create and hold this
 * instance.
 */
public final class SegmentCompanion {
}
