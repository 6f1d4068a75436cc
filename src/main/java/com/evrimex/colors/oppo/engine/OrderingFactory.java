/*
 * The concrete still-equal ordering, and the mapper from any comparison result to the three shared
 * instances; for example, forSign(-7) returns LESS.
 */
package com.evrimex.colors.oppo.engine;

public final class OrderingFactory extends Ordering {
    public static Ordering forSign(int sign) {
        if (sign < 0) {
            return LESS;
        }
        if (sign > 0) {
            return GREATER;
        }
        return EQUAL;
    }
}
