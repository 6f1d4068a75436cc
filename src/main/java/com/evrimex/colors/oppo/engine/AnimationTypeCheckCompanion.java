package com.evrimex.colors.oppo.engine;

/**
 * The companion object of AnimationTypeCheck. It has no members of its own: the constants and
 * functions of AnimationTypeCheck are static members of AnimationTypeCheck itself, and its
 * callers only create and hold this instance.
 */
public final class AnimationTypeCheckCompanion {
}
