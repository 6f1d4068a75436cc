/*
 * Static helpers for annotation arrays and serialization descriptors. `findAnnotation` and
 * `wrapped` turn raw annotations into `AnnotationWrapper` objects. `fallbackOf` finds the fallback
 * class of a descriptor. `descriptors` feeds that class into the serializers module's polymorphic
 * table and collects the descriptor of each serializer registered there.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.serialization.modules.SerialModuleImpl;
import kotlinx.serialization.modules.SerializersModule;

public abstract class AnnotationUtils {

    public static final AnnotationWrapper findAnnotation(Annotation[] annotations, ClassRequest requestedType) {
        // Calling `getClass()` on a null argument throws `NullPointerException`, so both
        // parameters must be non-null.
        annotations.getClass();
        requestedType.getClass();
        for (int i = 0, n = annotations.length; i < n; i++) {
            Annotation it = annotations[i];
            // `Intrinsics.areEqual` is null-safe equality, so the first annotation whose bound
            // type request matches wins, and null is returned when none match.
            if (Intrinsics.areEqual(TypeBinder.bind(OffsetKt.annotationType(OffsetKt.annotationClass(it))).toRequest(), requestedType)) {
                return new AnnotationWrapper(it);
            }
        }
        return null;
    }

    public static final ArrayList wrapped(Annotation[] annotations) {
        annotations.getClass();
        // The list is presized to the array length and keeps the input order, one wrapper per
        // annotation.
        final ArrayList destination = new ArrayList(annotations.length);
        for (int i = 0, n = annotations.length; i < n; i++) {
            final Annotation it = annotations[i];
            destination.add(new AnnotationWrapper(it));
        }
        return destination;
    }

    public static final KClass fallbackOf(Descriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof FallbackDescriptor) {
            return ((FallbackDescriptor) descriptor).fallback;
        } else {
            // Nested `NullableTypeWrapper` layers are unwrapped recursively until a
            // `FallbackDescriptor` or another descriptor type ends the search.
            if (descriptor instanceof NullableTypeWrapper) {
                return fallbackOf(((NullableTypeWrapper) descriptor).inner);
            } else {
                return null;
            }
        }
    }

    public static final List descriptors(SerializersModule provider, Descriptor rawDescriptor) {
        rawDescriptor.getClass();
        KClass fallback = fallbackOf(rawDescriptor);
        EmptyList empty = EmptyList.INSTANCE;
        // Without a fallback class the shared empty list is returned, not a new `ArrayList`.
        if (fallback == null) {
            return empty;
        }
        // The provider must be a `SerialModuleImpl`, or this cast throws.
        Map serializers = (Map) ((SerialModuleImpl) provider).polyBase2Serializers.get(fallback);
        // A base class with no registered map yields an empty result list.
        Collection values = serializers != null ? serializers.values() : empty;
        final ArrayList destination = new ArrayList(Sizer.capacity(values, 10));
        final Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            // Each registered value is cast to `SignalSource`, and only its descriptor is kept.
            destination.add(((SignalSource) iterator.next()).getDescriptor());
        }
        return destination;
    }

}
