package com.evrimex.colors.oppo.engine;

/**
 * The companion object of DefaultHolder. It has no members of its own: the constants and
 * functions of DefaultHolder are static members of DefaultHolder itself, and its callers only
 * create and hold this instance.
 */
public final class DefaultCompanion {
}
