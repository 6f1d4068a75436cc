package com.evrimex.colors.oppo.engine;

/**
 * The companion object of UnsignedByte. It has no members of its own: the constants and functions
 * of UnsignedByte are static members of UnsignedByte itself, and its callers only create and hold
 * this instance.
 */
public final class UnsignedByteCompanion {
}
