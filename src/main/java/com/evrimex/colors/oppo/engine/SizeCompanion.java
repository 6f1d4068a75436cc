package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PackedSize2. It has no members of its own: the constants and functions
 * of PackedSize2 are static members of PackedSize2 itself, and its callers only create and hold
 * this instance.
 */
public final class SizeCompanion {
}
