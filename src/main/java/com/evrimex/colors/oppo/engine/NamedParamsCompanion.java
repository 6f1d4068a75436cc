package com.evrimex.colors.oppo.engine;

/**
 * The companion object of NamedParams. It has no members of its own: the constants and functions
 * of NamedParams are static members of NamedParams itself, and its callers only create and hold
 * this instance.
 */
public final class NamedParamsCompanion {
}
