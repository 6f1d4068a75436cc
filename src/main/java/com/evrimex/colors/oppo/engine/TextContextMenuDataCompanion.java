package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TextContextMenuData. It has no members of its own: the constants and
 * functions of TextContextMenuData are static members of TextContextMenuData itself, and its
 * callers only create and hold this instance.
 */
public final class TextContextMenuDataCompanion {
}
