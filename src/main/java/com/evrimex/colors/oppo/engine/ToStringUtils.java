/*
 * One static helper builds a value class's toString text by handing prefix, value and closing char
 * to Strings.buildString; the private constructor keeps the class static-only.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building step of the value classes' toString bodies (an R8 outline): the prefix,
 * the value and the closing char, in that order. For example ("AeMode(value=", 1, ')') gives
 * "AeMode(value=1)". The body is Strings.buildString's.
 */
public final class ToStringUtils {
    private ToStringUtils() {
    }

    public static String withValue(String prefix, int value, char close) {
        return Strings.buildString(prefix, value, close);
    }
}
