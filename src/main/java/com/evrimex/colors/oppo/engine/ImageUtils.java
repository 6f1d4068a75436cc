/*
 * Groups three independent helpers. The first loads a parsed document from a stream that may be
 * gzip-compressed. The second rewrites a type byte inside start-code delimited units of a byte
 * buffer. The third recycles an editor mode's auxiliary bitmap. removeEmulationBytes relies on
 * findMarker to locate each 00 00 01 start code. Buffer access uses absolute get and put, so the
 * buffer's position and limit are left unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;

import renrevik.ui.image.editor.core.model.BlendModeState;
import renrevik.ui.image.editor.core.model.EditorModeState;
import renrevik.ui.image.editor.core.model.FilterModeState;
import renrevik.ui.image.editor.core.model.SegmenterModeState;
import renrevik.ui.image.editor.core.model.StyleModeState;

public abstract class ImageUtils {
    /**
     * Peeks at the first two bytes to detect gzip and, if found, decompresses transparently. It
     * then runs the parser over the whole stream and wraps the parsed document. The stream is
     * closed even when parsing throws; a close failure is only logged.
     */
    public static final CameraSessionHolder loadDocument(DocumentSource documentSource) {
        Object debugLogger = CameraSessionHolder.logger;
        InputStream providedInputStream = documentSource.openStream();
        SvgParseState svgParseState = new SvgParseState();
        svgParseState.document = null;
        svgParseState.cell = null;
        svgParseState.flagA = false;
        svgParseState.flagB = false;
        svgParseState.channel = null;
        svgParseState.codec = null;
        svgParseState.flagC = false;
        svgParseState.collector = null;
        // Peeking without consuming bytes needs mark and reset, so a stream without mark support
        // is buffered first.
        if (!providedInputStream.markSupported()) {
            providedInputStream = new BufferedInputStream(providedInputStream);
        }
        try {
            providedInputStream.mark(3);
            // The bytes combine little-endian, first byte low. An empty stream reads -1 twice,
            // giving -1 + (-256) = -257, which never matches, so the stream is parsed as is.
            int magic = providedInputStream.read() + (providedInputStream.read() << 8);
            providedInputStream.reset();
            // gzip header bytes 0x1f 0x8b
            if (magic == 35615) {
                providedInputStream = new BufferedInputStream(new GZIPInputStream(providedInputStream));
            }
        } catch (IOException unused) {
        }
        // An IOException while peeking is ignored, and parsing proceeds on the stream as it was.
        try {
            providedInputStream.mark(4096);
            svgParseState.parse(providedInputStream);
        } finally {
            try {
                providedInputStream.close();
            } catch (IOException unused) {
                Log.e("SVGParser", "Exception thrown closing input stream");
            }
        }
        // If parsing never set the document field, it is still null here and the holder receives
        // null.
        return new CameraSessionHolder((DeviceIdHolder) svgParseState.document);
    }

    /**
     * Walks each start-code delimited unit in the range from position to limit. In units of type
     * 39 it reads each message's 255-extended type and size, rewrites a type summing to 4 in
     * place, and skips the payload while stepping over emulation-prevention bytes. Bytes are only
     * overwritten, never removed or shifted. Buffers holding fewer than four bytes are left
     * untouched.
     */
    public static void removeEmulationBytes(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        if (limit - position < 4) {
            return;
        }
        // Each pass either returns, moves past a unit header, or, after a type 39 unit, resumes at
        // the next unit's start code.
        while (position < limit) {
            int offset = findMarker(buffer, position, limit);
            if (offset == limit) {
                return;
            }
            // offset is the first zero of the start code, so offset + 3 is the unit's first header
            // byte; for example, 00 00 01 at 10..12 gives position 13.
            position = offset + 3;
            if (position >= limit) {
                return;
            }
            // Keeps header bits 1 to 6: a header byte 0x4E gives (0x4E & 0x7E) >> 1 = 39.
            int nalType = (buffer.get(position) & 126) >> 1;
            // NAL unit types 0-31 stop the scan
            if (nalType >= 0 && nalType <= 31) {
                return;
            }
            // in NAL units of type 39, messages with payload type 4 get the type byte 0xFE
            if (nalType == 39) {
                // Skips the 3-byte start code and the next two bytes, treating the header as two
                // bytes long; a start code at 10 puts the first message at 15.
                offset += 5;
                // The next start code, or the limit, bounds this unit, and the outer loop later
                // resumes from it.
                position = findMarker(buffer, offset, limit);
                int zeroCount = 0;
                while (offset < position) {
                    // Sums the type bytes: each 255 adds 255 and continues, and the first other
                    // byte ends the type, so FF 05 gives 260.
                    int payloadType = 0;
                    while (offset < position) {
                        int value = buffer.get(offset) & 255;
                        // skips an emulation prevention byte after two zeros
                        if (value == 3 && zeroCount >= 2) {
                            offset++;
                            zeroCount = 0;
                            continue;
                        }
                        zeroCount = value == 0 ? zeroCount + 1 : 0;
                        int next = offset + 1;
                        payloadType += value;
                        if (value == 255) {
                            offset = next;
                            continue;
                        }
                        // Only the final type byte is rewritten, and only when the sum is exactly
                        // 4, which happens just for a lone 04 byte.
                        if (payloadType == 4) {
                            buffer.put(offset, (byte) -2);
                        }
                        offset = next;
                        break;
                    }
                    // The type bytes ran to the unit end, so there is no size left to read.
                    if (offset >= position) {
                        break;
                    }
                    // The size uses the same 255-extension summing as the type. zeroCount carries
                    // over, so emulation bytes that span two fields are still recognised.
                    int payloadSize = 0;
                    while (offset < position) {
                        int value = buffer.get(offset) & 255;
                        if (value == 3 && zeroCount >= 2) {
                            offset++;
                            zeroCount = 0;
                            continue;
                        }
                        zeroCount = value == 0 ? zeroCount + 1 : 0;
                        offset++;
                        payloadSize += value;
                        if (value != 255) {
                            break;
                        }
                    }
                    int nextOffset;
                    // Skips payloadSize real bytes. An emulation-prevention byte (03 after two
                    // zeros) is stepped over without being counted, through skipped--. Zeros raise
                    // zeroCount, and any other byte resets it.
                    for (int skipped = 0; skipped < payloadSize && offset < position; skipped++, offset = nextOffset) {
                        nextOffset = offset + 1;
                        int payloadByte = buffer.get(offset) & 255;
                        if (payloadByte == 3 && zeroCount >= 2) {
                            skipped--;
                        } else if (payloadByte == 0) {
                            zeroCount++;
                            continue;
                        }
                        zeroCount = 0;
                    }
                }
            }
        }
    }

    /**
     * Frees the auxiliary bitmap owned by the current editor mode unless it is null, already
     * recycled, or equal to the bitmap passed in, so the passed bitmap is never recycled here.
     * Only the four listed mode types are handled; others are ignored, and exceptions are printed,
     * not rethrown.
     */
    public static final void recycleStaleBitmap(Bitmap bitmap, EditorModeState editorModeState) {
        // A null mode state throws NullPointerException here, outside the try.
        editorModeState.getClass();
        try {
            // The checks stop at the first matching type, so at most one bitmap is recycled per
            // call.
            if (editorModeState instanceof SegmenterModeState) {
                Bitmap segmenterBitmap = ((SegmenterModeState) editorModeState).getSegmenterBitmap();
                if (segmenterBitmap != null && !segmenterBitmap.isRecycled() && !segmenterBitmap.equals(bitmap)) {
                    segmenterBitmap.recycle();
                    return;
                }
                return;
            }
            if (editorModeState instanceof StyleModeState) {
                Bitmap styleBitmap = ((StyleModeState) editorModeState).getStyleBitmap();
                if (styleBitmap != null && !styleBitmap.isRecycled() && !styleBitmap.equals(bitmap)) {
                    styleBitmap.recycle();
                    return;
                }
                return;
            }
            if (editorModeState instanceof BlendModeState) {
                Bitmap currentOverlayBitmap = ((BlendModeState) editorModeState).getCurrentOverlayBitmap();
                if (currentOverlayBitmap != null && !currentOverlayBitmap.isRecycled() && !currentOverlayBitmap.equals(bitmap)) {
                    currentOverlayBitmap.recycle();
                    return;
                }
                return;
            }
            if (editorModeState instanceof FilterModeState) {
                Bitmap previewBitmap = ((FilterModeState) editorModeState).getPreviewBitmap();
                if (previewBitmap == null || previewBitmap.isRecycled() || previewBitmap.equals(bitmap)) {
                    return;
                }
                previewBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first 00 00 01 found in the range from start to end, pointing at
     * its first zero, or returns end if none is found. Longer zero runs still match at the last
     * two zeros: 00 00 00 01 at 0..3 returns 1.
     */
    public static int findMarker(ByteBuffer buffer, int start, int end) {
        int zeroCount = 0;
        while (start < end) {
            int value = buffer.get(start) & 255;
            if (zeroCount >= 2 && value == 1) {
                return start - 2;
            }
            zeroCount = value == 0 ? zeroCount + 1 : 0;
            start++;
        }
        return end;
    }
}
