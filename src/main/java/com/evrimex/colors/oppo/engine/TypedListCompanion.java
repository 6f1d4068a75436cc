package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TypedList. It has no members of its own: the constants and functions of
 * TypedList are static members of TypedList itself, and its callers only create and hold this
 * instance.
 */
public final class TypedListCompanion {
}
