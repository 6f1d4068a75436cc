package com.evrimex.colors.oppo.engine;

/**
 * The companion object of CompanionHolder11. It has no members of its own: the constants and
 * functions of CompanionHolder11 are static members of CompanionHolder11 itself, and its callers
 * only create and hold this instance.
 */
public final class EmptyHolder56 {
}
