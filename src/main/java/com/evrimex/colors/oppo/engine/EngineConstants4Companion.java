/*
 * Outside code cannot call the private constructor, so INSTANCE, made when the class initializes,
 * is the only instance created here.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Companion object of EngineConstants4, one shared INSTANCE with no members of its own.
 */
public final class EngineConstants4Companion {
    public static final EngineConstants4Companion INSTANCE = new EngineConstants4Companion();

    private EngineConstants4Companion() {
    }
}
