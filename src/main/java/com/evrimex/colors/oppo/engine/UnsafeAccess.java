/*
 * Reads Unsafe's private static theUnsafe field by reflection while this class initializes, so
 * every reader of unsafe or UNSAFE shares one instance without repeating the lookup.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * The sun.misc.Unsafe instance the lock-free queues and jobs use for their field offsets and
 * compare-and-swap steps (objectFieldOffset, getObjectVolatile, compareAndSwapObject ...). It is
 * read once from Unsafe's theUnsafe field; both names hold the same instance.
 */
public final class UnsafeAccess {
    public static final Unsafe unsafe = load();
    /**
     * UNSAFE copies unsafe, so it has to stay declared after it, where unsafe has already been
     * assigned.
     */
    public static final Unsafe UNSAFE = unsafe;

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Wrapping the failure makes class initialization fail. Later uses of UnsafeAccess
            // then get NoClassDefFoundError and load is not run again.
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
