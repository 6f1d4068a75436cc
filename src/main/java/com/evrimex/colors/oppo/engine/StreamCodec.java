/*
 * Adds nothing to StreamCodecBase; its constructor only forwards the offset and propagates
 * IOException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class StreamCodec extends StreamCodecBase {
    public StreamCodec(StreamOffset streamOffset) throws IOException {
        super(streamOffset);
    }
}
