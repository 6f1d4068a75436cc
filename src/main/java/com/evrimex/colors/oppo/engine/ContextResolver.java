/*
 * Runs a block through a resolver built from the engine's context, unless that context holds a
 * NullSpec.KEY entry, in which case it reports a concurrent modification instead.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ContextResolver {
    public static final Object resolve(UnaryFunction block, ContextHolder engine) {
        if (engine.getContext().get(NullSpec.KEY) == null) {
            return ResolverFactory.create(engine.getContext()).resolve(block, engine);
        }
        ComodificationRuntime.throwConcurrentModification();
        return null;
    }
}
