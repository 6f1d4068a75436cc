/*
 * Carries one codec callback as a Runnable so it can be posted and run later. The router, Pair,
 * IdGenerator2 and BufferDescriptor are fixed at construction. run unpacks the Pair and hands all
 * of these values to onPrimary or onSecondary on the router's codec.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Pair;

/**
 * Runs one of two CodecHandler callbacks, chosen by variant.
 */
public final class CodecDispatchRunnable implements Runnable {

    public final byte variant;
    public final IdGenerator2 descriptor;
    public final EventRouter pipeline;
    public final Pair state;
    public final BufferDescriptor surface;

    /**
     * The parameters come in a different order from the fields, with variant last.
     */
    public CodecDispatchRunnable(EventRouter router, Pair pair, IdGenerator2 idGenerator, BufferDescriptor bufferDescriptor, byte variant) {
        this.variant = variant;
        this.pipeline = router;
        this.state = pair;
        this.descriptor = idGenerator;
        this.surface = bufferDescriptor;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                // The codec is read from the router's mediaCompositor when run executes, so
                // whichever codec is set at that moment receives the call.
                CodecEndpoint endpoint = this.pipeline.mediaCompositor.codec;
                // state must hold an Integer first and a CacheKey3 second, and the codec must be a
                // CodecHandler; otherwise the casts throw ClassCastException.
                int intValue = ((Integer) this.state.first).intValue();
                CacheKey3 key = (CacheKey3) this.state.second;
                ((CodecHandler) endpoint).onPrimary(intValue, key, this.descriptor, this.surface);
                return;
            }
            // Any variant other than 0 calls onSecondary.
            default: {
                CodecEndpoint endpoint2 = this.pipeline.mediaCompositor.codec;
                int intValue2 = ((Integer) this.state.first).intValue();
                CacheKey3 key2 = (CacheKey3) this.state.second;
                ((CodecHandler) endpoint2).onSecondary(intValue2, key2, this.descriptor, this.surface);
                return;
            }
        }
    }
}
