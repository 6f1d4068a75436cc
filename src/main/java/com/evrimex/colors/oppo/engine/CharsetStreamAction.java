/*
 * A flow that decodes through a wrapping collector. On collect, it wraps the downstream collector
 * together with the sampler, charset, collector state and value. It then lets the source flow feed
 * that wrapper.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CharsetStreamAction implements Awaitable {
    public final /* synthetic */ SourceFlow delegate;
    public final /* synthetic */ StreamSampler sampler;

    public final /* synthetic */ Charset charset;
    public final /* synthetic */ CollectorState state;
    public final /* synthetic */ Object value;

    public CharsetStreamAction(SourceFlow functionReference, StreamSampler charsetDecoderSwitchMap, Charset charset, CollectorState state, Object obj) {
        this.delegate = functionReference;
        this.sampler = charsetDecoderSwitchMap;
        this.charset = charset;
        this.state = state;
        this.value = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, CoroutineContinuation continuation) {
        Object result = this.delegate.collectInto(new DecodingCollector(flowCollector,
                this.sampler, this.charset, this.state, this.value), continuation);
        // The suspended marker is handed straight back so the caller suspends too. Any other
        // result means collection has finished and becomes the unit value.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
