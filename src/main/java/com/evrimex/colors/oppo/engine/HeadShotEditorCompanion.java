package com.evrimex.colors.oppo.engine;

/**
 * The companion object of HeadShotEditor. It has no members of its own: the constants and
 * functions of HeadShotEditor are static members of HeadShotEditor itself, and its callers only
 * create and hold this instance.
 */
public final class HeadShotEditorCompanion {
}
