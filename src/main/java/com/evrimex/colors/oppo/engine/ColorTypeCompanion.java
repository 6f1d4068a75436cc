package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ColorTypeHolder. It has no members of its own: the constants and
 * functions of ColorTypeHolder are static members of ColorTypeHolder itself, and its callers only
 * create and hold this instance.
 */
public final class ColorTypeCompanion {
}
