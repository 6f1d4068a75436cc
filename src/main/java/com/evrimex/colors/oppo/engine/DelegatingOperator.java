/*
 * Forwards each argument of one nested annotation to the collector pixel, and on visitEnd stores
 * the single collected annotation under name in the pipeline collector's arguments map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class DelegatingOperator implements AnnotationVisitors.ArgumentVisitor {
    public final AnnotationArgumentCollector pixel;
    public final AnnotationArgumentTarget pipeline;
    public final Name name;
    public final ArrayList list;
    /**
     * Same collector as pixel; every visit method forwards to it.
     */
    public final AnnotationArgumentCollector delegate;

    public DelegatingOperator(AnnotationArgumentCollector pixel, AnnotationArgumentTarget pipeline, Name name,
            ArrayList list) {
        this.pixel = pixel;
        this.pipeline = pipeline;
        this.name = name;
        this.list = list;
        this.delegate = pixel;
    }

    @Override
    public final void visitEnd() {
        // The collector is ended before list is read.
        this.pixel.visitEnd();
        // single requires list to hold exactly one element and throws otherwise; the pipeline is
        // cast to AnnotationArgumentCollector, so any other target type fails on the next step.
        AnnotationValue value = new AnnotationValue((AnnotationData) CollectionsKt.single(this.list));
        ((AnnotationArgumentCollector) this.pipeline).arguments.put(this.name, value);
    }

    @Override
    public final AnnotationVisitors.ArrayVisitor visitArray(Name key) {
        return this.delegate.visitArray(key);
    }

    @Override
    public final void visitClassLiteral(Name key, ClassLiteral literal) {
        this.delegate.visitClassLiteral(key, literal);
    }

    @Override
    public final AnnotationVisitors.ArgumentVisitor visitAnnotation(ClassRef classRef, Name key) {
        return this.delegate.visitAnnotation(classRef, key);
    }

    @Override
    public final void visitEnum(Name key, ClassRef classRef, Name entry) {
        this.delegate.visitEnum(key, classRef, entry);
    }

    @Override
    public final void visit(Name key, Object value) {
        this.delegate.visit(key, value);
    }
}
