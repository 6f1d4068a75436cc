package com.evrimex.colors.oppo.engine;

/**
 * The companion object of StorageLocation. It has no members of its own: the constants and
 * functions of StorageLocation are static members of StorageLocation itself, and its callers only
 * create and hold this instance.
 */
public final class StorageLocationCompanion {
}
