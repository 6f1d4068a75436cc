package com.evrimex.colors.oppo.engine;

/**
 * The companion object of DevicePosture. It has no members of its own: the constants and
 * functions of DevicePosture are static members of DevicePosture itself, and its callers only
 * create and hold this instance.
 */
public final class PostureCompanion {
}
