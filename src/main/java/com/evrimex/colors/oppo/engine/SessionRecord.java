/*
 * Declares seven abstract accessors, from a sampler and tags to two long values, and create()
 * builds a new DefaultSpec from (byte) 2 on every call.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class SessionRecord {
    public static DefaultSpec create() {
        return new DefaultSpec((byte) 2);
    }
    public abstract Sampler sampler();
    public abstract List tags();
    public abstract Integer count();
    public abstract String name();
    public abstract SourceHandle source();
    public abstract long startedAt();
    public abstract long updatedAt();
}
