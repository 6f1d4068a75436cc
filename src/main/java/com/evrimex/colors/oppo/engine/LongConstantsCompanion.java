package com.evrimex.colors.oppo.engine;

/**
 * The companion object of LongConstants. It has no members of its own: the constants and
 * functions of LongConstants are static members of LongConstants itself, and its callers only
 * create and hold this instance.
 */
public final class LongConstantsCompanion {
    /** The argument is the marker of the synthetic constructor; it carries nothing. */
    public LongConstantsCompanion(int marker) {
    }
}
