/*
 * Shared single INSTANCE of an EngineHolder.Provider that declares no state of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class InstanceHolder implements EngineHolder.Provider {

    public static final com.evrimex.colors.oppo.engine.InstanceHolder INSTANCE = new com.evrimex.colors.oppo.engine.InstanceHolder();
}
