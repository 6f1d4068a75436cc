/*
 * Follows relative int offsets in a ByteBuffer to point a table reader at one element of a vector
 * of table references.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

public final class ByteBufferVectorReader extends BaseRecordIterator {
    // Points the given table reader at element i of the vector stored in field slot 6
    public final void readTable(ByteBufferTableReader byteBufferTableReader, int i) {
        int offset = fieldOffset(6);
        // A zero field offset means the slot is absent, and the reader is then left exactly as it
        // was.
        if (offset != 0) {
            int vectorOffset = offset + this.position;
            // The vector starts at vectorOffset plus the int stored there, and a four-byte length
            // precedes four-byte entries; e.g. vectorOffset 100 holding 20 with i 2 gives
            // 100+20+4+8 = 132.
            int elementOffset = (i * 4) + (((ByteBuffer) this.buffer).getInt(vectorOffset) + vectorOffset + 4);
            // Each entry stores an offset relative to its own position, so the table sits at
            // elementOffset plus that int.
            int tablePosition = ((ByteBuffer) this.buffer).getInt(elementOffset) + elementOffset;
            ByteBuffer source = (ByteBuffer) this.buffer;
            byteBufferTableReader.buffer = source;
            if (source != null) {
                byteBufferTableReader.position = tablePosition;
                // The table's first int is subtracted, not added, to find its vtable, whose first
                // short is read as the vtable size.
                int vtableStart = tablePosition - source.getInt(tablePosition);
                byteBufferTableReader.vtableStart = vtableStart;
                byteBufferTableReader.vtableSize = ((ByteBuffer) byteBufferTableReader.buffer).getShort(vtableStart);
                return;
            }
            // With no buffer, all three reader positions are reset to zero.
            byteBufferTableReader.position = 0;
            byteBufferTableReader.vtableStart = 0;
            byteBufferTableReader.vtableSize = 0;
        }
    }
}
