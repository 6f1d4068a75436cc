package com.evrimex.colors.oppo.engine;

/**
 * The companion object of UseCaseCameraConfig. It has no members of its own: the constants and
 * functions of UseCaseCameraConfig are static members of UseCaseCameraConfig itself, and its
 * callers only create and hold this instance.
 */
public final class CompanionHelper {
}
