/*
 * Base for objects identified by a reflection Type. Equality, hash and string form all come from
 * javaType(), so any two subclasses with equal types compare equal whatever their class.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypedAnnotationBase implements RenderBase2 {
    public abstract Type javaType();

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypedAnnotationBase)) {
            return false;
        }
        return Intrinsics.areEqual(javaType(), ((TypedAnnotationBase) obj).javaType());
    }

    @Override
    public final int hashCode() {
        return javaType().hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append(": ");
        sb.append(javaType());
        return sb.toString();
    }

    @Override
    public AnnotationItem findAnnotation(ClassRequest aClass) {
        // Returns the first annotation, in iteration order, whose bound class fqName() equals the
        // requested ClassRequest. Returns null when none matches.
        for (Object next : (Iterable) getAnnotations()) {
            if (Intrinsics.areEqual(TypeBinder.bind(AnnotationHelpers.classOf(AnnotationHelpers.annotationWrapper(((AnnotationEntry) next).annotation))).fqName(), aClass)) {
                return (AnnotationItem) next;
            }
        }
        return null;
    }
}
