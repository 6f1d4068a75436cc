/*
 * Adapts plain Java annotation objects to the BaseScope contract: annotations report no
 * meta-annotations, and their class and class name come from AnnotationHelpers.annotationWrapper.
 * The scope always reports itself enabled, and one shared INSTANCE is built once with a NOT_NULL
 * enhancement state.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;

public final class AnnotationScope extends BaseScope {
    public static final AnnotationScope INSTANCE;

    @Override
    public final Iterable metaAnnotationsOf(Object annotation) {
        return EmptyLists.EMPTY;
    }

    @Override
    public final Object classOf(Object annotation) {
        return AnnotationHelpers.annotationWrapper((Annotation) annotation);
    }

    @Override
    public final ClassRequest classNameOf(Object annotation) {
        // When the wrapper has no type name, the method returns null instead of a ClassRequest, so
        // callers must handle a missing class.
        String jvmDescriptor = AnnotationHelpers.annotationWrapper((Annotation) annotation).typeName();
        if (jvmDescriptor != null) {
            return new ClassRequest(jvmDescriptor);
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    static {
        INSTANCE = new AnnotationScope(TypeEnhancementStateFactory.create(NullabilityKind.NOT_NULL));
    }

    public AnnotationScope(TypeEnhancementState toConfig) {
        super(toConfig);
    }
}
