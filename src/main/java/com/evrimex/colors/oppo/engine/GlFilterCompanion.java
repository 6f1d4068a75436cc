package com.evrimex.colors.oppo.engine;

/**
 * The companion object of GlFilter. It has no members of its own: the constants and functions of
 * GlFilter are static members of GlFilter itself, and its callers only create and hold this
 * instance.
 */
public final class GlFilterCompanion {
}
