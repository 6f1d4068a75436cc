/*
 * Gives every toString one static call to finish its output. It forwards the builder, the text and
 * the closing character unchanged to Strings.appendWithSuffix.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The shared tail of the toString bodies: appends the text and the closing character to the
 * builder that already holds the opening ("Name("), and returns the whole string
 * (Strings.appendWithSuffix, which keeps the body).
 */
public final class CompilerPreference {
    private CompilerPreference() {
    }

    public static String appendAndClose(StringBuilder builder, String text, char close) {
        return Strings.appendWithSuffix(builder, text, close);
    }
}
