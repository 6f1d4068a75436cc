package com.evrimex.colors.oppo.engine;

/**
 * The companion object of EngineConfigHolder. It has no members of its own: the constants and
 * functions of EngineConfigHolder are static members of EngineConfigHolder itself, and its
 * callers only create and hold this instance.
 */
public final class EngineConfigHolderCompanion {
}
