package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ShapeDefaults. It has no members of its own: the constants and
 * functions of ShapeDefaults are static members of ShapeDefaults itself, and its callers only
 * create and hold this instance.
 */
public final class ShapeDefaultsCompanion {
}
