package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SubstitutorSettings. It has no members of its own: the constants and
 * functions of SubstitutorSettings are static members of SubstitutorSettings itself, and its
 * callers only create and hold this instance.
 */
public final class SubstitutorSettingsCompanion {
}
