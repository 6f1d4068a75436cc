package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ZeroValueChecks. It has no members of its own: the constants and
 * functions of ZeroValueChecks are static members of ZeroValueChecks itself, and its callers only
 * create and hold this instance.
 */
public final class ZeroChecks {
}
