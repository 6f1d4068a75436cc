package com.evrimex.colors.oppo.engine;

/**
 * The companion object of DisabledMode. It has no members of its own: the constants and functions
 * of DisabledMode are static members of DisabledMode itself, and its callers only create and hold
 * this instance.
 */
public final class DisabledModeCompanion {
}
