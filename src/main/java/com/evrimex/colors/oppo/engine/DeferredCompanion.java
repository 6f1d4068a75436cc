package com.evrimex.colors.oppo.engine;

/**
 * The companion object of DeferredValueSource. It has no members of its own: the constants and
 * functions of DeferredValueSource are static members of DeferredValueSource itself, and its
 * callers only create and hold this instance.
 */
public final class DeferredCompanion {
}
