/*
 * Walks a box-structured byte stream. parseAtoms reads each atom header and rejects sizes outside
 * 8 to Integer.MAX_VALUE. It then recurses into container atoms, hands leaf payloads to the parser
 * and skips other atoms. Errors go to the parser's reporter, cast to MetadataDirectory, and end
 * the current level. create launches a pipeline job and links it to a CancellationSignal in both
 * directions.
 */
package com.evrimex.colors.oppo.engine;

import android.os.CancellationSignal;

import java.io.IOException;

public abstract class AtomParser {

    /**
     * end is the absolute reader position where this level stops, or -1 for no bound.
     */
    public static void parseAtoms(ByteStreamReader reader, long end, ImageBoxParser parser, DeviceIdHolder holder) {
        while (true) {
            try {
                if (end == -1 || reader.position < end) {
                    AtomHeader header = new AtomHeader();
                    header.size = reader.readUnsignedInt();
                    if (header.size == 0) {
                        header.size = reader.readUnsignedInt();
                    }
                    header.type = reader.readFourCc(4);
                    // a size of 1 means a 64-bit size follows, and the header is then 16 bytes
                    long headerSize = header.size == 1 ? 16L : 8L;
                    if (header.size == 1) {
                        header.size = reader.readUnsignedLong();
                    } else if (header.size == 0) {
                        header.size = -1;
                    }
                    // The cap keeps the later int cast of a leaf payload length from overflowing.
                    if (header.size > 2147483647L) {
                        ((MetadataDirectory) parser.reporter).error("Atom size too large.");
                        return;
                    } else if (header.size < 8) {
                        ((MetadataDirectory) parser.reporter).error("Atom size too small.");
                        return;
                    } else if (parser.isContainer(header)) {
                        // The child range ends at position plus size minus the header, since the
                        // header bytes are already consumed.
                        parseAtoms(reader, (reader.position + header.size) - headerSize, parser.enter(header, null, holder), holder);
                    } else if (parser.isLeafAtom(header)) {
                        // The parser returned for a leaf replaces the current one for the
                        // following siblings, while a container's returned parser is used only for
                        // its children.
                        parser = parser.enter(header, reader.readBytes((int) (header.size - headerSize)), holder);
                    } else if (header.size > headerSize) {
                        // Example: size 1 with a 64-bit size of 40 gives a 16-byte header, so 24
                        // bytes are skipped.
                        reader.skip(header.size - headerSize);
                    } else if (header.size == -1) {
                        return;
                    }
                } else {
                    return;
                }
            } catch (IOException e) {
                ((MetadataDirectory) parser.reporter).error(e.getMessage());
                return;
            }
        }
    }

    /**
     * The completion handler holds the signal and the cancel listener holds the job; both links
     * are made after the job is launched.
     */
    public static void create(BufferSink bufferSink, CancellationSignal cancellationSignal, Frame frame) {
        Deferred2 job = Pipelines.launch(bufferSink, null, null, frame, 3);
        job.invokeOnCompletion(new CancelHandler(cancellationSignal, (byte) 17));
        cancellationSignal.setOnCancelListener(new CancelAction(job, (byte) 0));
    }
}
