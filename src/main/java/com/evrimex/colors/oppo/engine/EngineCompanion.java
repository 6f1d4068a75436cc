package com.evrimex.colors.oppo.engine;

/**
 * The companion object of EngineCompanionHolder. It has no members of its own: the constants and
 * functions of EngineCompanionHolder are static members of EngineCompanionHolder itself, and its
 * callers only create and hold this instance.
 */
public final class EngineCompanion {
}
