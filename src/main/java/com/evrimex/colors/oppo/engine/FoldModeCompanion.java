package com.evrimex.colors.oppo.engine;

/**
 * The companion object of FoldMode. It has no members of its own: the constants and functions of
 * FoldMode are static members of FoldMode itself, and its callers only create and hold this
 * instance.
 */
public final class FoldModeCompanion {
}
