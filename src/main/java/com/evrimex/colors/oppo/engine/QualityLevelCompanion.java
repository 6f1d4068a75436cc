package com.evrimex.colors.oppo.engine;

/**
 * The companion object of QualityLevel. It has no members of its own: the constants and functions
 * of QualityLevel are static members of QualityLevel itself, and its callers only create and hold
 * this instance.
 */
public final class QualityLevelCompanion {
}
