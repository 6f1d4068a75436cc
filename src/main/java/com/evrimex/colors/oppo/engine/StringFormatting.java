/*
 * Cannot be instantiated, so callers use its statics, inherited or its own. appendAndClose hands
 * its int value and close text to TextBuilders.finish unchanged, so the returned string is
 * whatever finish builds.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The shared tail of the toString bodies: appends the last field and the closing text to the builder
 * that holds the rest, and returns the whole string. appendWithSuffix (a closing char) is Strings',
 * which this class extends; appendAndClose (a closing text) passes on to TextBuilders.finish.
 */
public final class StringFormatting extends Strings {
    private StringFormatting() {
    }

    public static String appendAndClose(StringBuilder builder, int value, String close) {
        return TextBuilders.finish(builder, value, close);
    }
}
