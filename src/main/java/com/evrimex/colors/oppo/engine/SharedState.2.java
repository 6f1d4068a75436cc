package com.evrimex.colors.oppo.engine;

public abstract class SharedState {
    /**
     * Mutable static shared by all callers; null until something assigns it.
     */
    public static VectorIcon icon;
}
