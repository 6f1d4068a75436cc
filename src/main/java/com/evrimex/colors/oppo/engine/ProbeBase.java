/*
 * Abstract base whose subclasses supply probe(); labeled ignores both arguments and returns the
 * same object.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ProbeBase {

    public static final EmptyMarker17 Companion = new EmptyMarker17();

    public abstract Object probe();

    public ProbeBase labeled(String label, UnaryFunction operation) {
        return this;
    }
}
