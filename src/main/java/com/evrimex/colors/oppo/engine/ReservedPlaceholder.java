package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ImageData. It has no members of its own: the constants and functions of
 * ImageData are static members of ImageData itself, and its callers only create and hold this
 * instance.
 */
public final class ReservedPlaceholder {
}
