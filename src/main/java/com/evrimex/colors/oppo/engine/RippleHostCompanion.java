package com.evrimex.colors.oppo.engine;

/**
 * The companion object of RippleHostView. It has no members of its own: the constants and
 * functions of RippleHostView are static members of RippleHostView itself, and its callers only
 * create and hold this instance.
 */
public final class RippleHostCompanion {
}
