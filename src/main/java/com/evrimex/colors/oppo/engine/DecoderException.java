/*
 * Wraps an IllegalStateException thrown while decoding into an EngineException whose message names
 * the codec and which keeps a numeric error code.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodec;

public class DecoderException extends EngineException {
    public final int errorCode;

    public DecoderException(IllegalStateException illegalStateException, CodecInfo codecInfo) {
        // A null codecInfo yields the message "Decoder failed: null" rather than an exception.
        super(new StringBuilder("Decoder failed: ").append(codecInfo == null ? null : codecInfo.name).toString(), illegalStateException);
        boolean isCodecException = illegalStateException instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        // Only a MediaCodec.CodecException carries a code; any other IllegalStateException leaves
        // errorCode at 0.
        this.errorCode = isCodecException ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0;
    }
}
