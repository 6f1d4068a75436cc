/*
 * Callback contract with start, read and finish methods; read takes an int and a BitWriter and may
 * throw ParserException.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;

public interface ResponseListener {
    void finish();

    void read(int i, BitWriter bitWriter) throws ParserException;

    void start(FrameDecoder frameDecoder, ExtractorOutput extractorOutput, IdGenerator idGenerator);
}
