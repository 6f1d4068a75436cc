/*
 * Finds the emoji metadata block inside a memory-mapped OpenType font and returns a
 * FlatBufferUnionReader placed on its root table. parse walks the big-endian table directory to
 * the meta table, scans its data maps for either emoji tag, then switches to little-endian to read
 * the FlatBuffers root and vtable. Each failure path reports through ExceptionThrowers.raise and
 * returns null. resolve only forwards to ContextSwitcher.run.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class FontMetadataParser {
    public static FlatBufferUnionReader parse(MappedByteBuffer mappedByteBuffer) {
        // A duplicate keeps the mapped buffer's own position and byte order untouched; source
        // below is this same buffer, so reads through either name share one position.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        ByteBufferSource byteBufferSource = new ByteBufferSource();
        byteBufferSource.buffer = duplicate;
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ByteBuffer source = byteBufferSource.buffer;
        // Passes the 4-byte sfnt version so the next short is the table count.
        byteBufferSource.skip(4);
        int tableCount = duplicate.getShort() & 65535;
        // More than 100 tables is treated as unreadable.
        if (tableCount > 100) {
            ExceptionThrowers.raise("Cannot read metadata.");
            return null;
        }
        // Passes searchRange, entrySelector and rangeShift, 2 bytes each.
        byteBufferSource.skip(6);
        long metaOffset;
        int i = 0;
        while (true) {
            if (i >= tableCount) {
                metaOffset = -1;
                break;
            }
            // Each 16-byte directory record is tag, checksum, offset, length; only tag and offset
            // are kept.
            int tag = duplicate.getInt();
            byteBufferSource.skip(4);
            metaOffset = source.getInt() & 4294967295L;
            byteBufferSource.skip(4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            i++;
        }
        if (metaOffset != -1) {
            // Table offsets count from the font start, so this moves from the current position to
            // the meta table.
            byteBufferSource.skip((int) (metaOffset - duplicate.position()));
            // Passes the meta header's version, flags and reserved fields to reach the data map
            // count.
            byteBufferSource.skip(12);
            long mapCount = source.getInt() & 4294967295L;
            int i2 = 0;
            while (i2 < mapCount) {
                int tag = duplicate.getInt();
                // Map offsets are relative to the meta table, hence metaOffset is added when
                // positioning; the third int of each 12-byte record is read and dropped.
                long dataOffset = source.getInt() & 4294967295L;
                source.getInt();
                // 'Emji' and 'emji' data map tags
                if (1164798569 != tag && 1701669481 != tag) {
                    i2++;
                    continue;
                }
                ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                FlatBufferUnionReader flatBufferUnionReader = new FlatBufferUnionReader();
                // FlatBuffers data is little-endian, unlike the font tables.
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                // The first int is the root table's offset from here; the table's first int is the
                // signed distance back to its vtable, whose first short is the vtable size.
                int rootOffset = duplicate.getInt(duplicate.position());
                int position = duplicate.position() + rootOffset;
                flatBufferUnionReader.buffer = duplicate;
                flatBufferUnionReader.position = position;
                int vtableStart = flatBufferUnionReader.vtableStart = position - duplicate.getInt(position);
                flatBufferUnionReader.vtableSize = ((ByteBuffer) flatBufferUnionReader.buffer).getShort(vtableStart);
                return flatBufferUnionReader;
            }
        }
        ExceptionThrowers.raise("Cannot read metadata.");
        return null;
    }

    public static final Object resolve(CoroutineContext executionContext, SuspendBlock suspendBlock) {
        return ContextSwitcher.run(executionContext, suspendBlock);
    }
}
