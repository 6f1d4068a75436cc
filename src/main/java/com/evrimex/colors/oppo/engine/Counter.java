/*
 * Abstract count holder that also exposes an opaque value; increment adds one by reading and
 * writing the count through the subclass.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Counter {
    public abstract int getCount();

    public abstract void setCount(int i);

    public abstract Object value();

    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
