package com.evrimex.colors.oppo.engine;

/**
 * The companion object of DynamicRangeSupport. It has no members of its own: the constants and
 * functions of DynamicRangeSupport are static members of DynamicRangeSupport itself, and its
 * callers only create and hold this instance.
 */
public final class SupportFactory {
}
