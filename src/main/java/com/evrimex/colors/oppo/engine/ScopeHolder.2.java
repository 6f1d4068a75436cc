package com.evrimex.colors.oppo.engine;

public abstract class ScopeHolder {
    /**
     * Created once when ScopeHolder is initialized and shared by all users.
     */
    public static final Scalars Companion = new Scalars();
}
