/*
 * Holds a public mutable count and logger, returned unchanged by their same-named accessors.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueHolder8 implements EmptyMarker46 {

    public int count;

    public LazyLogger2 logger;

    public final int count() {
        return this.count;
    }

    public final LazyLogger2 logger() {
        return this.logger;
    }

}
