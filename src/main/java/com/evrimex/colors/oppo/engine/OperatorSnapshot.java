/*
 * Immutable snapshot that copies eleven fields out of a SnapshotOptions, casting each field to its
 * declared type.
 */
package com.evrimex.colors.oppo.engine;

public final class OperatorSnapshot {

    public final String key;
    public final String tag;
    public final String owner;
    public final String title;
    public final ImmutableIntArrayList values;
    public final String summary;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean locked;
    public final Integer priority;
    public final Integer version;

    /**
     * Each cast throws ClassCastException if the option holds a value of another type. Null passes
     * every cast, so any field here, including the boxed Boolean and Integer ones, may be null.
     */
    public OperatorSnapshot(SnapshotOptions opts) {
        this.key = (String) opts.key;
        this.tag = (String) opts.tag;
        this.owner = (String) opts.owner;
        this.title = (String) opts.title;
        this.values = (ImmutableIntArrayList) opts.values;
        this.summary = (String) opts.summary;
        this.enabled = (Boolean) opts.enabled;
        this.visible = (Boolean) opts.visible;
        this.locked = (Boolean) opts.locked;
        this.priority = (Integer) opts.priority;
        this.version = (Integer) opts.version;
    }
}
