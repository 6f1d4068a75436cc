/*
 * Holds no state. Each method returns kotlin.text's answer unchanged, so case handling and the
 * response to null arguments are exactly those of StringsKt.startsWith and StringsKt.endsWith.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;

/**
 * kotlin.text prefix and suffix tests as the decompiled code calls them: startsWith(text, prefix,
 * ignoreCase) and endsWith(text, suffix, ignoreCase), passed on to kotlin.text.StringsKt.
 */
public final class StringMatching {
    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static final boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    private StringMatching() {
    }
}
