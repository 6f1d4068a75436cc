/*
 * Wraps a Class as a ReceiverOwner whose reflective details come from a WrapperState built lazily
 * by a Functor, with the lazy created in PUBLICATION mode. bindingClass, streams, tensors,
 * synthesizer, typeReference and the two item collectors all read that state, so nothing is
 * resolved until one of them is first called. streams and tensors hand the name to the companion
 * graph returned by instanceProvider, always with FROM_REFLECTION lookup. synthesizer and
 * typeReference return null when their source data is absent. Equality and hashing depend only on
 * the wrapped class.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.LazyThreadSafetyMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class ClassWrapperB extends ReceiverOwner {
    public final Class wrappedClass;
    /**
     * Holds the WrapperState; every reader goes through getValue, so the state is built on first
     * use rather than in the constructor.
     */
    public final Lazy lazyState;

    public ClassWrapperB(Class clazz) {
        this.wrappedClass = clazz;
        Functor functor = new Functor(this, (byte) 0);
        this.lazyState = SportName.lazy(LazyThreadSafetyMode.PUBLICATION, functor);
    }

    @Override
    public final Class bindingClass() {
        // A null target class means no separate binding class was found, so the wrapped class
        // serves as its own binding.
        Class value = (Class) ((WrapperState) this.lazyState.getValue()).targetClass.getValue();
        if (value == null) {
            return this.wrappedClass;
        }
        return value;
    }

    @Override
    public final Class nodeClass() {
        return this.wrappedClass;
    }

    @Override
    public final Collection solvers() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection stages() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection streams(Name name) {
        Object graph = ((WrapperState) this.lazyState.getValue()).instanceProvider.invoke();
        // A null graph fails here with NullPointerException before the cast.
        Objects.requireNonNull(graph);
        return ((WaveletCompanion) graph).bindings(name, LookupMode.FROM_REFLECTION);
    }

    @Override
    public final Reference2 synthesizer(int index) {
        WaveletImpl processor;
        Object graph = ((WrapperState) this.lazyState.getValue()).instanceProvider.invoke();
        Objects.requireNonNull(graph);
        WaveletCompanion toolbox = (WaveletCompanion) graph;
        // Only a WaveletImpl exposes the binder and token needed below; any other companion makes
        // this method return null.
        if (toolbox instanceof WaveletImpl) {
            processor = (WaveletImpl) toolbox;
        } else {
            processor = null;
        }
        if (processor != null) {
            DilationKernel node = processor.binder;
            FrameGroupMessage form = processor.token;
            Key3 prop = ConfigKeys.ESTIMATOR;
            Objects.requireNonNull(prop);
            // Looks up the ESTIMATOR entry at the given index in the token; a null result means
            // there is nothing to synthesize, and null is returned.
            AttenuationSpec generator = (AttenuationSpec) ColorHexFormat.resolve(form, prop, index);
            if (generator != null) {
                ActionLocator action = new ActionLocator(this);
                IndexedStringSource identity = (IndexedStringSource) node.source;
                ScaleVector validation = new ScaleVector(Objects.requireNonNull(form.filter));
                Extrapolator traceBase = (Extrapolator) node.cell;
                SolverConfig rawData = SolverConfig.creator;
                return (Reference2) Modifiers.create(this.wrappedClass, action, generator, identity, validation, traceBase, rawData);
            }
        }
        return null;
    }

    @Override
    public final TypeReference typeReference(int index) {
        // Only the first entry of the list is used; an empty list yields null instead of a
        // reference.
        TableEntry preset = (TableEntry) Monitor.firstOrNull((List) ((WrapperState) this.lazyState.getValue()).entries.getValue());
        if (preset != null) {
            TypeDescriptor base = DescriptorHolder.DESCRIPTOR;
            Objects.requireNonNull(base);
            return (TypeReference) Monitor.wrap(index, ((DescriptorHolder) TypeLookup.resolve(preset.block, base)).value);
        }
        return null;
    }

    @Override
    public final Collection tensors(Name name) {
        Object base = ((WrapperState) this.lazyState.getValue()).instanceProvider.invoke();
        Objects.requireNonNull(base);
        return ((WaveletCompanion) base).buffers(name, LookupMode.FROM_REFLECTION);
    }

    /**
     * Concatenates the primary items of every entry, in list order, into a fresh list; no entries
     * gives an empty list.
     */
    public final ArrayList collectPrimaryItems() {
        Iterable entries = (List) ((WrapperState) this.lazyState.getValue()).entries.getValue();
        ArrayList list = new ArrayList<>();
        for (TableEntry entry : (Iterable<TableEntry>) entries) {
            CollectionSupport.addAll(entry.primaryItems, list);
        }
        return list;
    }

    /**
     * Same walk as collectPrimaryItems, but over each entry's secondary items.
     */
    public final ArrayList collectSecondaryItems() {
        Iterable entries = (List) ((WrapperState) this.lazyState.getValue()).entries.getValue();
        ArrayList list = new ArrayList<>();
        for (TableEntry entry : (Iterable<TableEntry>) entries) {
            CollectionSupport.addAll(entry.secondaryItems, list);
        }
        return list;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers of the same class are equal whatever their lazy state holds, and hashCode
        // below agrees with this.
        return (other instanceof ClassWrapperB) && this.wrappedClass.equals(((ClassWrapperB) other).wrappedClass);
    }

    @Override
    public final int hashCode() {
        return this.wrappedClass.hashCode();
    }

    @Override
    public final String toString() {
        return "file class " + TypeBinder.bind(this.wrappedClass).name();
    }
}
