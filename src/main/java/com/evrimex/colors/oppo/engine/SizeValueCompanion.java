package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SizeValue. It has no members of its own: the constants and functions of
 * SizeValue are static members of SizeValue itself, and its callers only create and hold this
 * instance.
 */
public final class SizeValueCompanion {
}
