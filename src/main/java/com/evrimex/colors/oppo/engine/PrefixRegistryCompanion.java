package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PrefixRegistry. It has no members of its own: the constants and
 * functions of PrefixRegistry are static members of PrefixRegistry itself, and its callers only
 * create and hold this instance.
 */
public final class PrefixRegistryCompanion {
}
