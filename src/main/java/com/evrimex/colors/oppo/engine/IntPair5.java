/*
 * Two mutable int fields, both zero initially, with no behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class IntPair5 {
    public int first= 0;
    public int second = 0;
}
