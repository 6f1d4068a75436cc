package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ScopeChain. It has no members of its own: the constants and functions
 * of ScopeChain are static members of ScopeChain itself, and its callers only create and hold
 * this instance.
 */
public final class ScopeChainCompanion {
}
