package com.evrimex.colors.oppo.engine;

/**
 * The companion object of OrderRequest. It has no members of its own: the constants and functions
 * of OrderRequest are static members of OrderRequest itself, and its callers only create and hold
 * this instance.
 */
public final class OrderRequestCompanion {
}
