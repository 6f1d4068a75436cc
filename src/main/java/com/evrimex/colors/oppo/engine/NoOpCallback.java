package com.evrimex.colors.oppo.engine;

/**
 * Adds no members of its own. Use the shared INSTANCE.
 */
public final class NoOpCallback implements TaskContext.Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
