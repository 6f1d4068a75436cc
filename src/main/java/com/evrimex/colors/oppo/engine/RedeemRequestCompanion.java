package com.evrimex.colors.oppo.engine;

/**
 * The companion object of RedeemRequest. It has no members of its own: the constants and
 * functions of RedeemRequest are static members of RedeemRequest itself, and its callers only
 * create and hold this instance.
 */
public final class RedeemRequestCompanion {
}
