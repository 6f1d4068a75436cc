package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ConfigHolder5. It has no members of its own: the constants and
 * functions of ConfigHolder5 are static members of ConfigHolder5 itself, and its callers only
 * create and hold this instance.
 */
public final class ConfigHolder5Companion {
}
