/*
 * A single static step for toString text with String values, passing its five pieces to
 * TextBuilders.builderOf in the order given.
 */
package com.evrimex.colors.oppo.engine;

/**
 * R8 toString outline: first + a + second + b + third, returned for the caller to go on.
 */
public final class ToStringSupport {
    private ToStringSupport() {
    }

    public static StringBuilder begin(String first, String a, String second, String b, String third) {
        return TextBuilders.builderOf(first, a, second, b, third);
    }
}
