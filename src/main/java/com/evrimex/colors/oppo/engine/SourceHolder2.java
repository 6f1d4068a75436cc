/*
 * Abstract base whose subclasses share a name fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SourceHolder2 implements EmptyMarker54 {
    public final Name name;

    public SourceHolder2(Name name) {
        this.name = name;
    }
}
