/*
 * Builds toString text by appending parts to a StringBuilder in argument order. Every public
 * method ends in the private varargs append, which calls append(Object) for each part, so a null
 * part prints as "null" and a float is boxed and printed as Float.toString gives it. The start
 * forms allocate a new builder and return it. The append forms add to the caller's builder and
 * return nothing. The finish forms add to it and return its whole text, so they come last in a
 * chain.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared toString steps of the data classes: the start forms open a builder with their parts in
 * order; appendAll (appendParts, appendFields) and appendFloats add a value, a label, a value and
 * the next label; the finish forms add their parts and return the text. StringBuilderHelpers,
 * DarwinProvider, TextHelper and DataClassHelpers extend this class for these members;
 * StringEndings, StringFormatting, SharedOutlines, DataClassHelpers' appendIntPair, StringAppends,
 * TextAppends, TextJoiner and MessageFormatter pass their copies on to them.
 */
public class TextBuilders {
    protected TextBuilders() {
    }

    /**
     * Returns the same builder it was given, so callers can keep appending or call toString; an
     * empty parts array leaves the builder as it was.
     */
    private static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder begin(Object prefix, Object value, Object suffix) {
        return append(new StringBuilder(), prefix, value, suffix);
    }

    /**
     * builderOf, start, startWith and concat share this five-part body: for example ("Size(w=", 3,
     * ", h=", 4, ", d=") gives "Size(w=3, h=4, d=".
     */
    public static StringBuilder builderOf(Object prefix, Object first, Object label, Object second, Object suffix) {
        return append(new StringBuilder(), prefix, first, label, second, suffix);
    }

    public static StringBuilder start(Object prefix, Object first, Object label, Object second, Object suffix) {
        return append(new StringBuilder(), prefix, first, label, second, suffix);
    }

    public static StringBuilder startWith(Object prefix, Object first, Object label, Object second, Object suffix) {
        return append(new StringBuilder(), prefix, first, label, second, suffix);
    }

    public static StringBuilder concat(Object prefix, Object first, Object label, Object second, Object suffix) {
        return append(new StringBuilder(), prefix, first, label, second, suffix);
    }

    public static StringBuilder startWithFloats(String prefix, float first, String label, float second, String suffix) {
        return append(new StringBuilder(), prefix, first, label, second, suffix);
    }

    public static void appendAll(StringBuilder builder, Object first, Object label, Object second, Object nextLabel) {
        append(builder, first, label, second, nextLabel);
    }

    /**
     * Delegates to appendAll, as appendFields does, so all three names append the same four parts.
     */
    public static void appendParts(StringBuilder builder, Object first, Object label, Object second, Object nextLabel) {
        appendAll(builder, first, label, second, nextLabel);
    }

    public static void appendFields(StringBuilder builder, Object first, Object label, Object second, Object nextLabel) {
        appendAll(builder, first, label, second, nextLabel);
    }

    public static void appendFloats(StringBuilder builder, float first, String label, float second, String suffix) {
        append(builder, first, label, second, suffix);
    }

    public static String finishWithFloats(StringBuilder builder, float first, String label, float second, String suffix) {
        return append(builder, first, label, second, suffix).toString();
    }

    public static String endWithFloats(StringBuilder builder, float first, String label, float second, String suffix) {
        return append(builder, first, label, second, suffix).toString();
    }

    /**
     * Two-part finish: a builder holding "Size(w=3, h=" with value 4 and suffix ")" returns
     * "Size(w=3, h=4)".
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return append(builder, value, suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }
}
