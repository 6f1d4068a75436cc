/*
 * Fixed-layout file header made of two ints and two longs. It is written with DataOutputStream and
 * read with DataInputStream in the order version, flags, timestamp, size, which gives 24
 * big-endian bytes. read and write must keep that field order in step. Equality and hashing cover
 * all four fields.
 */
package com.evrimex.colors.oppo.engine;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    public CacheHeader(int v, int f, long ts, long s) {
        version = v;
        flags = f;
        timestamp = ts;
        size = s;
    }

    /**
     * Reads only the first 24 bytes. A shorter file makes readInt or readLong throw EOFException,
     * and try-with-resources closes the stream on every path.
     */
    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            int version = stream.readInt();
            int flags = stream.readInt();
            long timestamp = stream.readLong();
            long size = stream.readLong();

            return new CacheHeader(version, flags, timestamp, size);
        }
    }

    public void write(File file) throws IOException {
        // The delete result is ignored, so a failed delete goes unreported here. Opening a
        // FileOutputStream still truncates any existing content.
        file.delete();

        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(version);
            stream.writeInt(flags);
            stream.writeLong(timestamp);
            stream.writeLong(size);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || !(o instanceof CacheHeader))
            return false;

        var that = (CacheHeader) o;
        return this.flags == that.flags
                && this.timestamp == that.timestamp
                && this.version == that.version
                && this.size == that.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flags, timestamp, version, size);
    }
}
