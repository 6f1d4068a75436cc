/*
 * Base class holding an immutable name, which toString returns unchanged.
 */
package com.evrimex.colors.oppo.engine;

public abstract class NamedObject {
    public final String name;

    public NamedObject(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
