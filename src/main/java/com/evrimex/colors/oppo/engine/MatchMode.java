/*
 * Two match modes; integral is true only for INTEGRAL, set from its nonzero constructor argument.
 */
package com.evrimex.colors.oppo.engine;

public enum MatchMode {
    EXACT(0),
    INTEGRAL(1);

    public final boolean integral;

    private MatchMode(int integral) {
        this.integral = integral != 0;
    }
}
