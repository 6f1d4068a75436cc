package com.evrimex.colors.oppo.engine;

/**
 * The companion object of CameraFocusController. It has no members of its own: the constants and
 * functions of CameraFocusController are static members of CameraFocusController itself, and its
 * callers only create and hold this instance.
 */
public final class CameraFocusControllerCompanion {
}
