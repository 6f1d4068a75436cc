/*
 * Rebuilds variable-length sections from packet payloads and passes each complete section to the
 * EntryWriter; a section can be split across any number of onData calls. Each section starts with
 * a 3-byte header that gives its total length, and the rest is copied into blockBuffer until that
 * length is reached. pendingEstimate means the decoder is waiting to resynchronise on the next
 * payload that contains a section start. start and onFinish set it, and so do a stuffing byte and
 * a failed checksum.
 */
package com.evrimex.colors.oppo.engine;

public final class CompressedStreamDecoder implements ResponseListener {
    /**
     * Total section length, header included, read from the header; state counts up to this value.
     */
    public int leaseTimestamp;
    /**
     * Bytes of the current section copied into blockBuffer so far; values 0 to 2 mean the header
     * is not complete yet.
     */
    public int state;
    /**
     * Set from the top bit of the first length byte; when true, the section ends in a CRC that
     * must check to zero.
     */
    public boolean useLease;
    public boolean pendingEstimate;
    public final EntryWriter entryWriter;
    public final BitReader blockBuffer;

    public CompressedStreamDecoder(EntryWriter entryWriter) {
        this.entryWriter = entryWriter;
        blockBuffer = new BitReader(32);
    }

    @Override
    public final void onData(int flags, BitReader data) {
        int payloadStart;
        // Flag bit 0 means this payload holds a section start, and that the payload begins with a
        // one-byte pointer to it.
        if ((flags & 1) != 0) {
            payloadStart = 1;
        } else {
            payloadStart = 0;
        }
        int start;
        if (payloadStart != 0) {
            int pointer = data.readByte();
            // readByte has already moved offset past the pointer byte, so start is measured from
            // the byte after it: pointer 5 read at offset 4 gives start 5 + 5 = 10.
            start = data.offset + pointer;
        } else {
            start = -1;
        }
        // While resynchronising, payloads with no section start are dropped whole; a payload with
        // a start jumps to it and begins a fresh header.
        if (pendingEstimate) {
            if (payloadStart == 0) {
                return;
            }
            pendingEstimate = false;
            data.setPosition(start);
            this.state = 0;
        }
        while (data.bytesLeft() > 0) {
            int state = this.state;
            BitReader blockBuffer = this.blockBuffer;
            if (state < 3) {
                if (state == 0) {
                    int tableId = data.readByte();
                    // Steps back one byte so the table id is also copied into the header below.
                    data.setPosition(data.offset - 1);
                    // 0xFF marks stuffing up to the end of the packet
                    if (tableId == 255) {
                        pendingEstimate = true;
                        return;
                    }
                }
                // Copies only the header bytes still missing, so a header split across payloads is
                // completed on the next call; with state 1 and 10 bytes left, 2 bytes are copied.
                int min = Math.min(data.bytesLeft(), 3 - this.state);
                byte[] bytes = blockBuffer.bytes;
                data.readBytes(this.state, min, bytes);
                if ((this.state += min) == 3) {
                    // the 3-byte header holds the checksum flag and a 12-bit length
                    blockBuffer.setPosition(0);
                    blockBuffer.skipBytes(3);
                    blockBuffer.skipBits(1);
                    int first = blockBuffer.readByte();
                    int second = blockBuffer.readByte();
                    useLease = (first & 0x80) != 0;
                    // Length is the low 4 bits of the first byte followed by the second byte, plus
                    // 3 for the header: first 0xB0 and second 0x1D give 0x01D + 3 = 32, and
                    // useLease is true.
                    int total = ((first & 0xf) << 8 | second) + 3;
                    this.leaseTimestamp = total;
                    byte[] current = blockBuffer.bytes;
                    if (current.length < total) {
                        // Grows to at least total by doubling, capped at 4098: buffer 32 and total
                        // 40 give 64, total 200 gives 200. The 12-bit length plus 3 is at most
                        // 4098, so the cap still fits any section.
                        blockBuffer.ensureCapacity(Math.min(4098, Math.max(total, current.length * 2)));
                    }
                }
                continue;
            }
            // Copies only up to the end of the current section, so bytes of a following section
            // stay in data for the next loop pass.
            int min = Math.min(data.bytesLeft(), this.leaseTimestamp - this.state);
            byte[] bytes = blockBuffer.bytes;
            data.readBytes(this.state, min, bytes);
            int read = this.state += min;
            int total = this.leaseTimestamp;
            if (read == total) {
                if (useLease) {
                    // The CRC runs over the whole section including its trailing checksum; the
                    // code treats any nonzero result as corruption and drops the section.
                    if (Bits.crc32(0, blockBuffer.bytes, total, -1) != 0) {
                        pendingEstimate = true;
                        return;
                    }
                    blockBuffer.skipBytes(this.leaseTimestamp - 4);
                } else {
                    blockBuffer.skipBytes(total);
                }
                // Rewinds so the writer reads the section from its first byte.
                blockBuffer.setPosition(0);
                this.entryWriter.write(blockBuffer);
                // Resets to header mode so the next pass of the loop parses a new section from the
                // same payload.
                this.state = 0;
            }
        }
    }

    @Override
    public final void start(Timeline timeline, OutputStream2 output, IdGenerator idGenerator) {
        entryWriter.start(timeline, output, idGenerator);
        // Waits for the first payload with a section start before copying anything.
        pendingEstimate = true;
    }

    @Override
    public final void onFinish() {
        // Forces a resync so a partly copied section is never joined with data that arrives later.
        pendingEstimate = true;
    }
}
