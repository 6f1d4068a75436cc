package com.evrimex.colors.oppo.engine;

/**
 * The companion object of AttenuationDelegate. It has no members of its own: the constants and
 * functions of AttenuationDelegate are static members of AttenuationDelegate itself, and its
 * callers only create and hold this instance.
 */
public final class EmptyMarker35 {
}
