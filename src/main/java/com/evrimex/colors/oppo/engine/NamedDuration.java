/*
 * Base for named executable units whose toString is the name. Subclasses supply execute, which
 * returns a long.
 */
package com.evrimex.colors.oppo.engine;

public abstract class NamedDuration {
    public TaskQueue2 owner;
    public final String name;
    public final boolean coroutineScope;
    public long lastDebugNanosAppend;

    public NamedDuration(String name, boolean coroutineScope) {
        // Throws NullPointerException for a null name.
        name.getClass();
        this.name = name;
        this.coroutineScope = coroutineScope;
        // Starts at -1.
        this.lastDebugNanosAppend = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long execute();
}
