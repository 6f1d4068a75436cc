/*
 * Six shared Cache2 instances, each built over a DefaultValueProvider; they differ only in its
 * byte argument, 14 through 19 in declaration order.
 */
package com.evrimex.colors.oppo.engine;

public abstract class MetadataKeys {
    public static final Cache2 FIRST;
    public static final Cache2 SECOND;
    public static final Cache2 THIRD;
    public static final Cache2 FOURTH;
    public static final Cache2 FIFTH;
    public static final Cache2 SIXTH;

    static {
        // Set once when the class initializes, so every reader sees the same six caches.
        FIRST = new Cache2(new DefaultValueProvider((byte) 14));
        SECOND = new Cache2(new DefaultValueProvider((byte) 15));
        THIRD = new Cache2(new DefaultValueProvider((byte) 16));
        FOURTH = new Cache2(new DefaultValueProvider((byte) 17));
        FIFTH = new Cache2(new DefaultValueProvider((byte) 18));
        SIXTH = new Cache2(new DefaultValueProvider((byte) 19));
    }
}
