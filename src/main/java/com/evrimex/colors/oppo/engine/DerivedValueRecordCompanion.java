package com.evrimex.colors.oppo.engine;

/**
 * The companion object of DerivedValueRecord. It has no members of its own: the constants and
 * functions of DerivedValueRecord are static members of DerivedValueRecord itself, and its
 * callers only create and hold this instance.
 */
public final class DerivedValueRecordCompanion {
}
