package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ClassKind. It has no members of its own: the constants and functions of
 * ClassKind are static members of ClassKind itself, and its callers only create and hold this
 * instance.
 */
public final class ClassKindCompanion {
}
