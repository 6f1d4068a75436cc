package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ShaderPoint. It has no members of its own: the constants and functions
 * of ShaderPoint are static members of ShaderPoint itself, and its callers only create and hold
 * this instance.
 */
public final class ShaderPointCompanion {
}
