/*
 * Extends BaseUnit with one public long field, holder, which is left for callers to set.
 */
package com.evrimex.colors.oppo.engine;

public class TimedUnit2 extends BaseUnit {
    public long holder;

    public TimedUnit2(int i) {
        super(i);
    }
}
