/*
 * Contract for a reader fed bit-level stream data per packet. The packet-finished and end-of-input
 * hooks do nothing unless overridden.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;

public interface ElementaryStreamReader {
    void consume(BitReader reader) throws ParserException;

    void reset();

    void createTracks(ExtractorOutput output, IdGenerator idGenerator);

    void packetStarted(int flags, long timeUs);

    default void onPacketFinished() {
    }

    default void onEndOfInput() {
    }
}
