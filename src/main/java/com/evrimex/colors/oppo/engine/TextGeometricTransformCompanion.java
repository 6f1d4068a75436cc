package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TextGeometricTransform. It has no members of its own: the constants and
 * functions of TextGeometricTransform are static members of TextGeometricTransform itself, and
 * its callers only create and hold this instance.
 */
public final class TextGeometricTransformCompanion {
}
