package com.evrimex.colors.oppo.engine;

/**
 * The companion object of LineHeightStyle. It has no members of its own: its callers only create
 * and hold this instance (LineHeightStyle.Companion, LineHeightStyleValue.Companion).
 */
public final class LineHeightStyleCompanion {
}
