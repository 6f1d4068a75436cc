/*
 * Pairs a class name, passed on to the SourceHolder2 constructor, with an Annotation kept in a
 * public final field.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper2 extends SourceHolder2 implements CapabilityMarker {
    public final Annotation annotation;

    public AnnotationWrapper2(Name className, Annotation annotation) {
        super(className);
        this.annotation = annotation;
    }
}
