package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TypeSubstitutionBase. It has no members of its own: the constants and
 * functions of TypeSubstitutionBase are static members of TypeSubstitutionBase itself, and its
 * callers only create and hold this instance.
 */
public final class ProcessorCompanion {
}
