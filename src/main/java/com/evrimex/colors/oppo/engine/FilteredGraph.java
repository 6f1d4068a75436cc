/*
 * Builds a ValueProvider6 from a ClassDescriptor by passing the superclass only the nodes and
 * specs whose flags match fixed masks. It then answers collect from a LazyCustomizer made from the
 * owning ShaderPipeline's storage.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class FilteredGraph extends ValueProvider6 {
    public static final int DEFAULT_FLAG;
    public final LazyCustomizer customizer;

    static {
        DEFAULT_FLAG = 0;
    }

    public FilteredGraph(DilationState dilationState) {
        super(dilationState.context, filterNodes(dilationState.descriptor), filterSpecs(dilationState.descriptor), EmptyList.INSTANCE, ScopeDefaults.FILTER);
        // The context owner must be a ShaderPipeline, or this cast throws ClassCastException.
        ShaderPipeline shaderPipeline = (ShaderPipeline) dilationState.context.owner;
        this.customizer = new LazyCustomizer(shaderPipeline.storage, new IndexedAction(this, (byte) 15));
    }

    private static List filterSpecs(ClassDescriptor descriptor) {
        Iterable iterable = descriptor.specs;
        iterable.getClass();
        List arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Order is kept, empty input yields an empty list, and a null list fails at getClass
            // above.
            if (FlagConstants.SPEC_MASK.matches(((AttenuationSpec) obj).flags)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public Collection collect(KindFilter filter, UnaryFunction function) {
        // Rejects a null filter; neither argument changes the result, which comes from the
        // customizer.
        filter.getClass();
        return (Collection) this.customizer.invoke();
    }

    private static List filterNodes(ClassDescriptor descriptor) {
        Iterable iterable = descriptor.nodes;
        iterable.getClass();
        List arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (FlagConstants.NODE_MASK.matches(((AttenuateMessage) obj).flags)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
