package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ConstantsHolder3. It has no members of its own: the constants and
 * functions of ConstantsHolder3 are static members of ConstantsHolder3 itself, and its callers
 * only create and hold this instance.
 */
public final class EmptyHolder9 {
}
