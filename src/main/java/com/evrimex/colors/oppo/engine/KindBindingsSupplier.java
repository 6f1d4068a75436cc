/*
 * Builds a fresh list on each invoke from the KClassAdapter's dispatcher, choosing the source by
 * the scope byte given at construction. Scope 0 wraps each TypeVariable2 from dispatcher.filters()
 * in a DescriptorBinding tied to the adapter. Any other scope wraps each AbstractKotlinType from
 * dispatcher.channel().blocks() in a KindTracker with a null second argument.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class KindBindingsSupplier implements Supplier2 {

    public final byte executionScope;
    public final KClassAdapter flow;

    public KindBindingsSupplier(KClassAdapter adapter, byte scope) {
        this.executionScope = scope;
        this.flow = adapter;
    }

    @Override
    public final Object invoke() {
        byte scope = this.executionScope;
        KClassAdapter adapter = this.flow;
        switch (scope) {
            case 0: {
                Iterable filters = adapter.dispatcher.filters();
                filters.getClass();
                ArrayList bindings = new ArrayList(CollectionSizes.orDefault(filters, 10));

                for (TypeVariable2 variable : (Iterable<TypeVariable2>) filters) {
                    // requireNonNull makes a null filter entry throw instead of producing a
                    // binding.
                    bindings.add(new DescriptorBinding(adapter, Objects.requireNonNull(variable)));
                }

                return bindings;
            }
            default: {
                Collection blocks = adapter.dispatcher.channel().blocks();
                blocks.getClass();
                Iterable types = (Iterable) blocks;
                ArrayList trackers = new ArrayList(CollectionSizes.orDefault(types, 10));

                for (AbstractKotlinType type : (Iterable<AbstractKotlinType>) types) {
                    trackers.add(new KindTracker(type, null));
                }

                return trackers;
            }
        }
    }
}
