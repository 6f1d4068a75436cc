/*
 * Computes one of five values about an annotation type on each call, chosen by the variant byte
 * fixed at construction. The five are the synthetic constructor's JVM descriptor, the annotation's
 * own type descriptor, per-method infos with their positions, and a constructor invoker in
 * positional or by-name mode. Both invoker cases read the owner's method list and build a parallel
 * list of method names. Each call recomputes its value, and nothing is kept between calls.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MethodInfoSupplier implements Supplier2 {

    public final AnnotationCallable owner;
    public final byte variant;

    public MethodInfoSupplier(AnnotationCallable owner, byte b) {
        this.variant = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        AnnotationCallable callable = this.owner;
        switch (b) {
            case 0:
                return CollectionHelpers.joinToString(callable.getParameters(), "", "<init>(", ")V", DescriptorMappers.PARAMETER_DESCRIPTOR, 24);
            case 1:
                return TypeDescriptors.descriptorOf(callable.annotationClass);
            case 2:
                Iterable indexedMethods = CollectionHelpers.withIndex(callable.methods);
                // The list is presized via collectionSizeOrDefault, with 10 as the fallback
                // capacity.
                ArrayList arrayList = new ArrayList(SizeHelpers.collectionSizeOrDefault(indexedMethods, 10));
                SkippingIterator skippingIterator = (SkippingIterator) indexedMethods.iterator();
                // The loop tests the wrapped source's hasNext but pulls items through the
                // wrapper's next. Each method becomes an AnnotationMethodInfo with its index, and
                // a null method throws NullPointerException.
                while (skippingIterator.source.hasNext()) {
                    IndexedItem indexedItem = (IndexedItem) skippingIterator.next();
                    arrayList.add(new AnnotationMethodInfo(callable, Objects.requireNonNull((Method) indexedItem.value), indexedItem.index));
                }
                return arrayList;
            case 3:
                Class annotationJavaClass = ComposeUtils.javaClassOf(callable.annotationClass);
                List list = callable.methods;
                Iterable iterable = list;
                ArrayList arrayList2 = new ArrayList(SizeHelpers.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Names are collected in method-list order, so the name list lines up index by
                    // index with the method list passed alongside it.
                    arrayList2.add(((Method) it.next()).getName());
                }
                return new AnnotationConstructorInvoker(annotationJavaClass, arrayList2, InvocationMode.POSITIONAL_CALL, MethodOrigin.JAVA, list);
            // Any variant other than 0 to 3 lands here and builds the same invoker as case 3, but
            // in CALL_BY_NAME mode.
            default:
                Class annotationJavaClass2 = ComposeUtils.javaClassOf(callable.annotationClass);
                List list2 = callable.methods;
                Iterable iterable2 = list2;
                ArrayList arrayList3 = new ArrayList(SizeHelpers.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((Method) it2.next()).getName());
                }
                return new AnnotationConstructorInvoker(annotationJavaClass2, arrayList3, InvocationMode.CALL_BY_NAME, MethodOrigin.JAVA, list2);
        }
    }
}
