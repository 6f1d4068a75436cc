/*
 * Creates a bindable source whose binding is built lazily on first request, and which can be
 * rebound to a new owner and substitutor settings while keeping its name and type reference.
 */
package com.evrimex.colors.oppo.engine;

public final class AttenuationLookup extends PublicationSource implements BindableSource {
    public final Lazy mapper;

    public AttenuationLookup(ReceiverOwner receiverOwner, String str, Object obj, TypeReference typeReference, SubstitutorSettings substitutorSettings) {
        super(receiverOwner, str, obj, typeReference, substitutorSettings);
        // Publication mode lets concurrent first callers each build a mapper, but every caller
        // ends up seeing one shared value.
        this.mapper = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new PublicationMapper(this, (byte) 6));
    }

    @Override // com.evrimex.colors.oppo.engine.BindableSource
    public final BindableSource.Binding getBinding() {
        // The lazy value is cast, so the mapper must produce a FilterSourceWrapper.
        return (FilterSourceWrapper) this.mapper.getValue();
    }

    @Override // com.evrimex.colors.oppo.engine.BindableSource
    public final QueryStage rebind(ReceiverOwner receiverOwner, SubstitutorSettings substitutorSettings) {
        // The new copy drops the current receiver and starts with none.
        Object receiver = Receivers.NO_RECEIVER;
        TypeReference typeReference = this.typeReference;
        String str = name;
        return new AttenuationLookup(receiverOwner, str, receiver, typeReference, substitutorSettings);
    }
}
