/*
 * Enum with two constants, EXTERNAL and EMBEDDED, plus a static Companion instance.
 */
package com.evrimex.colors.oppo.engine;

public enum StorageLocation {
    EXTERNAL,
    EMBEDDED;

    public static final StorageLocationCompanion Companion = new StorageLocationCompanion();
}
