package com.evrimex.colors.oppo.engine;

/**
 * The companion object of QualifiedName. It has no members of its own: the constants and
 * functions of QualifiedName are static members of QualifiedName itself, and its callers only
 * create and hold this instance.
 */
public final class QualifiedNameCompanion {
}
