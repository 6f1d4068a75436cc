package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TextHighlightType. It has no members of its own: the constants and
 * functions of TextHighlightType are static members of TextHighlightType itself, and its callers
 * only create and hold this instance.
 */
public final class TextHighlightTypeCompanion {
}
