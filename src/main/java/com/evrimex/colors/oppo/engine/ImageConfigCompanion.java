package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ImageConfig. It has no members of its own: the constants and functions
 * of ImageConfig are static members of ImageConfig itself, and its callers only create and hold
 * this instance.
 */
public final class ImageConfigCompanion {
}
