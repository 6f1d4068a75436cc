package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SeparatorJoiner. It has no members of its own: the constants and
 * functions of SeparatorJoiner are static members of SeparatorJoiner itself, and its callers only
 * create and hold this instance.
 */
public final class SeparatorJoinerCompanion {
}
