/*
 * Wraps a Java Class as a BinaryClass, together with a ProgramDescriptor that is stored and
 * returned but plays no part in equality. Callers read annotations through a visitor and get a
 * resource path built from the class name.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;

public final class ClassRefHolder implements BinaryClass {
    public final ProgramDescriptor descriptor;
    public final Class type;

    public ClassRefHolder(Class cls, ProgramDescriptor descriptor) {
        this.type = cls;
        this.descriptor = descriptor;
    }

    public final ProgramDescriptor descriptor() {
        return this.descriptor;
    }

    /**
     * Equality and hashCode both use only the wrapped Class, so two holders with different
     * descriptors but the same class are equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassRefHolder)) {
            return false;
        }
        return this.type.equals(((ClassRefHolder) obj).type);
    }

    public final void loadClassAnnotations(BinaryClass.AnnotationVisitor visitor) {
        Annotation[] declaredAnnotations = this.type.getDeclaredAnnotations();
        // Dereferences the array so that a null result fails here with a NullPointerException.
        declaredAnnotations.getClass();
        for (Annotation annotation : declaredAnnotations) {
            annotation.getClass();
            AnnotationLoader.processAnnotation(visitor, annotation);
        }
        // visitEnd is called exactly once, after all annotations, even when the class declares
        // none.
        visitor.visitEnd();
    }

    public final String resourceName() {
        // Turns the binary name into a path, for example "a.b.Outer$Inner" becomes
        // "a/b/Outer$Inner.class".
        String replace = this.type.getName().replace('.', '/');
        replace.getClass();
        return replace.concat(".class");
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return ClassRefHolder.class.getName() + ": " + this.type;
    }
}
