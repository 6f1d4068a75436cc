/*
 * Swaps a number-first call into Strings.concat's prefix-first order, so concat(3, "a: ") gives
 * "a: 3".
 */
package com.evrimex.colors.oppo.engine;

/**
 * A message with a number at its end: {@code concat(n, "unread size: ")} is
 * {@code "unread size: " + n} (Strings.concat, which keeps the body).
 */
public final class ContrastField {
    private ContrastField() {
    }

    public static String concat(int value, String prefix) {
        return Strings.concat(prefix, value);
    }
}
