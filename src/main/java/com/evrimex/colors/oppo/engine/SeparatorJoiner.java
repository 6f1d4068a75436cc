/*
 * Joins string parts with '+' separators into a shared StringBuilder.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SeparatorJoiner {
    public static final SeparatorJoinerCompanion Companion = new SeparatorJoinerCompanion();

    public static final void appendPart(StringBuilder sb, String str) {
        // A separator is added only when the builder is non-empty, so an empty first part means
        // the next part gets no '+' before it.
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }
}
