package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ApiVersionInfo. It has no members of its own: the constants and
 * functions of ApiVersionInfo are static members of ApiVersionInfo itself, and its callers only
 * create and hold this instance.
 */
public final class VersionInfoCompanion {
}
