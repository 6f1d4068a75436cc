/*
 * marker() returns the Marker held by one static sj7 built around ResourceSupplier variant 25.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LazySpecHolder {
    public static final sj7 holder;

    static {
        holder = new sj7(new ResourceSupplier((byte) 25));
    }

    public static final Marker marker() {
        return (Marker) holder.getValue();
    }
}
