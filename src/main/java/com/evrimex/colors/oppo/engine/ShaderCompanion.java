package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ColorAdjustFilter. It has no members of its own: the constants and
 * functions of ColorAdjustFilter are static members of ColorAdjustFilter itself, and its callers
 * only create and hold this instance.
 */
public final class ShaderCompanion {
}
