/*
 * Reads an ISO base media file box header from a BoxReader: a 32-bit size and a four-character
 * type, then a 64-bit size when the short size is 1, and it skips the 16-byte extended type of
 * uuid boxes.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public class BoxHeader {
    public long size;
    public String type;

    public BoxHeader(BoxReader dataSource) throws IOException {
        long rawSize = dataSource.readUInt32();
        this.size = rawSize;
        String boxType = dataSource.readString(4);
        this.type = boxType;
        if (rawSize == 1) {
            this.size = dataSource.readUInt64();
        } else if (rawSize == 0) {
            // A short size of 0 means the box runs to the end of the data, and -1 records that
            // case.
            this.size = -1L;
        }
        if (boxType.equals("uuid")) {
            dataSource.readString(16);
        }
    }

    public BoxHeader(BoxHeader other) {
        this.size = other.size;
        this.type = other.type;
    }

    public BoxHeader() {
    }
}
