/*
 * Null-safe equality: two identical references, including two nulls, are equal; otherwise the
 * result is false for a null first argument and comes from the first object's equals.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AreEqualUtils {
    public static EffectSettings first;
    public static EffectSettings second;

    public static boolean areEqual(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }
}
