/*
 * Wraps an AnnotationArgumentCollector so that a nested annotation inside an array argument is
 * built by that collector and then stored as one AnnotationValue in PatchWriter.items. pixel and
 * delegate name the same collector, and values is the list that collector fills. Visits go
 * straight through until visitEnd turns the collected result into an item.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Collects one nested annotation that is an array element. Every visit goes to pixel; on end, the
 * built annotation is appended to the owning PatchWriter's items.
 */
public final class ArrayElementAnnotationWriter implements AnnotationVisitors.ArgumentVisitor {
    public final AnnotationArgumentCollector pixel;
    public final PatchWriter patch;
    public final ArrayList values;
    public final AnnotationArgumentCollector delegate;

    public ArrayElementAnnotationWriter(AnnotationArgumentCollector pixel, PatchWriter patch, ArrayList values) {
        this.pixel = pixel;
        this.patch = patch;
        this.values = values;
        this.delegate = pixel;
    }

    @Override
    public final void visitEnd() {
        // pixel is ended before values, the list it was created with, is read; values is expected
        // to hold exactly one annotation.
        this.pixel.visitEnd();
        // single throws NoSuchElementException when values is empty and IllegalArgumentException
        // when it holds more than one, so no item is added in those cases.
        this.patch.items.add(new AnnotationValue((AnnotationData) CollectionsKt.single(this.values)));
    }

    @Override
    public final AnnotationVisitors.ArrayVisitor visitArray(Name name) {
        // Nested arrays and annotations are handled by the collector's own visitors and are not
        // wrapped again.
        return this.delegate.visitArray(name);
    }

    @Override
    public final void visitClassLiteral(Name name, ClassLiteral literal) {
        this.delegate.visitClassLiteral(name, literal);
    }

    @Override
    public final AnnotationVisitors.ArgumentVisitor visitAnnotation(ClassRef classRef, Name name) {
        return this.delegate.visitAnnotation(classRef, name);
    }

    @Override
    public final void visitEnum(Name name, ClassRef classRef, Name entry) {
        this.delegate.visitEnum(name, classRef, entry);
    }

    @Override
    public final void visit(Name name, Object value) {
        this.delegate.visit(name, value);
    }
}
