/*
 * Holds one annotation instance in a public final field that the constructor sets once.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements TypeCodes {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
