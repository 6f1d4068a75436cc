/*
 * Adds no members and cannot be created. Callers reach the inherited static concat overloads
 * through this class name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string step of the toString bodies (an R8 outline): concat(prefix, value, suffix) is
 * prefix + value + suffix. The body is Strings', which this class extends.
 */
public final class StringUtil extends Strings {
    private StringUtil() {
    }
}
