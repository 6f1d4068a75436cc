/*
 * Base reader node that reads a tag from the byte reader and then calls skip(3), so the reader is
 * left past this header; an IOException from either call means no node is built.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public abstract class DiffractionReaderBase extends ReaderNode {
    public final int tag;

    public DiffractionReaderBase(ByteArrayReader byteArrayReader, ReaderNode parent) throws IOException {
        super(parent);
        this.tag = byteArrayReader.readValue();
        byteArrayReader.skip(3);
    }
}
