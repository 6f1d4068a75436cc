/*
 * Has no instances; its one method passes its five arguments to ToStringBuilders.begin unchanged
 * and in the same order, and returns the builder that call makes.
 */
package com.evrimex.colors.oppo.engine;

/**
 * R8 toString outline: first + a + second + b + third, where third labels the value the caller
 * appends next.
 */
public final class DescriptionBuilder {
    private DescriptionBuilder() {
    }

    public static StringBuilder start(String first, int a, String second, String third, int b) {
        return ToStringBuilders.begin(first, a, second, third, b);
    }
}
