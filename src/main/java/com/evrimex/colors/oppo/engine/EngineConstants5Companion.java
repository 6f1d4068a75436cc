package com.evrimex.colors.oppo.engine;

/**
 * The companion object of EngineConstants5. It has no members of its own: the constants and
 * functions of EngineConstants5 are static members of EngineConstants5 itself, and its callers
 * only create and hold this instance.
 */
public final class EngineConstants5Companion {
}
