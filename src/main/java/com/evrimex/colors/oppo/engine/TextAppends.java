package com.evrimex.colors.oppo.engine;

/**
 * R8 string outline: appends a + separator + b + tail to sb ("1080" "x" "1920" " (...").
 */
public final class TextAppends {
    private TextAppends() {
    }

    public static void appendPair(int a, int b, String separator, String tail, StringBuilder sb) {
        sb.append(a);
        sb.append(separator);
        sb.append(b);
        sb.append(tail);
    }
}
