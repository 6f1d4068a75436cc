package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ScrollDampener. It has no members of its own: the constants and
 * functions of ScrollDampener are static members of ScrollDampener itself, and its callers only
 * create and hold this instance.
 */
public final class ScrollDampenerCompanion {
}
