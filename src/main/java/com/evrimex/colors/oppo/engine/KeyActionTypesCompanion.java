package com.evrimex.colors.oppo.engine;

/**
 * The companion object of KeyActionTypes. It has no members of its own: the constants and
 * functions of KeyActionTypes are static members of KeyActionTypes itself, and its callers only
 * create and hold this instance.
 */
public final class KeyActionTypesCompanion {
}
