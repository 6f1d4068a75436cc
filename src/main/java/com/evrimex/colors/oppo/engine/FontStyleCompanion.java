package com.evrimex.colors.oppo.engine;

/**
 * The companion object of FontStyle. It has no members of its own: the constants and functions of
 * FontStyle are static members of FontStyle itself, and its callers only create and hold this
 * instance.
 */
public final class FontStyleCompanion {
}
