package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SerializerHolder5. It has no members of its own: the constants and
 * functions of SerializerHolder5 are static members of SerializerHolder5 itself, and its callers
 * only create and hold this instance.
 */
public final class EmptyHolderC2 {
}
