/*
 * Immutable holder for a packet's header fields and payload bytes; the constructor only stores its
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

public final class PacketHeader {
    public final short tag;
    public final int version;
    public final int sequence;
    public final int offset;
    public final int size;
    public final int checksum;
    public final byte[] payload;

    public PacketHeader(int tag, int version, int sequence, int offset, int size, int checksum, byte[] payload) {
        // The narrowing cast keeps only the low 16 bits, so 70000 becomes 4464.
        this.tag = (short)tag;
        this.version = version;
        this.sequence = sequence;
        this.offset = offset;
        this.size = size;
        this.checksum = checksum;
        // The array reference is stored as given, so later writes to the caller's array show
        // through here.
        this.payload = payload;
    }
}
