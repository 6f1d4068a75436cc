package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ToggleState {
    /**
     * Starts true; AtomicBoolean lets threads read and flip it without extra locking.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
    public static long toggleTime = 0;
}
