package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ElementImpl. It has no members of its own: the constants and functions
 * of ElementImpl are static members of ElementImpl itself, and its callers only create and hold
 * this instance.
 */
public final class ElementCompanion {
}
