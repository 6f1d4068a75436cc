package com.evrimex.colors.oppo.engine;

/**
 * The companion object of JavaTypeQualifiers. It has no members of its own: the constants and
 * functions of JavaTypeQualifiers are static members of JavaTypeQualifiers itself, and its
 * callers only create and hold this instance.
 */
public final class JavaTypeQualifiersCompanion {
}
