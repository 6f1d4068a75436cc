package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PackedSize. It has no members of its own: the constants and functions
 * of PackedSize are static members of PackedSize itself, and its callers only create and hold
 * this instance.
 */
public final class PackedSizeFactory {
}
