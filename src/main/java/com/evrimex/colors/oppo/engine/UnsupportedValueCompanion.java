package com.evrimex.colors.oppo.engine;

/**
 * The companion object of AbstractUnsupportedValue. It has no members of its own: the constants
 * and functions of AbstractUnsupportedValue are static members of AbstractUnsupportedValue
 * itself, and its callers only create and hold this instance.
 */
public final class UnsupportedValueCompanion {
}
