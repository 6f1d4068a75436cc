package com.evrimex.colors.oppo.engine;

/**
 * The companion object of EngineDefaults. It has no members of its own: the constants and
 * functions of EngineDefaults are static members of EngineDefaults itself, and its callers only
 * create and hold this instance.
 */
public final class EngineDefaultsCompanion {
}
