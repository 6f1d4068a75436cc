package com.evrimex.colors.oppo.engine;

/**
 * Companion object of FactoryHolder2. It has no members of its own; callers only create and hold the
 * instance.
 */
public final class FactoryCompanion {
}
