/*
 * Static forwards to kotlin.text matching, each taking ignoreCase explicitly so Java callers need
 * no Kotlin default arguments.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;

/**
 * kotlin.text matching as the decompiled code calls it: contains(text, other, ignoreCase),
 * startsWith(text, prefix, ignoreCase), contentEquals(a, b) (same characters, not the same
 * object) and regionMatches(thisOffset, otherOffset, length, text, other, ignoreCase) (R8 put the
 * offsets and the length first). Each passes the call on to kotlin.text.StringsKt.
 */
public final class TextMatching {
    public static final boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static final boolean contentEquals(CharSequence a, CharSequence b) {
        return StringsKt.contentEquals(a, b);
    }

    public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String text,
            String other, boolean ignoreCase) {
        // The offsets and length move behind text and other here. Example: offsets 0 and 2 with
        // length 3 on "abcdef" and "xxabc" compare "abc" with "abc" and give true. A region
        // running past either string gives false.
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    private TextMatching() {
    }
}
