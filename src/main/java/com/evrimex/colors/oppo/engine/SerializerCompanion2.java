package com.evrimex.colors.oppo.engine;

/**
 * The companion object of MetadataTemplate. It has no members of its own: the constants and
 * functions of MetadataTemplate are static members of MetadataTemplate itself, and its callers
 * only create and hold this instance.
 */
public final class SerializerCompanion2 {
}
