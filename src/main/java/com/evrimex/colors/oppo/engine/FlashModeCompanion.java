package com.evrimex.colors.oppo.engine;

/**
 * The companion object of FlashMode. It has no members of its own: the constants and functions of
 * FlashMode are static members of FlashMode itself, and its callers only create and hold this
 * instance.
 */
public final class FlashModeCompanion {
}
