package com.evrimex.colors.oppo.engine;

/**
 * The companion object of RawDuration. It has no members of its own: the constants and functions
 * of RawDuration are static members of RawDuration itself, and its callers only create and hold
 * this instance.
 */
public final class EngineUtils4 {
}
