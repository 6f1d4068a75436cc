package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PreReleaseInfo. It has no members of its own: the constants and
 * functions of PreReleaseInfo are static members of PreReleaseInfo itself, and its callers only
 * create and hold this instance.
 */
public final class PreReleaseInfoCompanion {
}
