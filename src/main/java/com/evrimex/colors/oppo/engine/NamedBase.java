/*
 * Base class that stores one immutable name string for its subclasses.
 */
package com.evrimex.colors.oppo.engine;

public abstract class NamedBase {
    public final String name;

    public NamedBase(String name) {
        this.name = name;
    }
}
