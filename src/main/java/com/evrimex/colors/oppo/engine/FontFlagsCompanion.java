package com.evrimex.colors.oppo.engine;

/**
 * The companion object of FontFlags. It has no members of its own: the constants and functions of
 * FontFlags are static members of FontFlags itself, and its callers only create and hold this
 * instance.
 */
public final class FontFlagsCompanion {
}
