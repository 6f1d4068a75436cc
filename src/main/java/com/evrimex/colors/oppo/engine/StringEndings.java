/*
 * One static forwarder to TextBuilders.finish. Although the name says boolean, it accepts any
 * Object value and passes it on unchanged.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building step of the toString bodies (an R8 outline): appends the value and the
 * closing text to the builder and returns the whole string (TextBuilders.finish, which keeps the
 * body).
 */
public final class StringEndings {
    private StringEndings() {
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, String close) {
        return TextBuilders.finish(builder, value, close);
    }
}
