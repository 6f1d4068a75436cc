/*
 * Immutable pair of a language, normalized through ArrayUtil.normalize at construction, and a
 * text, with value equality over both fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class LocalizedText {

    public final String language;
    public final String text;

    static {
        ArrayUtil.preload(0);
        ArrayUtil.preload(1);
    }

    public LocalizedText(String str, String str2) {
        language = ArrayUtil.normalize(str);
        text = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            // Requires an exact class match, so objects of any other class never compare equal,
            // even with the same field values.
            if (LocalizedText.class == cls) {
                LocalizedText other = (LocalizedText) obj;
                if (!(Objects.equals(language, other.language) && Objects.equals(text, other.text))) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the text hash times 31 with the language hash, counting a null language as 0;
        // text is dereferenced here, so it must be non-null.
        int hashCode = text.hashCode() * 31;
        String str = language;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the prefix with the language, then passes the text and the closing suffix to
        // Strings.finish along with the builder.
        StringBuilder indexString = new StringBuilder("{ lang=");
        indexString.append(language);
        indexString.append(", '");
        return Strings.finish(text, "' }", indexString);
    }
}
