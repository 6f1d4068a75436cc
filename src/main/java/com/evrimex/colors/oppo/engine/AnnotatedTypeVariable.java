/*
 * Wraps a reflective TypeVariable so that its declared annotations can be looked up by class or
 * listed, and compares and hashes it only by the wrapped variable. Both lookups take the same
 * path. If the variable is also an AnnotatedElement, its declared annotations are handed to
 * AnnotationUtils. Otherwise the lookup gives null and the listing gives an empty list.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class AnnotatedTypeVariable extends AbstractMarker implements AnnotationOwner, SourceType {

    public final TypeVariable typeVariable;

    public AnnotatedTypeVariable(TypeVariable type) {
        super();
        typeVariable = type;
    }

    @Override
    public final AnnotationRef annotationFor(ClassRequest cls) {
        TypeVariable typevar = typeVariable;
        // The instanceof test lets a TypeVariable that is not an AnnotatedElement fall through to
        // the null result instead of failing on a cast.
        AnnotatedElement element = (typevar instanceof AnnotatedElement) ? (AnnotatedElement) typevar : null;
        if (element != null) {
            Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return AnnotationUtils.findMatching(declaredAnnotations, cls);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnnotatedTypeVariable) {
            TypeVariable var = ((AnnotatedTypeVariable) obj).typeVariable;
            // Equality rests only on the wrapped variable, the same field hashCode uses, so equal
            // wrappers hash alike.
            if (Intrinsics.areEqual(typeVariable, var)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        TypeVariable typevar = typeVariable;
        AnnotatedElement element = (typevar instanceof AnnotatedElement) ? (AnnotatedElement) typevar : null;
        if (element != null) {
            Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return AnnotationUtils.toCollection(declaredAnnotations);
            }
        }
        // A caller gets an empty list rather than null when no annotations can be read.
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        String className = AnnotatedTypeVariable.class.getName();
        TypeVariable typevar = typeVariable;
        // The result is the class's full name, then ": ", then the variable's own text, for
        // example "com.evrimex.colors.oppo.engine.AnnotatedTypeVariable: T".
        return new StringBuilder(className).append(": ").append(typevar).toString();
    }
}
