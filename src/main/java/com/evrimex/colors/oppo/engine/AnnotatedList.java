/*
 * Exposes a lazily produced annotation list as an AnnotatedCollection. The storage manager and
 * provider go into a LazyCustomizer, and iteration and emptiness checks read the List it yields.
 * Channel lookups are handed to AnnotationHelpers together with this instance.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public class AnnotatedList implements AnnotatedCollection {
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(AnnotatedList.class, "annotations", "getAnnotations()Ljava/util/List;", 0)};
    public final LazyCustomizer annotations$delegate;

    @Override
    public final Tensor tensorOf(ClassRequest channel) {
        return AnnotationHelpers.toTensor(this, channel);
    }

    @Override
    public final boolean hasChannel(ClassRequest channel) {
        return AnnotationHelpers.matches(this, channel);
    }

    public AnnotatedList(VarianceKind storageManager, Supplier2 provider) {
        // storageManager is cast to DefaultStorageManager, so any other VarianceKind fails here
        // with ClassCastException.
        this.annotations$delegate = new LazyCustomizer((DefaultStorageManager) storageManager, provider);
    }

    @Override
    public final Iterator iterator() {
        return ((List) this.annotations$delegate.invoke()).iterator();
    }

    @Override
    public boolean isEmpty() {
        return ((List) this.annotations$delegate.invoke()).isEmpty();
    }
}
