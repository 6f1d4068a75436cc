/*
 * Handles one ZIP extra field per call, given its header id and data size, and updates holders
 * shared with the caller. Header 1 reads zip64 sizes and the local header offset from the stream.
 * Header 10 skips its reserved bytes and hands the rest to a nested field reader with
 * NtfsExtraFieldParser. Other ids read nothing here. The codec flag persists across calls on one
 * instance, so it records whether a zip64 field was already seen.
 */
package com.evrimex.colors.oppo.engine;

public final class ZipExtraFieldParser implements BinaryLambda {
    public final ExportConfig codec;
    public final long minLength;
    public final DetectorState uncompressedSize;
    public final StreamAdapter stream;
    public final DetectorState compressedSize;
    public final DetectorState localHeaderOffset;
    public final ValueHolder2 filter;
    public final ValueHolder2 frame;
    public final ValueHolder2 grid;

    public ZipExtraFieldParser(
            ExportConfig codec,
            long minLength,
            DetectorState uncompressedSize,
            StreamAdapter stream,
            DetectorState compressedSize,
            DetectorState localHeaderOffset,
            ValueHolder2 filter,
            ValueHolder2 frame,
            ValueHolder2 grid
    ) {
        this.codec = codec;
        this.minLength = minLength;
        this.uncompressedSize = uncompressedSize;
        this.stream = stream;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        int intValue = ((Integer) headerId).intValue();
        long longValue = ((Long) dataSize).longValue();
        StreamAdapter streamAdapter = this.stream;
        if (intValue != 1) {
            // Header id 10: NTFS extra field
            if (intValue == 10) {
                // Four reserved bytes precede the NTFS attributes, so a size of 36 leaves 32 bytes
                // for the nested reader.
                if (longValue < 4) {
                    ExceptionThrowers.fail("bad zip: NTFS extra too short");
                    return null;
                }
                streamAdapter.skip(4);
                ZipExtraReader.readExtraFields(streamAdapter, (int) (longValue - 4), new NtfsExtraFieldParser(
                        this.filter,
                        streamAdapter,
                        this.frame,
                        this.grid
                ));
            }
        } else {
            // Header id 1: zip64 extra field
            ExportConfig exportConfig = this.codec;
            // The flag is set before the length check, so even a too-short first zip64 field
            // counts as seen.
            if (exportConfig.value) {
                ExceptionThrowers.fail("bad zip: zip64 extra repeated");
                return null;
            }
            exportConfig.value = true;
            // minLength comes from the caller, so the caller sets how many bytes this field must
            // hold at minimum.
            if (longValue < this.minLength) {
                ExceptionThrowers.fail("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF marks a value that is stored in the zip64 extra field
            DetectorState uncompressed = this.uncompressedSize;
            long uncompressedValue = uncompressed.value;
            // Values are read only for fields holding the sentinel, and always in the order
            // uncompressed, compressed, offset. If only compressed is 4294967295, exactly one long
            // is read, and it goes to compressed.
            if (uncompressedValue == 4294967295L) {
                uncompressedValue = streamAdapter.readLong();
            }
            uncompressed.value = uncompressedValue;
            DetectorState compressed = this.compressedSize;
            long compressedValue = compressed.value;
            compressed.value = compressedValue == 4294967295L ? streamAdapter.readLong() : compressedValue;
            DetectorState headerOffset = this.localHeaderOffset;
            long headerOffsetValue = headerOffset.value;
            headerOffset.value = headerOffsetValue == 4294967295L ? streamAdapter.readLong() : headerOffsetValue;
        }
        return UnitValue.INSTANCE;
    }
}
