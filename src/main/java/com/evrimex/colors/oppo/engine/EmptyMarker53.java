package com.evrimex.colors.oppo.engine;

/**
 * The companion object of AbstractHolder. It has no members of its own: the constants and
 * functions of AbstractHolder are static members of AbstractHolder itself, and its callers only
 * create and hold this instance.
 */
public final class EmptyMarker53 {
}
