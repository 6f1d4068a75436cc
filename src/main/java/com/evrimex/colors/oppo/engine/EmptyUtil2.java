package com.evrimex.colors.oppo.engine;

/**
 * The companion object of RecursiveTypeWrapper. It has no members of its own: the constants and
 * functions of RecursiveTypeWrapper are static members of RecursiveTypeWrapper itself, and its
 * callers only create and hold this instance.
 */
public final class EmptyUtil2 {
}
