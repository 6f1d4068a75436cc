package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PackedTextRange. It has no members of its own: its callers only create
 * and hold this instance (PackedTextRange.Companion).
 */
public final class PackedTextRangeCompanion {
}
