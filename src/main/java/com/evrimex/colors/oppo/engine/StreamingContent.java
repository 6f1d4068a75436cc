/*
 * Represents response content in one of three kinds, chosen by the constructor used. Kinds 0 and 1
 * take their length from the Content-Length header and their type from the caller, falling back to
 * MediaTypes.FALLBACK. Kind 2 wraps another FallbackConfig and delegates length, type and source
 * to it. toTracker turns each kind into a ByteReadSource, recursing through nested
 * StreamingContent.
 */
package com.evrimex.colors.oppo.engine;

import java.io.InputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamingContent extends FallbackConfig {
    // 0: response body, 1: input stream, 2: wrapped content
    public final byte kind;
    /**
     * For kind 0 this is read as a ByteReadSource, for kind 1 as an InputStream, and for kind 2 as
     * an EngineMarker11.
     */
    public final Object payload;
    /**
     * Holds a Long content length (null when unknown) for kinds 0 and 1, and the wrapped
     * FallbackConfig for kind 2.
     */
    public final Object value;
    /**
     * Holds the MediaType for kinds 0 and 1, and the NonHandlingExceptionHandler for kind 2.
     */
    public final Object extra;

    public StreamingContent(final FallbackConfig fallbackConfig, final NonHandlingExceptionHandler nonHandlingExceptionHandler, final EngineMarker11 engineMarker11) {
        super();
        this.kind = 2;
        this.value = fallbackConfig;
        this.extra = nonHandlingExceptionHandler;
        this.payload = engineMarker11;
    }

    public StreamingContent(final DataProducer dataProducer, final MediaType type, final Object payload) {
        super();
        this.kind = 1;
        this.payload = payload;
        // A missing header gives a null length; a value that is not a number makes Long.parseLong
        // throw NumberFormatException.
        final String contentLengthHeader = dataProducer.headers.get("Content-Length");
        Long n;
        if (contentLengthHeader != null) {
            n = Long.parseLong(contentLengthHeader);
        }
        else {
            n = null;
        }
        this.value = n;
        this.extra = type == null ? MediaTypes.FALLBACK : type;
    }

    public StreamingContent(final ContinuationImpl continuationImpl, final MediaType type, final Object payload) {
        super();
        this.kind = 0;
        this.payload = payload;
        // Reads the same header as the kind-1 constructor, but from the continuation's response,
        // which must be a DataProducer.
        final String contentLengthHeader = ((DataProducer) continuationImpl.response).headers.get("Content-Length");
        Long n;
        if (contentLengthHeader != null) {
            n = Long.parseLong(contentLengthHeader);
        }
        else {
            n = null;
        }
        this.value = n;
        this.extra = type == null ? MediaTypes.FALLBACK : type;
    }

    @Override
    public final Long contentLength() {
        switch (this.kind) {
            case 0: {
                return (Long) this.value;
            }
            case 1: {
                return (Long) this.value;
            }
            default: {
                // Kind 2 asks the wrapped content for its length.
                return ((FallbackConfig) this.value).contentLength();
            }
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.kind) {
            case 0: {
                return (MediaType) this.extra;
            }
            case 1: {
                return (MediaType) this.extra;
            }
            default: {
                return ((FallbackConfig) this.value).contentType();
            }
        }
    }

    @Override
    public ColorSource source() {
        switch (this.kind) {
            case 2: {
                return ((FallbackConfig) this.value).source();
            }
            default: {
                // Only kind 2 overrides the inherited source.
                return super.source();
            }
        }
    }

    public final ByteReadSource toTracker() {
        switch (this.kind) {
            case 0: {
                return (ByteReadSource) this.payload;
            }
            case 1: {
                final InputStream inputStream = (InputStream) this.payload;
                final StreamDispatcher dispatcher = CoroutineDispatchers.dispatcher;
                final ChannelConfig channelConfig = ChannelConfig.DEFAULT;
                final LookupConfig lookupConfig = LookupDefaults.DEFAULT;
                // getClass throws NullPointerException on null, so these three values must be
                // present.
                inputStream.getClass();
                channelConfig.getClass();
                lookupConfig.getClass();
                final int ioValue = IoDefaults.VALUE;
                // The stream is adapted to an InputStreamSource and held in a ChannelHolder3 with
                // the default channel config.
                return new ChannelHolder3(new InputStreamSource(inputStream), channelConfig);
            }
            default: {
                final FallbackConfig fallbackConfig = (FallbackConfig) this.value;
                ByteReadSource byteReadSource;
                // The wrapped content is turned into a source by its runtime type: bytes for a
                // BinaryChunk, the shared empty source for EmptyContent, and a recursive call for
                // a nested StreamingContent.
                if (fallbackConfig instanceof BinaryChunk) {
                    byteReadSource = ObjectEquality.fromBytes(((BinaryChunk) fallbackConfig).bytes());
                }
                else if (fallbackConfig instanceof EmptyContent) {
                    ByteReadSource.Companion.getClass();
                    byteReadSource = ByteReadSources.EMPTY;
                }
                else if (fallbackConfig instanceof StreamingContent) {
                    byteReadSource = ((StreamingContent) fallbackConfig).toTracker();
                }
                else {
                    ContentChecks.fail();
                    byteReadSource = null;
                }
                // The inner source is wrapped with the handler, the wrapped content's length and
                // the marker.
                return TrackerWrappers.wrap(byteReadSource, (NonHandlingExceptionHandler) this.extra, fallbackConfig.contentLength(), (EngineMarker11) this.payload);
            }
        }
    }
}
