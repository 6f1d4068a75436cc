package com.evrimex.colors.oppo.engine;

/**
 * The companion object of Frame. It has no members of its own: the constants and functions of
 * Frame are static members of Frame itself, and its callers only create and hold this instance.
 */
public final class FrameCompanion {
}
