package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ConfigState. It has no members of its own: the constants and functions
 * of ConfigState are static members of ConfigState itself, and its callers only create and hold
 * this instance.
 */
public final class ConfigStateCompanion {
}
