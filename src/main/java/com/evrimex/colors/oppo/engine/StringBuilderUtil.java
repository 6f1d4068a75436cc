/*
 * Has no members besides a private constructor. Calls through this name reach the statics
 * inherited from Strings.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building step of the toString bodies (an R8 outline): appendWithSuffix(builder,
 * value, close) appends the value and the closing char and returns the whole string. The body is
 * Strings', which this class extends.
 */
public final class StringBuilderUtil extends Strings {
    private StringBuilderUtil() {
    }
}
