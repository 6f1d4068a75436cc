/*
 * Static helpers that build one string from their arguments, handing the work to Strings,
 * TextBuilders or Kotlin's joinToString.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * String joining as the decompiled code calls it. join(a, b, c) and join(a, b, c, d, e) are the
 * string templates R8 outlined: the parts one after another (Strings.concat and Strings.join keep
 * the bodies). join(items, separator, prefix, postfix, transform, defaults) is
 * Iterable.joinToString with its defaults (a null prefix or postfix is none; no limit).
 * appendLast(builder, value, suffix) appends the last two parts of a template to a builder and
 * returns the string (TextBuilders.finish).
 */
public final class TextJoiner {
    public static final String join(Object a, Object b, Object c) {
        // a and c become strings here, so a null gives the text null; b goes to Strings.concat as
        // it is.
        return Strings.concat(String.valueOf(a), b, String.valueOf(c));
    }

    public static final String join(Object a, Object b, Object c, Object d, Object e) {
        return Strings.join(String.valueOf(a), b, String.valueOf(c), d, String.valueOf(e));
    }

    public static final String join(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        // A limit of -1 means no truncation. Example: items 1 and 2 with separator ", " and a null
        // prefix and postfix give 1, 2.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static final String appendLast(StringBuilder builder, Object value, Object suffix) {
        // A null suffix becomes the text null before finish appends it.
        return TextBuilders.finish(builder, value, String.valueOf(suffix));
    }

    private TextJoiner() {
    }
}
