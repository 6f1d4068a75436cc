package com.evrimex.colors.oppo.engine;

/**
 * The companion object of RotationConfig. It has no members of its own: the constants and
 * functions of RotationConfig are static members of RotationConfig itself, and its callers only
 * create and hold this instance.
 */
public final class EmptyMarker6 {
}
