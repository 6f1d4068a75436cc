/*
 * Gives the shared string-building helpers one static name: appendLast forwards to
 * Strings.appendWithSuffix, and the inherited TextBuilders members cover the rest.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building steps of the toString bodies and of the messages (R8 outlines): each
 * appends the value and the closing text (appendTail, TextBuilders', which this class extends) or
 * char (appendLast, Strings.appendWithSuffix) to the builder and returns the whole string.
 */
public final class TextHelper extends TextBuilders {
    /**
     * Private, because the class only carries static members.
     */
    private TextHelper() {
    }

    public static String appendLast(StringBuilder builder, Object value, char close) {
        return Strings.appendWithSuffix(builder, value, close);
    }
}
