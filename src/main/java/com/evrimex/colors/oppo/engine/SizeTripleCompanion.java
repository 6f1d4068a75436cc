package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SizeTriple. It has no members of its own: the constants and functions
 * of SizeTriple are static members of SizeTriple itself, and its callers only create and hold
 * this instance.
 */
public final class SizeTripleCompanion {
}
