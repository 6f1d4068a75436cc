package com.evrimex.colors.oppo.engine;

/**
 * The companion object of CompanionOwner. It has no members of its own: the constants and
 * functions of CompanionOwner are static members of CompanionOwner itself, and its callers only
 * create and hold this instance.
 */
public final class OwnerCompanion {
}
