package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * String joining as the decompiled code calls it. join(a, b, c) and join(a, b, c, d, e) are the
 * string templates R8 outlined: the parts one after another. join(items, separator, prefix,
 * postfix, transform, defaults) is Iterable.joinToString with its defaults (a null prefix or
 * postfix is none; no limit). appendLast(builder, value, suffix) appends the last two parts of a
 * template to a builder and returns the string.
 */
public final class TextJoiner {
    public static final String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static final String join(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static final String join(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static final String appendLast(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    private TextJoiner() {
    }
}
