/*
 * Supplies a value chosen by kind: kind 0 gives the default shared dispatcher. Any other kind
 * gives a coroutine context that joins a non-handling exception handler, a default context
 * element, the holder's lazy context and the name ktor-okhttp-context.
 */
package com.evrimex.colors.oppo.engine;

public final class LazyValueProvider2 implements Supplier2 {
    public final byte kind;
    public final EngineBase holder;

    public LazyValueProvider2(EngineBase holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        EngineBase holder = this.holder;
        // The cast throws if holder is not an EngineImpl, and getClass throws if config is null.
        if (b == 0) {
            ((EngineImpl) holder).config.getClass();
            DispatcherRegistry registry = DispatcherDefaults.INSTANCE;
            return SharedDispatchers.DEFAULT;
        }
        return ContextCombiner.combine(new NonHandlingExceptionHandler(null), new ContextElement(ContextKeys.DEFAULT)).plus((ContextMap) holder.lazyContext.getValue()).plus(new ContextName("ktor-okhttp-context"));
    }
}
