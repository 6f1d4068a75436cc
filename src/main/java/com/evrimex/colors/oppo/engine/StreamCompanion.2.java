package com.evrimex.colors.oppo.engine;

/**
 * Holds no state; SupportState exposes one shared instance as Companion.
 */
public final class StreamCompanion {
}
