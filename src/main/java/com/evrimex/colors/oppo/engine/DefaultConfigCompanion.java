package com.evrimex.colors.oppo.engine;

/**
 * The companion object of DefaultConfig. It has no members of its own: the constants and
 * functions of DefaultConfig are static members of DefaultConfig itself, and its callers only
 * create and hold this instance.
 */
public final class DefaultConfigCompanion {
}
