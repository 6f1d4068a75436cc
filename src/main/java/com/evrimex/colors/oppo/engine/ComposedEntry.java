/*
 * Holds a RemoteTask, an int index and an OwnerRef in public final fields that the constructor
 * sets once.
 */
package com.evrimex.colors.oppo.engine;

public final class ComposedEntry {
    public final RemoteTask task;
    public final int index;
    public final OwnerRef owner;

    public ComposedEntry(RemoteTask task, int index, OwnerRef owner) {
        this.task = task;
        this.index = index;
        this.owner = owner;
    }
}
