package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TypeEnhancementState. It has no members of its own: the constants and
 * functions of TypeEnhancementState are static members of TypeEnhancementState itself, and its
 * callers only create and hold this instance.
 */
public final class TypeEnhancementStateCompanion {
}
