package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ProductsRequest. It has no members of its own: the constants and
 * functions of ProductsRequest are static members of ProductsRequest itself, and its callers only
 * create and hold this instance.
 */
public final class ProductsRequestCompanion {
}
