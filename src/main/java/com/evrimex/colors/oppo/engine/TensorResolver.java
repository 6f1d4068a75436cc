/*
 * Resolves tensor keys to bindings through a lazily computed map, alongside a lazily computed
 * matrix. The constructor stores four collaborators and creates two LazyValue holders. Each holder
 * gets a TensorResolverInit with this resolver and selector 0 for the matrix or 1 for the bindings
 * map. matrix() and resolve read the holders through getValue.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class TensorResolver {

    public final StateValueProvider primaryProvider;

    public final TensorEstimator estimator;

    public final CameraGraphHolder graphHolder;

    public final StateValueProvider secondaryProvider;

    public final LazyValue matrixValue;

    public final LazyValue bindingsValue;

    public TensorResolver(final StateValueProvider primaryProvider, final TensorEstimator estimator, final CameraGraphHolder graphHolder, final StateValueProvider secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.estimator = estimator;
        this.graphHolder = graphHolder;
        this.secondaryProvider = secondaryProvider;
        this.matrixValue = new LazyValue(new TensorResolverInit(this, (byte)0));
        this.bindingsValue = new LazyValue(new TensorResolverInit(this, (byte)1));
    }

    public final TensorMatrix matrix() {
        LazyValue lazyValue = this.matrixValue;
        return (TensorMatrix) lazyValue.getValue();
    }

    // Maps each visible tensor to its binding, skipping tensors without one.
    public final LinkedHashSet resolve(final List visible) {
        // A LinkedHashSet keeps bindings in first-seen order and drops repeats: keys [a, b, a],
        // with a mapped to x and b unmapped, give {x}. An empty list gives an empty set.
        final LinkedHashSet<Object> set = new LinkedHashSet<>();
        Iterator<TensorKey> iterator = visible.iterator();
        while (true) {
            final Iterator iterator2 = iterator;
            if (!iterator2.hasNext()) {
                break;
            }
            final Object next = iterator2.next();
            Label1: {
                final TensorKey tensor = (TensorKey) next;
                final LazyValue lazyValue = this.bindingsValue;
                // The map is fetched through the lazy holder for each element.
                final Map map = (Map) lazyValue.getValue();
                final TensorBinding value = (TensorBinding) map.get(tensor);
                if (value != null) {
                    set.add(value);
                    break Label1;
                }
            }
            iterator = iterator2;
        }
        return set;
    }
}
