package com.evrimex.colors.oppo.engine;

/**
 * The companion object of LightingColorState. It has no members of its own: the constants and
 * functions of LightingColorState are static members of LightingColorState itself, and its
 * callers only create and hold this instance.
 */
public final class LightingColorStateCompanion {
}
