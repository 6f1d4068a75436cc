package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PreviewController. It has no members of its own: the constants and
 * functions of PreviewController are static members of PreviewController itself, and its callers
 * only create and hold this instance.
 */
public final class PreviewDefaults {
}
