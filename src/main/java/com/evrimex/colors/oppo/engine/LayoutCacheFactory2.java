package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TextLayoutHolder. It has no members of its own: the constants and
 * functions of TextLayoutHolder are static members of TextLayoutHolder itself, and its callers
 * only create and hold this instance.
 */
public final class LayoutCacheFactory2 {
}
