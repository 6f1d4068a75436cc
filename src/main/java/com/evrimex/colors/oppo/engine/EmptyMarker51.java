package com.evrimex.colors.oppo.engine;

/**
 * The companion object of MirrorMode. It has no members of its own: the constants and functions
 * of MirrorMode are static members of MirrorMode itself, and its callers only create and hold
 * this instance.
 */
public final class EmptyMarker51 {
}
