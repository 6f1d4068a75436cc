package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SelectionLayoutInfo. It has no members of its own: the constants and
 * functions of SelectionLayoutInfo are static members of SelectionLayoutInfo itself, and its
 * callers only create and hold this instance.
 */
public final class SelectionLayoutInfoCompanion {
}
