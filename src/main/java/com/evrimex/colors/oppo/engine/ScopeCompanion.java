package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ModuleScopeHolder. It has no members of its own: the constants and
 * functions of ModuleScopeHolder are static members of ModuleScopeHolder itself, and its callers
 * only create and hold this instance.
 */
public final class ScopeCompanion {
}
