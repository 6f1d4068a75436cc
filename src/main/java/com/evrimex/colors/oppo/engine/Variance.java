/*
 * Lists the three variance kinds: invariant, in and out.
 */
package com.evrimex.colors.oppo.engine;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private Variance() {
    }
}
