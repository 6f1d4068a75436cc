/*
 * Acts as a sample sink that keeps no data: format and sample-metadata calls do nothing, appended
 * bit data is skipped past, and source reads go into one reusable scratch array that each read
 * overwrites. readSource reads at most the array size, so a caller asking for more must call it
 * again.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class ByteBufferReader implements SampleSink {

    public final byte[] buffer;

    public ByteBufferReader() {
        super();
        // 256 * 16 = 4096 bytes, the most any single readSource call can consume.
        this.buffer = new byte[256 * 16];
    }

    @Override
    public final void format(AudioCodecState mediaFormat) {
    }

    @Override
    public final void appendData(BitReader data, int size, int flags) {
        data.skip(size);
    }

    @Override
    public final int readSource(MediaInput input, int length, boolean allowEndOfInput) throws DataReadException, PipelineException, SourceStateException, StreamException, SeekException, EncodingException, EOFException, InterruptedIOException {
        byte[] buffer = this.buffer;
        int bytesRead = input.read(buffer, 0, Math.min(buffer.length, length));
        // A -1 result is treated as end of input: it is passed back only when the caller allows
        // it, otherwise it becomes an EOFException.
        if(bytesRead == -1) {
            if(allowEndOfInput) {
                return -1;
            }
            else {
                throw new EOFException();
            }
        }

        else {
            return bytesRead;
        }
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoSource encryptionData) {
    }
}
