/*
 * A PatchBase whose factory methods return this same instance instead of building new objects,
 * after null-checking their arguments with getClass. createBuilder is the only method that
 * allocates, wrapping this in a ChainBuilder. resolve always yields null and isSuspend always
 * yields false.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;

public final class ImmediateHandle extends PatchBase {

    public ImmediateHandle(Anchor encoded, FilterPoint parentContext, BlockInfo completion, ContentKey lastObservedFrame,
                           int nextIteration, TypeCodes encodeSuccessReported) {
        super(encoded, parentContext, completion, lastObservedFrame, nextIteration, encodeSuccessReported);
    }

    @Override
    public final Lookup createLookup(Anchor encode, Modality encodeSuccessReported, Scope localSerializers) {
        // getClass serves only to throw NullPointerException when localSerializers is null.
        localSerializers.getClass();
        return this;
    }

    @Override
    public final FilterPoint createFilter(Anchor encode, Modality encodeSuccessReported, Scope localSerializers) {
        localSerializers.getClass();
        return this;
    }

    @Override
    public final ReceiverNode createReceiver(int state, BlockInfo completion, Anchor encoded, CallNode encodeCancellable, ContentKey frameId, TypeCodes encodeSuccessReported) {
        encoded.getClass();
        // A state of 0 hits throw null, which raises NullPointerException; encoded is checked
        // before this and completion after.
        if (state == 0) {
            throw null;
        }
        completion.getClass();
        return this;
    }

    @Override
    public final CallNode.Builder createBuilder() {
        return new ChainBuilder(this);
    }

    @Override
    public final void consume(Collection s) {
        // Only null-checks the collection and leaves its elements untouched.
        s.getClass();
    }

    @Override
    public final Object resolve(Holder.Key result) {
        return null;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }
}
