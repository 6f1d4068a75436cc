/*
 * Computes a value on the first invoke and caches it behind a SoftReference, so the initializer
 * runs again once the garbage collector has cleared the cached value. A non-null initial value
 * seeds the cache. A null result is cached as NULL_VALUE and turned back into null when read.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.SoftReference;
import kotlin.jvm.functions.Function0;

public final class LazySoftValue implements Function0 {

    // Stored in place of a null result so that null is cached too.
    public static final Object NULL_VALUE = new Object();
    public final Function0 initializer;
    public volatile SoftReference value = null;

    public LazySoftValue(Object initialValue, Function0 initializer) {
        if (initializer == null) {
            ArgumentErrors.report("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            // throw null raises a NullPointerException after the report.
            throw null;
        }
        if (initialValue != null) {
            this.value = new SoftReference(initialValue);
        }
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        Object nullValue = NULL_VALUE;
        SoftReference reference = this.value;
        if (reference != null) {
            Object cached = reference.get();
            if (cached != null) {
                if (cached == nullValue) {
                    return null;
                }
                return cached;
            }
        }
        Object result = this.initializer.invoke();
        // No lock is taken, so concurrent callers may each run the initializer, and the last write
        // wins.
        this.value = new SoftReference(result != null ? result : nullValue);
        return result;
    }
}
