package com.evrimex.colors.oppo.engine;

/**
 * Type of EngineDefaults.INSTANCE. No caller uses a member of it.
 */
public final class StandardEngineDefaults {
}
