package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ProductsReply. It has no members of its own: the constants and
 * functions of ProductsReply are static members of ProductsReply itself, and its callers only
 * create and hold this instance.
 */
public final class ProductsReplyCompanion {
}
