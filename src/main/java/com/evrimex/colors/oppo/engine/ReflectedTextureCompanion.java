package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ReflectedTexture. It has no members of its own: the constants and
 * functions of ReflectedTexture are static members of ReflectedTexture itself, and its callers
 * only create and hold this instance.
 */
public final class ReflectedTextureCompanion {
}
