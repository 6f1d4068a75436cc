package com.evrimex.colors.oppo.engine;

/**
 * The companion object of CompanionHolder10. It has no members of its own: the constants and
 * functions of CompanionHolder10 are static members of CompanionHolder10 itself, and its callers
 * only create and hold this instance.
 */
public final class UnusedPlaceholder3 {
}
