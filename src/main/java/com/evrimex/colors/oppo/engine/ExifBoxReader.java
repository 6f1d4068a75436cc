/*
 * Walks a stream of size-prefixed, typed boxes and lets an ImageBoxParser decide, box by box,
 * whether to descend into it, read its payload or skip it. Each call may replace the handler, and
 * the latest handler is carried forward. extractExif drives the top level. An IOException ends
 * each loop, including at the normal end of the stream.
 */
package com.evrimex.colors.oppo.engine;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public final class ExifBoxReader {
    public static final HashSet BOX_TYPES = new HashSet(Arrays.asList("ftyp", "meta"));

    public static ImageBoxParser readBox(ByteStreamReader reader, BoxHeader boxHeader, ImageBoxParser handler) throws IOException {
        long j = boxHeader.size;
        if (!handler.shouldDescend(boxHeader)) {
            if (!handler.shouldReadPayload(boxHeader)) {
                // A size of 0 or 1 skips nothing. Larger sizes skip the size minus the 8 bytes
                // subtracted for the header.
                if (j > 1) {
                    reader.skip(j - 8);
                    return handler;
                }
                return handler;
            }
            // The size must lie in 8..Integer.MAX_VALUE so that the int cast and i - 8 are
            // non-negative. For example, size 24 reads a 16-byte payload.
            if (j < 8 || j > Integer.MAX_VALUE) {
                throw new IOException("Invalid box size: " + j);
            }
            int i = (int) j;
            return handler.processPayload(boxHeader, reader.readBytes(i - 8));
        }
        handler.onBoxStart(boxHeader, reader);
        // The end bound is the current position plus the size minus 8. For example, position 100
        // and size 40 give 132.
        return readBoxes(reader, (j + reader.position) - 8, handler);
    }

    /**
     * A bound of -1 disables the position check, so the loop only stops on an IOException.
     */
    public static ImageBoxParser readBoxes(ByteStreamReader reader, long j, ImageBoxParser handler) {
        while (true) {
            try {
                if (j != -1 && reader.position >= j) {
                    break;
                }
                BoxHeader boxHeader = new BoxHeader(reader);
                handler = readBox(reader, boxHeader, handler);
            } catch (IOException unused) {
                return handler;
            }
        }
        return handler;
    }

    public static void extractExif(BufferedInputStream bufferedInputStream, ByteStreamReader reader, ExifRootParser rootParser, boolean resettable) throws IOException {
        ImageBoxParser handler = rootParser;
        boolean metaSeen = false;
        boolean unexpectedBoxFirst = false;
        try {
            while (true) {
                BoxHeader boxHeader = new BoxHeader(reader);
                // Flags any box of a type other than ftyp or meta that appears before a meta box.
                if (!metaSeen && !BOX_TYPES.contains(boxHeader.type)) {
                    unexpectedBoxFirst = true;
                }
                if ("meta".equalsIgnoreCase(boxHeader.type)) {
                    metaSeen = true;
                }
                handler = readBox(reader, boxHeader, handler);
            }
        } catch (IOException unused) {
            // When the stream can be reset, it is rewound and parsed again from the start with a
            // fresh reader and no end bound.
            if (unexpectedBoxFirst && resettable) {
                bufferedInputStream.reset();
                readBoxes(new ByteStreamReader(bufferedInputStream), -1L, handler);
            } else if (unexpectedBoxFirst) {
                // Otherwise the failure is recorded on the first ExifBoxHandler, if there is one.
                MetadataFormat metadataFormat = (ExifBoxHandler) ((NodeTable) handler.owner).getFirstOfType(ExifBoxHandler.class);
                if (metadataFormat != null) {
                    metadataFormat.addError("Unable to extract Exif data because inputStream was not resettable and 'meta' was not first box");
                }
            }
        }
    }
}
