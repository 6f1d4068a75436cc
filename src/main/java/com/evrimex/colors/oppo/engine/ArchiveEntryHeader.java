/*
 * Mutable holder for one archive entry header: its name, comment, sizes, CRC, time, flags, method
 * and version; the constructor only passes the input to BinaryRecord.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class ArchiveEntryHeader extends BinaryRecord {
    public String comment;
    public long compressedSize;
    public long crc;
    public int extraLength;
    public int flags;
    public long size;
    public long time;
    public String name;
    public int method;
    public int version;

    public ArchiveEntryHeader(RecordInput input) throws IOException {
        super(input);
    }
}
