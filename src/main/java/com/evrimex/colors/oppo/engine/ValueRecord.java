/*
 * Immutable record of a name, three int parts and a long timestamp. It has no custom equality, so
 * instances compare by reference.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueRecord {

    public final String name;
    public final int major;
    public final int minor;
    public final int revision;
    public final long timestamp;

    public ValueRecord(String name,
          int major, int minor, int revision, long timestamp) {
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.revision = revision;
        this.timestamp = timestamp;
    }
}
