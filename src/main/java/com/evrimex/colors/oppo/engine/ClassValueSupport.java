/*
 * Checks once, when the class loads, whether java.lang.ClassValue can be loaded, and records the
 * answer in HAS_CLASS_VALUE; any Throwable leaves it false.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ClassValueSupport {
    public static final boolean HAS_CLASS_VALUE;

    static {
        boolean available = false;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable th) {
            // ClassValue is not available on this runtime
        }
        HAS_CLASS_VALUE = available;
    }
}
