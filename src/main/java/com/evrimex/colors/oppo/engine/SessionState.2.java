package com.evrimex.colors.oppo.engine;

/**
 * Plain holder. Until set, scope is null, startTime 0 and active false.
 */
public final class SessionState extends PlaceholderBase3 {
    public DragEventScope scope;
    public long startTime;
    public boolean active;
}
