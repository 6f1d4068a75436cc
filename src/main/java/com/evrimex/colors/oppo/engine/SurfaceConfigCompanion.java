package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SurfaceConfig. It has no members of its own: the constants and
 * functions of SurfaceConfig are static members of SurfaceConfig itself, and its callers only
 * create and hold this instance.
 */
public final class SurfaceConfigCompanion {
}
