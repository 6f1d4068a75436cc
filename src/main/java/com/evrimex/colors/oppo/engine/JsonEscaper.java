/*
 * Writes a string as a quoted JSON literal, escaping quotes, backslashes and control characters
 * through a table built in the static initializer.
 */
package com.evrimex.colors.oppo.engine;

public abstract class JsonEscaper {
    // Escape sequence for each character that must be escaped, indexed by character code.
    public static final String[] ESCAPES = new String[93];
    public static final byte[] ESCAPE_FLAGS;

    static {
        for (int i = 0; i < 32; i++) {
            ESCAPES[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        ESCAPES[34] = "\\\"";
        ESCAPES[92] = "\\\\";
        ESCAPES[9] = "\\t";
        ESCAPES[8] = "\\b";
        ESCAPES[10] = "\\n";
        ESCAPES[13] = "\\r";
        ESCAPES[12] = "\\f";
        byte[] flags = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            flags[i2] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }

    /**
     * Maps the low four bits to a lowercase hex digit.
     */
    public static final char hexDigit(int i) {
        int digit = i & 15;
        return (char) (digit < 10 ? digit + 48 : digit + 87);
    }

    public static final void escape(StringBuilder sb, String str) {
        sb.append('\"');
        int length = str.length();
        int start = 0;
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            String[] escapes = ESCAPES;
            // Codes from 93 up, including all non-ASCII characters, are kept as they are. Each
            // unescaped run is appended in a single call.
            if (charAt < escapes.length && escapes[charAt] != null) {
                sb.append((CharSequence) str, start, index);
                sb.append(escapes[charAt]);
                start = index + 1;
            }
        }
        // start stays 0 only when nothing was escaped, so the whole string goes in at once.
        if (start != 0) {
            sb.append((CharSequence) str, start, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }
}
