/*
 * Provides a shared DotsPattern instance, built from the string "dots" and a second label passed
 * to Pattern.
 */
package com.evrimex.colors.oppo.engine;

public final class DotsPattern extends Pattern {
    public static final DotsPattern DOTS = new DotsPattern("dots", "波点");

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // All DotsPattern instances compare equal, so the hash is a fixed constant.
        return object instanceof DotsPattern;
    }

    @Override
    public final int hashCode() {
        return -276126722;
    }

    @Override
    public final String toString() {
        return "Dots";
    }

    public DotsPattern(String str, String str2) {
        super(str, str2);
    }
}
