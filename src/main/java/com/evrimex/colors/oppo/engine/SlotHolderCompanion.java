package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SlotHolder. It has no members of its own: the constants and functions
 * of SlotHolder are static members of SlotHolder itself, and its callers only create and hold
 * this instance.
 */
public final class SlotHolderCompanion {
}
