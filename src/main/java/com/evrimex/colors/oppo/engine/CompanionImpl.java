package com.evrimex.colors.oppo.engine;

/**
 * The companion object shared by CompanionHolder, IconColors and CompanionHolder12. It has no members
 * of its own: its callers only create and hold the instance (and null-check it before a static read),
 * and the list helpers take it as their unused receiver.
 */
public final class CompanionImpl {
}
