package com.evrimex.colors.oppo.engine;

/**
 * The companion object of Gallery. It has no members of its own: the constants and functions of
 * Gallery are static members of Gallery itself, and its callers only create and hold this
 * instance.
 */
public final class GalleryCompanion {
}
