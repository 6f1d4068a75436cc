package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ToggleState. It has no members of its own: the constants and functions
 * of ToggleState are static members of ToggleState itself, and its callers only create and hold
 * this instance.
 */
public final class ToggleCompanion {
}
