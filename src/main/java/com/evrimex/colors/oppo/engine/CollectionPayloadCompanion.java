package com.evrimex.colors.oppo.engine;

/**
 * The companion object of CollectionPayload. It has no members of its own: the constants and
 * functions of CollectionPayload are static members of CollectionPayload itself, and its callers
 * only create and hold this instance.
 */
public final class CollectionPayloadCompanion {
}
