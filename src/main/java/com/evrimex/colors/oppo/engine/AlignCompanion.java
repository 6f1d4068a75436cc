package com.evrimex.colors.oppo.engine;

/**
 * The companion object of Align. It has no members of its own: the constants and functions of
 * Align are static members of Align itself, and its callers only create and hold this instance.
 */
public final class AlignCompanion {
}
