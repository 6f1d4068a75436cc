package com.evrimex.colors.oppo.engine;

/**
 * Companion object of RequestPart, EngineHolder and CompanionHolder9 (their static Companion
 * field). No caller uses a member of it.
 */
public final class HolderCompanion {
}
