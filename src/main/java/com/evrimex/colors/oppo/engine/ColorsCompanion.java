package com.evrimex.colors.oppo.engine;

/**
 * Companion object of ColorsHolder and ColorsCompanionHost (their static Companion field).
 * No caller uses a member of it.
 */
public final class ColorsCompanion {
}
