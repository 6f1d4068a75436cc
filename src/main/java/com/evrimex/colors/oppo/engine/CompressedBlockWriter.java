/*
 * Encodes header lists in the HPACK style into output. A header is written as an index when its
 * name and value match the static HeaderTable or this writer's own dynamic table. Otherwise it
 * goes out as a literal whose strings are Huffman-coded or raw, whichever is shorter, and most
 * literals are also added to the dynamic table. The dynamic table lives in entries, filled from
 * the end toward the front, and addEntry evicts the oldest entries so totalSize stays within
 * maxSize. A pending table-size update, if flagged, is emitted at the start of the next
 * writeBlock.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CompressedBlockWriter {

    public final ByteBuilder output;
    /**
     * The newest entry sits at head + 1 and the oldest at the last slot; slots at or below head
     * are free.
     */
    public HeaderEntry[] entries;
    public int totalSize;
    /**
     * Byte budget of the dynamic table, 4096 at start; totalSize is kept at or below it.
     */
    public int maxSize;
    public int head;
    public int entryCount;
    /**
     * When pendingReset is true, the next writeBlock first emits pendingIndex (only if it is below
     * maxSize) and then maxSize, and clears both fields.
     */
    public int pendingIndex = Integer.MAX_VALUE;
    public boolean pendingReset;

    public CompressedBlockWriter(ByteBuilder out) {
        this.output = out;
        this.maxSize = 4096;
        this.entries = new HeaderEntry[8];
        this.head = this.entries.length - 1;
    }

    // Drops the oldest entries until at least limit bytes are freed.
    public final void evict(int limit) {
        if (limit > 0) {
            int count = 0;
            for (int j = this.entries.length - 1;
                    j >= this.head && limit > 0;
                    j--) {
                limit -= this.entries[j].size;
                this.totalSize -= this.entries[j].size;
                count++;
                this.entryCount--;
            }
            // Example: with 8 slots and head 4, slots 5 to 7 are full. Evicting one entry frees
            // slot 7, shifts slots 5 and 6 up to 6 and 7, clears slot 5 and leaves head at 5.
            System.arraycopy(this.entries, this.head + 1, this.entries, this.head + 1 + count, this.entryCount);
            Arrays.fill(this.entries, this.head + 1, this.head + 1 + count, null);
            this.head += count;
        }
    }

    public final void addEntry(HeaderEntry entry) {
        int i = entry.size;
        // An entry larger than the whole budget empties the table and is not stored.
        if (i > this.maxSize) {
            ArrayUtils.fill(0, this.entries.length, null, this.entries);
            this.head = this.entries.length - 1;
            this.entryCount = 0;
            this.totalSize = 0;
            return;
        }

        // Frees just the overflow: with totalSize 4000, maxSize 4096 and a 200-byte entry, 104
        // bytes' worth of the oldest entries go.
        evict((this.totalSize + i) - this.maxSize);

        // When every slot is used the array doubles and the old contents move to its upper half,
        // so head points to the last free slot below them.
        if (this.entryCount + 1 > this.entries.length) {
            HeaderEntry[] newEntries = new HeaderEntry[this.entries.length * 2];
            System.arraycopy(this.entries, 0, newEntries, this.entries.length, this.entries.length);
            this.head = this.entries.length - 1;
            this.entries = newEntries;
        }

        this.entries[this.head--] = entry;
        this.entryCount++;
        this.totalSize += i;
    }

    // Writes the bytes Huffman-coded when that is shorter than the raw form.
    public final void writeCompressed(ByteChunk str) {
        str.getClass();
        int[] codes = HuffmanTable.codes;
        int len2 = str.size();
        long bitCount = 0;
        for (int i = 0; i < len2; i++) {
            bitCount += HuffmanTable.codeLengths[str.getByte(i) & 255];
        }
        // (bitCount + 7) >> 3 rounds the bit total up to whole bytes; for example 61 bits need 8
        // bytes, which beats 10 raw bytes.
        if ((int) ((bitCount + 7) >> 3) < str.size()) {
            ByteBuilder buffer = new ByteBuilder();
            int[] encodeCodes = HuffmanTable.codes;
            int len3 = str.size();
            long bits = 0;
            int bitCount2 = 0;
            for (int pos = 0; pos < len3; pos++) {
                byte codec = str.getByte(pos);
                byte[] byteTable = ByteUtil.bytes;
                int byteValue = codec & 255;
                // bits accumulates codes left to right; whenever 8 or more bits are pending, the
                // top 8 of them go out as a byte.
                bits = (bits << HuffmanTable.codeLengths[byteValue]) | HuffmanTable.codes[byteValue];
                bitCount2 += HuffmanTable.codeLengths[byteValue];
                while (bitCount2 >= 8) {
                    bitCount2 -= 8;
                    buffer.writeByte((int) (bits >> bitCount2));
                }
            }
            if (bitCount2 > 0) {
                // pad the last byte with one bits
                buffer.writeByte((int) ((bits << (8 - bitCount2)) | (255 >>> bitCount2)));
            }
            ByteChunk bytes = buffer.readChunk(buffer.size);
            // The length prefix uses a 7-bit field with 128 set to mark Huffman data; the raw form
            // below leaves that bit clear.
            writeVarInt(bytes.size(), 127, 128);
            this.output.write(bytes);
            return;
        }
        writeVarInt(str.size(), 127, 0);
        this.output.write(str);
    }

    public final void writeBlock(ArrayList headerBlockList) {
        int entryCount;
        int headerIndex;
        if (this.pendingReset) {
            if (this.pendingIndex < this.maxSize) {
                writeVarInt(this.pendingIndex, 31, 32);
            }
            this.pendingReset = false;
            this.pendingIndex = Integer.MAX_VALUE;
            writeVarInt(this.maxSize, 31, 32);
        }
        int headerIndex2 = headerBlockList.size();
        for (int i = 0; i < headerIndex2; i++) {
            HeaderEntry entry = (HeaderEntry) headerBlockList.get(i);
            ByteChunk entryName2 = entry.name.normalized();
            ByteChunk entryValue = entry.value;
            Integer index = (Integer) HeaderTable.nameIndex.get(entryName2);
            // Static name positions are stored 0-based and turned into 1-based indexes here; -1
            // means the static table lacks the name.
            int entryCount2 = index != null ? index.intValue() + 1 : -1;
            if (entryCount2 != -1) {
                entryCount = entryCount2;
                // Only static indexes 2 to 7 get a full-match check, comparing the value with that
                // entry and with the next one; any other static index can give only a name match.
                headerIndex = (entryCount2 < 2 || entryCount2 >= 8) ? -1 : ((Intrinsics.areEqual(HeaderTable.entries[entryCount2 - 1].value, entryValue)) ? entryCount2 : (Intrinsics.areEqual(HeaderTable.entries[entryCount2].value, entryValue)) ? entryCount2 + 1 : -1);
            } else {
                entryCount = entryCount2;
                headerIndex = -1;
            }
            if (headerIndex == -1) {
                // The dynamic table is scanned from newest to oldest, with indexes following the
                // static ones: the slot just after head gets the static length plus 1. A full
                // match ends the scan, and the first name-only match is kept if the static table
                // had no name.
                for (int index2 = this.head + 1; index2 < this.entries.length; index2++) {
                    HeaderEntry heapEntry = this.entries[index2];
                    heapEntry.getClass();
                    if (Intrinsics.areEqual(heapEntry.name, entryName2)) {
                        HeaderEntry heapEntry2 = this.entries[index2];
                        heapEntry2.getClass();
                        if (Intrinsics.areEqual(heapEntry2.value, entryValue)) {
                            headerIndex = (index2 - this.head) + HeaderTable.entries.length;
                            break;
                        } else if (entryCount == -1) {
                            entryCount = (index2 - this.head) + HeaderTable.entries.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                writeVarInt(headerIndex, 127, 128);
            } else if (entryCount == -1) {
                // Name unknown to both tables: byte 64, then the literal name and value, and the
                // header joins the dynamic table.
                this.output.writeByte(64);
                writeCompressed(entryName2);
                writeCompressed(entryValue);
                addEntry(entry);
            } else {
                ByteChunk STATIC_HEADER_NAME_TABLE_sensitivityRef = HeaderEntry.RESERVED_PREFIX;
                entryName2.getClass();
                STATIC_HEADER_NAME_TABLE_sensitivityRef.getClass();
                // Names starting with RESERVED_PREFIX, apart from EXEMPT_NAME, are written with a
                // 4-bit index and no flag and kept out of the dynamic table. Other names use the
                // 6-bit form with 64 and are added.
                if (!entryName2.rangeEquals(0, STATIC_HEADER_NAME_TABLE_sensitivityRef, STATIC_HEADER_NAME_TABLE_sensitivityRef.size()) || Intrinsics.areEqual(HeaderEntry.EXEMPT_NAME, entryName2)) {
                    writeVarInt(entryCount, 63, 64);
                    writeCompressed(entryValue);
                    addEntry(entry);
                } else {
                    writeVarInt(entryCount, 15, 0);
                    writeCompressed(entryValue);
                }
            }
        }
    }

    // Prefix-coded integer: small values share the first byte with the flags, the rest follow in 7-bit groups.
    public final void writeVarInt(int value, int encodeBits, int val) {
        if (value < encodeBits) {
            this.output.writeByte(val | value);
            return;
        }
        // Example: 1337 with a 31 prefix writes 31, then 1306 as 154 (low seven bits 26 plus the
        // continuation bit) and 10. A value equal to the prefix writes the prefix, then 0.
        this.output.writeByte(val | encodeBits);
        int value2 = value - encodeBits;
        while (value2 >= 128) {
            this.output.writeByte(128 | (value2 & 127));
            value2 >>>= 7;
        }
        this.output.writeByte(value2);
    }
}
