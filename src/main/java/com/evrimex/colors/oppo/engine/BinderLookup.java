/*
 * Lazy binding whose binder is created by a BinderInit on first request and reused afterwards;
 * rebind makes a fresh lookup with the same name and type.
 */
package com.evrimex.colors.oppo.engine;

public final class BinderLookup extends LazyBinding implements BinderProvider {
    public final kotlin.Lazy lazyBinder;

    public BinderLookup(NodeProvider2 provider, String name, Object receiver, TypeReference typeReference, SubstitutorSettings settings) {
        super(provider, name, receiver, typeReference, settings);

        BinderInit initializer = new BinderInit(this, (byte) 4);

        // PUBLICATION mode lets concurrent first calls each run the initializer, but only one
        // result is kept and returned to every caller.
        this.lazyBinder = SerializerFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final QueryStage rebind(NodeProvider2 provider, SubstitutorSettings settings) {
        // The receiver is reset to NO_RECEIVER, so the rebound copy does not carry the original
        // receiver.
        return new BinderLookup(provider, this.name, ReceiverDefaults.NO_RECEIVER, this.typeReference, settings);
    }

    @Override
    public final BinderProvider.Binder getBinder() {
        // The cast assumes the initializer produced a LookupBinder.
        return (LookupBinder) this.lazyBinder.getValue();
    }
}
