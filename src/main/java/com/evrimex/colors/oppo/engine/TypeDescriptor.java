/*
 * An abstract base whose toString uses the subclass's describe, plus static helpers: one resolves
 * a reflection Type to its Class, one tests whether a class is primitive, String, a boxed
 * primitive or Void, and two read scaled handwriting values from a ViewConfiguration.
 */
package com.evrimex.colors.oppo.engine;

import android.view.ViewConfiguration;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeDescriptor {
    public final byte kind;

    public TypeDescriptor() {
        // kind is always 2, so toString always returns describe().
        kind = 2;
    }

    /**
     * Recurses through parameterized types, so List<String> resolves to List.class; wildcards,
     * type variables and generic array types fall through to the NotImplementedError.
     */
    public static Class rawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        }
        throw new kotlin.NotImplementedError("An operation is not implemented: TODO");
    }

    public static boolean isSimpleType(Class c) {
        // Uses exact class equality, so other Number types such as BigInteger or AtomicInteger
        // return false.
        if (c.isPrimitive() || c.equals(String.class) || c.equals(Integer.class) || c.equals(Long.class) || c.equals(Double.class) || c.equals(Float.class) || c.equals(Boolean.class) || c.equals(Short.class) || c.equals(Character.class) || c.equals(Byte.class) || c.equals(Void.class)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return describe();
            default:
                return super.toString();
        }
    }

    public static float handwritingGestureLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public static float handwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }

    public abstract String describe();
}
