/*
 * Exposes the shared companion singleton as a constant of the interface.
 */
package com.evrimex.colors.oppo.engine;

public interface EngineConstants4 {
    EngineConstants4Companion Companion = EngineConstants4Companion.INSTANCE;
}
