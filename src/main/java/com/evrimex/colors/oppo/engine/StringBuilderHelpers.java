/*
 * Declares only a private constructor. Every callable member is inherited from TextBuilders and
 * reached through this class name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building step of the toString bodies (an R8 outline): appendAndBuild(builder, value,
 * close) appends the value and the closing text and returns the whole string. The body is
 * TextBuilders', which this class extends.
 */
public final class StringBuilderHelpers extends TextBuilders {
    private StringBuilderHelpers() {
    }
}
