/*
 * Reassembles packets from Ogg pages. OggPageReader parses each page header and lacing table,
 * readLacingLength sums one packet's segment sizes, and readPacket appends those bytes to a reused
 * buffer, crossing pages while the last lacing value is 255. packetStart holds the next unread
 * segment index on the current page, and -1 means a new page must be read first. After a true
 * return the buffer holds one complete packet.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import java.io.EOFException;
import java.io.InterruptedIOException;

public final class PacketReader {
    public final BitWriter packetBuffer;
    public int packetStart;
    public boolean packetContinues;
    public final OggPageReader pageReader;
    public int segmentIndex;

    public PacketReader() {
        OggPageReader oggPageReader = new OggPageReader();
        this.pageReader = oggPageReader;
        // 65025 is 255 × 255, the largest payload one page's segment table can describe.
        this.packetBuffer = new BitWriter(new byte[65025], 0);
        // -1 makes the first readPacket call read a page header.
        this.packetStart = -1;
    }

    // Sums lacing values from the given segment until one below 255 ends the packet.
    public final int readLacingLength(int i) {
        int lng = 0;
        this.segmentIndex = 0;
        int segment;
        do {
            int segmentOffset = i + this.segmentIndex;
            if (segmentOffset >= this.pageReader.segmentCount) {
                return lng;
            }
            int[] segmentTable = this.pageReader.segmentTable;
            this.segmentIndex++;
            segment = segmentTable[segmentOffset];
            lng += segment;
        } while (segment == 255);
        return lng;
    }

    public final boolean readPacket(RandomAccessInput input) throws ParserException, NetworkIoException, DemosaicException, ThresholdProcessorException, SaturationException, SeekException, EncodingException, EOFException, InterruptedIOException {
        int segmentCount;
        boolean eof = false;
        // The flag set by the previously completed packet triggers a buffer reset, so each packet
        // starts empty.
        if (this.packetContinues) {
            this.packetContinues = false;
            this.packetBuffer.reset(0);
        }
        while (!this.packetContinues) {
            int packetStart = this.packetStart;
            if (packetStart < 0) {
                if (!this.pageReader.readPage(input, -1L)) {
                    return false;
                }
                if (!this.pageReader.readHeader(input, true)) {
                    return false;
                }
                int headerSize = this.pageReader.headerSize;
                // Header bit 1 marks a page that continues a packet. With an empty buffer, that
                // packet's leftover segments are skipped together with the header, and reading
                // starts after them.
                if ((this.pageReader.flags & 1) == 1 && this.packetBuffer.limit == 0) {
                    headerSize += readLacingLength(0);
                    packetStart = this.segmentIndex;
                } else {
                    packetStart = 0;
                }
                try {
                    input.skipFully(headerSize);
                    this.packetStart = packetStart;
                } catch (EOFException e) {
                    return false;
                }
            }
            int lng = readLacingLength(packetStart);
            // Index of the first segment after this packet's run on the current page.
            int originalStartIndex = packetStart + this.segmentIndex;
            if (lng > 0) {
                BitWriter bitWriter = this.packetBuffer;
                bitWriter.ensureCapacity(bitWriter.limit + lng);
                byte[] buffer = this.packetBuffer.data;
                int sinkIndex = this.packetBuffer.limit;
                try {
                    input.readFully(buffer, sinkIndex, lng);
                    this.packetBuffer.setLimit((this.packetBuffer.limit + lng));
                    int[] segmentTable = this.pageReader.segmentTable;
                    // A final lacing value below 255 ends the packet on this page; 255 keeps the
                    // loop going so the next page's data is appended.
                    if (segmentTable[originalStartIndex - 1] != 255) {
                        eof = true;
                    }
                    this.packetContinues = eof;
                } catch (EOFException e) {
                    return false;
                }
            }
            segmentCount = this.pageReader.segmentCount;
            // Reaching the end of the segment table resets to -1, so the next iteration reads a
            // new page.
            if (originalStartIndex == segmentCount) {
                originalStartIndex = -1;
            }
            this.packetStart = originalStartIndex;
        }
        return true;
    }
}
