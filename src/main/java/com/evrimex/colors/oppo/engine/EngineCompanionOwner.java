/*
 * Holds the one EngineCompanion that callers share, created when this class initializes.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineCompanionOwner {
    /**
     * One EngineCompanion is created when this class loads and is shared.
     */
    public static final EngineCompanion Companion = new EngineCompanion();
}
