package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder {
    /**
     * One companion instance, created when the class initializes.
     */
    public static final CompanionImpl Companion = new CompanionImpl();
}
