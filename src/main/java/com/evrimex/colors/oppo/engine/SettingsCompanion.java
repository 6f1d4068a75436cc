package com.evrimex.colors.oppo.engine;

/**
 * The companion object of Settings2. It has no members of its own: the constants and functions of
 * Settings2 are static members of Settings2 itself, and its callers only create and hold this
 * instance.
 */
public final class SettingsCompanion {
}
