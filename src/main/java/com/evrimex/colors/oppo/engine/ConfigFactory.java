package com.evrimex.colors.oppo.engine;

/**
 * Companion object of ConfigHolder6. It has no members of its own; callers only create and hold the
 * instance.
 */
public final class ConfigFactory {
}
