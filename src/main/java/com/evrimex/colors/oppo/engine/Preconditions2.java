/*
 * Every method always throws and never returns; messages put the text first, so illegalArgument(5,
 * "bad: ") throws with "bad: 5".
 */
package com.evrimex.colors.oppo.engine;

public final class Preconditions2 {

    public static void illegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }

    public static void illegalArgumentWith(Object value, String str) {
        throw new IllegalArgumentException(str + value);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void runtime(String str) {
        throw new RuntimeException(str);
    }
}
