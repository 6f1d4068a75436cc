/*
 * Static forwarders to kotlin.text with no logic of their own. startsWith("Image.PNG", "image",
 * true) is true, while the same call with ignoreCase false is false.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;

/**
 * kotlin.text checks as the decompiled code calls them: isBlank(text) (empty or only white space)
 * and startsWith(text, prefix, ignoreCase). Each passes the call on to kotlin.text.StringsKt.
 */
public final class StringChecks {
    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    private StringChecks() {
    }
}
