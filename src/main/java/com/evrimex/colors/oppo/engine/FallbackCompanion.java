package com.evrimex.colors.oppo.engine;

/**
 * The companion object of FallbackBuiltIns. It has no members of its own: the constants and
 * functions of FallbackBuiltIns are static members of FallbackBuiltIns itself, and its callers
 * only create and hold this instance.
 */
public final class FallbackCompanion {
}
