package com.evrimex.colors.oppo.engine;

/**
 * The companion object of StickerLoader. It has no members of its own: the constants and
 * functions of StickerLoader are static members of StickerLoader itself, and its callers only
 * create and hold this instance.
 */
public final class StickerLoaderCompanion {
}
