/*
 * Serves descriptor lookups for an owner from one lazily held list. The list comes from the
 * LazyCustomizer, read through the property reference in DESCRIPTOR_PROPERTIES, and the name and
 * type queries filter it by element kind and name. getAllDescriptorsList builds a single sampler
 * descriptor for the owner and returns what SampleCollector samples from it. The constructor casts
 * its component storage to ModuleContext, so any other VarianceKind fails there.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public abstract class DescriptorProvider extends PathLayerCollector {
    /**
     * Kotlin property reference to allDescriptors; element 0 is the key that every query passes to
     * SchedulerHolder.getValue.
     */
    public static final ArrayProvider[] DESCRIPTOR_PROPERTIES = {new kotlin.jvm.internal.PropertyReference1Impl(DescriptorProvider.class, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0)};
    public final ContextOwner owner;
    public final LazyCustomizer customizer;

    public DescriptorProvider(VarianceKind componentStorage, ContextOwner owner) {
        super();
        // Throws NullPointerException at once if componentStorage is null, before any field is
        // set.
        componentStorage.getClass();
        this.owner = owner;
        DescriptorTable table = new DescriptorTable(this, (byte) 22);
        ModuleContext moduleContext = (ModuleContext) componentStorage;
        this.customizer = new LazyCustomizer(moduleContext, table);
    }

    @Override
    public final Collection getDescriptors(DescriptorScope scope, UnaryFunction nameFilter) {
        scope.getClass();
        // Scopes without the DESCRIPTORS flag get the shared empty list, and the lazy list is not
        // read.
        if (!scope.contains(DescriptorScope.Flag.DESCRIPTORS)) {
            return EmptyList.INSTANCE;
        }
        ArrayProvider property = DESCRIPTOR_PROPERTIES[0];
        return (List) SchedulerHolder.getValue(this.customizer, property);
    }

    @Override
    public final Collection getDescriptorsByName(Name name, ConfigMarker configMarker) {
        name.getClass();
        ArrayProvider property = DESCRIPTOR_PROPERTIES[0];
        List list = (List) SchedulerHolder.getValue(this.customizer, property);
        // An empty source list returns the shared EmptyList instead of allocating a
        // DescriptorList.
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        DescriptorList descriptorList = new DescriptorList();
        for (Object obj : list) {
            // Only FilterPoint elements are candidates. Intrinsics.areEqual compares names with
            // null-safe equality, and every match is kept, so several elements with the same name
            // all appear.
            if (obj instanceof FilterPoint) {
                if (Intrinsics.areEqual(((NamedProcessor) ((FilterPoint) obj)).getName(), name)) {
                    descriptorList.add(obj);
                }
            }
        }
        return descriptorList;
    }

    @Override
    public final Collection getDescriptorsByType(Name name, ConfigMarker configMarker) {
        name.getClass();
        ArrayProvider property = DESCRIPTOR_PROPERTIES[0];
        List list = (List) SchedulerHolder.getValue(this.customizer, property);
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        DescriptorList descriptorList = new DescriptorList();
        for (Object obj : list) {
            // Same scan as the name query, but the candidates are Reference2 elements.
            if (obj instanceof Reference2) {
                if (Intrinsics.areEqual(((Reference2) obj).getName(), name)) {
                    descriptorList.add(obj);
                }
            }
        }
        return descriptorList;
    }

    public List getAllDescriptorsList() {
        DescriptorCompanion.Companion.getClass();
        Name name = NameSource.NAME;
        ByteConstant scope = TypeCodes.SCOPE;
        ArrayValueSamplerBase descriptor = ArrayValueSamplerBase.create(this.owner, name, 1, scope);
        ValueProvider2 filter = this.owner.getFilter();
        Operator operator = TypeUtils.bufferOf(this.owner).cell();
        Modality modality = Modality.OPEN;
        InsetsSource binder = Callbacks.BINDER;
        EmptyList empty = EmptyList.INSTANCE;
        // The first argument is null, and the three list arguments share one EmptyList instance.
        descriptor.attach(null, filter, empty, empty, empty, operator, modality, binder);
        return SampleCollector.sample(descriptor);
    }
}
