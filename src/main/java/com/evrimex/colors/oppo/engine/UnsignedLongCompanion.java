package com.evrimex.colors.oppo.engine;

/**
 * The companion object of UnsignedLong. It has no members of its own: the constants and functions
 * of UnsignedLong are static members of UnsignedLong itself, and its callers only create and hold
 * this instance.
 */
public final class UnsignedLongCompanion {
}
