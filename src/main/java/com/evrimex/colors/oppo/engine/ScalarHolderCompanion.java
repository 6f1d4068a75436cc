package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ScalarHolder. It has no members of its own: the constants and functions
 * of ScalarHolder are static members of ScalarHolder itself, and its callers only create and hold
 * this instance.
 */
public final class ScalarHolderCompanion {
}
