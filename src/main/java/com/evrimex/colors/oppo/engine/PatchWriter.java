/*
 * Collects the elements of one array argument of an annotation, then on visitEnd delivers them to
 * the pipeline collector. Class literals, constants and enum entries are wrapped and appended to
 * items at once; each nested annotation is loaded into its own list and handed, with this writer,
 * to an ArrayElementAnnotationWriter. If the annotation class has a parameter named key, the
 * compacted elements are stored under key with that parameter's type. Failing that, a container
 * annotation's value array adds the data of its AnnotationValue items to the collector's result,
 * and otherwise the elements are dropped.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PatchWriter implements AnnotationVisitors.ArrayVisitor {
    public final AnnotationLoader point;
    public final Name key;
    public final AnnotationArgumentTarget pipeline;
    public final ArrayList items;

    public PatchWriter(AnnotationLoader point, Name key, AnnotationArgumentTarget pipeline) {
        this.point = point;
        this.key = key;
        this.pipeline = pipeline;
        this.items = new ArrayList<>();
    }

    @Override
    public final void visitClassLiteral(ClassLiteral literal) {
        DeferredValueSource source = new DeferredValueSource(new ClassLiteralHolder(literal));
        this.items.add(source);
    }

    @Override
    public final AnnotationVisitors.ArgumentVisitor visitAnnotation(ClassRef classRef) {
        // Each nested annotation gets a fresh list, which the returned writer receives along with
        // this writer.
        ArrayList list = new ArrayList<>();
        AnnotationArgumentCollector pixel = this.point.loadAnnotation(classRef, TypeCodes.NO_SOURCE, list);
        return new ArrayElementAnnotationWriter(pixel, this, list);
    }

    @Override
    public final void visit(Object value) {
        // The loader builds the constant from both the argument name key and the value.
        ConstantValue constant = this.point.createConstant(this.key, value);
        this.items.add(constant);
    }

    @Override
    public final void visitEnum(ClassRef classRef, Name entry) {
        EnumEntryValue enumValue = new EnumEntryValue(classRef, entry);
        this.items.add(enumValue);
    }

    @Override
    public final void visitEnd() {
        AnnotationArgumentCollector pixel = (AnnotationArgumentCollector) this.pipeline;
        AnnotationClass annotationClass = pixel.annotationClass;
        Name key = this.key;
        ParameterRef parameter = BufferMerger.findParameter(key, annotationClass);
        ArrayList items = this.items;
        if (parameter != null) {
            HashMap arguments = pixel.arguments;
            List list = ValueLists.compact(items);
            AbstractKotlinType type = ((ValueNode) parameter).getType();
            arguments.put(key, new ShaderBinderFilter(list, type));
            return;
        }
        // A container's "value" array contributes its nested annotations directly.
        if (pixel.loader.isContainerAnnotation(pixel.annotationClassRef)
                && Intrinsics.areEqual(key.asString(), "value")) {
            ArrayList list = new ArrayList<>();
            // Only AnnotationValue items are kept; class literals, constants and enum entries in
            // the array are ignored here.
            for (Object item : items) {
                if (item instanceof AnnotationValue) {
                    list.add(item);
                }
            }
            Collection result = pixel.result;
            for (AnnotationValue annotationValue : (ArrayList<AnnotationValue>) list) {
                result.add((AnnotationData) annotationValue.value);
            }
        }
    }
}
