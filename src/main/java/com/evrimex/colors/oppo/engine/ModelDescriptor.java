/*
 * Mutable description of a model: callers set the scalar fields and fill the many final lists in
 * place, because the getters return those lists directly. The kernels list is built once in the
 * constructor, with one new ModelKernel for each element ElementRegistry.getAll returns at that
 * moment. setName must be called before getName.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ModelDescriptor implements ModelSource {
    public int version;
    public String name;
    public String label;
    public ModelFilter filter;
    /**
     * The initial capacities only size storage; every list starts empty.
     */
    public final ArrayList bindings = new ArrayList<>(0);
    public final ArrayList blocks = new ArrayList<>(1);
    public final ArrayList buffers = new ArrayList<>();
    public final ArrayList cells = new ArrayList<>();
    public final ArrayList channels = new ArrayList<>(0);
    public final ArrayList codecs = new ArrayList<>(1);
    public final ArrayList collectors = new ArrayList<>(0);
    public final ArrayList detectors = new ArrayList<>(0);
    public final ArrayList engines = new ArrayList<>(0);
    public final ArrayList estimators = new ArrayList<>(0);
    public final ArrayList frames = new ArrayList<>(0);
    public final ArrayList grids = new ArrayList<>(0);
    public final ArrayList holders = new ArrayList<>(0);
    /**
     * Iteration over this map follows insertion order.
     */
    public final LinkedHashMap index = new LinkedHashMap<>(0);
    public final ArrayList kernels;

    public ModelDescriptor() {
        Iterable elements = ElementRegistry.getAll();
        // Presized to the element count, or to 10 when the iterable does not expose a size.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (Element2 element : (Iterable<Element2>) elements) {
            ((PlaceholderMarker10) element).getClass();
            destination.add(new ModelKernel());
        }
        this.kernels = destination;
    }

    @Override
    public final ArrayList getChannels() {
        return this.channels;
    }

    @Override
    public final ArrayList getCells() {
        return this.cells;
    }

    @Override
    public final ArrayList getBuffers() {
        return this.buffers;
    }

    public final ArrayList getCodecs() {
        return this.codecs;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ModelFilter getFilter() {
        return this.filter;
    }

    public final String getName() {
        // A name that was never set raises Kotlin's uninitialized-property exception instead of
        // returning null; the following throw is never reached.
        String name = this.name;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        return name;
    }

    public final ArrayList getCollectors() {
        return this.collectors;
    }

    public final ArrayList getEstimators() {
        return this.estimators;
    }

    public final ArrayList getBlocks() {
        return this.blocks;
    }

    public final ArrayList getBindings() {
        return this.bindings;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
