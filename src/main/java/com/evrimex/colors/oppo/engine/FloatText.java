/*
 * Declares no members; calls such as join resolve to Strings, and the private constructor blocks
 * instances.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string step of the toString bodies (an R8 outline): join(prefix, first, label, second,
 * close) is the parts in that order. The body is Strings', which this class extends.
 */
public final class FloatText extends Strings {
    private FloatText() {
    }
}
