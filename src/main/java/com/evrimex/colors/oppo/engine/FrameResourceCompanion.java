package com.evrimex.colors.oppo.engine;

/**
 * The companion object of FrameResource. It has no members of its own: the constants and
 * functions of FrameResource are static members of FrameResource itself, and its callers only
 * create and hold this instance.
 */
public final class FrameResourceCompanion {
}
