package com.evrimex.colors.oppo.engine;

/**
 * The companion object of GmtDate. It has no members of its own: the constants and functions of
 * GmtDate are static members of GmtDate itself, and its callers only create and hold this
 * instance.
 */
public final class GmtDateCompanion {
}
