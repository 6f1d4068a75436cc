/*
 * Converts a queued event into a dispatch request and submits it to the executor behind the shader
 * manager's render hook. handle derives a processor context from the stored context and the
 * event's priority. It then builds the request: fresh source and target URIs from the manager's
 * two clocks, the client id as tag, empty headers, and a body of the configured encoding wrapping
 * the bytes the decoder produces from the payload. A null event is only reported and nothing is
 * submitted.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class EventHandler implements GenericMarker {
    public final DispatchContext context;
    public final String clientId;
    public final EncodingName encoding;
    public final Decoder decoder;
    public final ShaderManager shaderManager;

    public EventHandler(DispatchContext context, String str, EncodingName encoding, Decoder decoder, ShaderManager engineType) {
        this.context = context;
        this.clientId = str;
        this.encoding = encoding;
        this.decoder = decoder;
        this.shaderManager = engineType;
    }

    /**
     * A non-null base must be a QueuedEvent, or the cast throws ClassCastException.
     */
    public final void handle(SealedBase base) {
        EngineDispatcher dispatcher = new EngineDispatcher((byte) 28);
        if(base == null) {
            EngineDispatcher.reportError("Null event");
        } else {
            ShaderManager engineType = this.shaderManager;
            QueuedEvent event = (QueuedEvent) base;
            PriorityLevel priority = event.priority;
            DispatchContextBuilder builder = DispatchContext.create();
            DispatchContext context = this.context;
            // Worker and tag source come from the stored context, while priority comes from each
            // event.
            builder.setWorker(context.source);
            builder.priority = priority;
            builder.source = context.tagSource;
            DispatchContext processor = builder.buildProcessor();
            RequestBuilder requestBuilder = new RequestBuilder((byte) 1);
            requestBuilder.headers = new HashMap<>();
            requestBuilder.sourceUri = engineType.eventClock.create();
            requestBuilder.targetUri = engineType.uptimeClock.create();
            requestBuilder.tag = this.clientId;
            Object payload = event.payload;
            // The decoder must return a byte array for the payload, or the cast throws.
            byte[] previous = (byte[]) decoder.apply(payload);
            EncodingName replacement = this.encoding;
            requestBuilder.body = new EncodedBody(replacement, previous);
            requestBuilder.callback = null;
            DispatchRequest request = requestBuilder.build();
            ExecutorSink sink = (ExecutorSink) engineType.renderHook;
            // Dispatch runs on the sink's executor, so handle returns before the request is sent.
            sink.executor.execute(new TransportDispatchTask(sink, processor, dispatcher, request));
        }
    }
}
