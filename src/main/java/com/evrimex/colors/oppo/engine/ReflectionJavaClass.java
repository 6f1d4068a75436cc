package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PacketWrapper. It has no members of its own: the constants and
 * functions of PacketWrapper are static members of PacketWrapper itself, and its callers only
 * create and hold this instance.
 */
public final class ReflectionJavaClass {
}
