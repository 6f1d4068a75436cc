package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ViolationPolicy. It has no members of its own: the constants and
 * functions of ViolationPolicy are static members of ViolationPolicy itself, and its callers only
 * create and hold this instance.
 */
public final class ViolationPolicyCompanion {
}
