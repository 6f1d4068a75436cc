package com.evrimex.colors.oppo.engine;

/**
 * The companion object of CameraScreenState. It has no members of its own: the constants and
 * functions of CameraScreenState are static members of CameraScreenState itself, and its callers
 * only create and hold this instance.
 */
public final class CameraScreenStateCompanion {
}
