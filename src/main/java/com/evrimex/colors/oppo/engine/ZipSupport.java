/*
 * Groups two text-format serialization helpers with a search for a zip archive's central
 * directory. decodeFrom reads one value through a pooled character buffer and requires the input
 * to end after it. encodeTo writes one value through a plain or pretty-printing composer, chosen
 * from the format's configuration. findCentralDirectory scans a file backwards for the end record
 * and returns the directory's size and offset.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public abstract class ZipSupport {
    public static EffectSettings effectSettings;

    public static final Object decodeFrom(TextFormatBase format, KSerializer serializer, TaggedWrapper source) {
        serializer.getClass();
        // The 16384-char buffer is taken from a shared pool and handed back through reader.release
        // in the finally block, even when decoding throws.
        char[] buffer = CharArrayPool.INSTANCE.take(16384);
        FormatConfig config = format.configuration;
        CharSourceReader reader = new CharSourceReader(source, buffer, config);
        try {
            Object result = new StructureDecoder(format, StructureMode.OBJ, reader, serializer.getDescriptor(), null).decodeSerializable(serializer);
            // Trailing input after the value makes decoding fail.
            reader.expectEnd();
            return result;
        } finally {
            reader.release();
        }
    }

    public static final void encodeTo(TextFormatBase format, OutputWriter writer, SerializationStrategy descriptorSerializer, Object value) {
        descriptorSerializer.getClass();
        // Holds one slot per structure mode, and every slot starts as null.
        LuminanceLink[] links = new LuminanceLink[StructureMode.ENTRIES.size()];
        OutputComposer composer = format.configuration.prettyPrint ? new PrettyOutputComposer(writer, format) : new OutputComposer(writer);
        StructureMode mode = StructureMode.OBJ;
        new StructureEncoder(composer, format, mode, links).encodeSerializable(descriptorSerializer, value);
    }

    public static CentralDirectoryInfo findCentralDirectory(RandomAccessFile raf) throws IOException {
        long length = raf.length();
        // A file shorter than 22 bytes cannot hold the end record; a 10-byte file gives -12 and is
        // rejected here.
        long offset = length - 22;
        if (offset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }
        // The scan stops 65558 bytes before the end, clamped to 0, so a 100-byte file is checked
        // from offset 78 down to 0.
        long limit = length - 65558;
        if (limit < 0) {
            limit = 0;
        }
        // readInt reads big-endian, so comparing against the byte-reversed signature matches a
        // signature stored little-endian.
        int reverseBytes = Integer.reverseBytes(101010256);
        // Scan backwards for the end-of-central-directory signature.
        do {
            raf.seek(offset);
            if (raf.readInt() == reverseBytes) {
                // Skips 8 bytes of fields that are not used here.
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                byte b = 3;
                CentralDirectoryInfo info = new CentralDirectoryInfo(b);
                // Both values are stored little-endian and masked to unsigned, so a stored
                // 0xFFFFFFFF reads as 4294967295 rather than -1.
                info.size = Integer.reverseBytes(raf.readInt()) & 4294967295L;
                info.offset = Integer.reverseBytes(raf.readInt()) & 4294967295L;
                return info;
            }
            offset--;
        } while (offset >= limit);
        throw new ZipException("End Of Central Directory signature not found");
    }
}
