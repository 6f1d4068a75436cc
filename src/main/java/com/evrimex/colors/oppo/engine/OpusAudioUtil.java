/*
 * Static helpers in two unrelated groups. The first lazily builds a 24 by 24 outlined vector icon
 * and caches it. The second reads Opus-style header and packet bytes to work out durations.
 * anamorphic turns a header into a list of three byte arrays, with the timing values in
 * nanoseconds. anamorphicBinder decodes a duration in microseconds from a TOC byte and a
 * frame-count byte. anamorphicCell and anamorphicChannel turn that duration into a count of 48 kHz
 * samples; anamorphicCell first skips leading pages.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public abstract class OpusAudioUtil {
    public static EffectSettings anamorphic;

    public static final EffectSettings anamorphicArray() {
        // Returns the stored icon when it exists; otherwise the steps below build it once and keep
        // it in the static field, so later calls skip the work.
        EffectSettings effectSettings = anamorphic;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder anamorphic2 = new ImageVectorBuilder("Outlined.CenterFocusStrong", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        IconTheme.anamorphicBinder();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        // The path starts at (17, 12) on this builder, and every call up to the vector build
        // appends to the same path data.
        PathBuilder2 a2 = EngineHelpers.anamorphicCollector(CompanionHolder4.Companion, 17.0f, 12.0f);
        a2.anamorphicCell(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        a2.anamorphicFrame(-5.0f, 2.24f, -5.0f, 5.0f);
        a2.anamorphicFrame(2.24f, 5.0f, 5.0f, 5.0f);
        a2.anamorphicFrame(5.0f, -2.24f, 5.0f, -5.0f);
        a2.anamorphicBlock();
        a2.anamorphicEstimator(12.0f, 15.0f);
        a2.anamorphicCell(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
        a2.anamorphicFrame(1.35f, -3.0f, 3.0f, -3.0f);
        a2.anamorphicFrame(3.0f, 1.35f, 3.0f, 3.0f);
        a2.anamorphicFrame(-1.35f, 3.0f, -3.0f, 3.0f);
        fourierCell.anamorphicPixel(a2, 5.0f, 15.0f, 3.0f, 15.0f);
        a2.anamorphicKernel(4.0f);
        a2.anamorphicCell(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        jacobianCodec.anamorphicOffset(a2, 4.0f, -2.0f, 5.0f, 19.0f);
        a2.anamorphicKernel(-4.0f);
        a2.anamorphicBlock();
        a2.anamorphicEstimator(5.0f, 5.0f);
        a2.anamorphicCollector(4.0f);
        a2.anamorphicDetector(9.0f, 3.0f);
        a2.anamorphicDetector(5.0f, 3.0f);
        a2.anamorphicCell(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        a2.anamorphicKernel(4.0f);
        a2.anamorphicCollector(2.0f);
        a2.anamorphicDetector(5.0f, 5.0f);
        a2.anamorphicBlock();
        jacobianCodec.anamorphicOperator(a2, 19.0f, 3.0f, -4.0f, 2.0f);
        a2.anamorphicCollector(4.0f);
        a2.anamorphicKernel(4.0f);
        a2.anamorphicCollector(2.0f);
        a2.anamorphicDetector(21.0f, 5.0f);
        a2.anamorphicCell(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        a2.anamorphicBlock();
        a2.anamorphicEstimator(19.0f, 19.0f);
        a2.anamorphicCollector(-4.0f);
        a2.anamorphicKernel(2.0f);
        a2.anamorphicCollector(4.0f);
        a2.anamorphicCell(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        a2.anamorphicKernel(-4.0f);
        a2.anamorphicCollector(-2.0f);
        a2.anamorphicKernel(4.0f);
        a2.anamorphicBlock();
        // Adds the accumulated path to the builder with the solid fill. The finished vector is
        // then built and cached.
        ImageVectorBuilder.anamorphic(anamorphic2, a2.anamorphic, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings anamorphicArray = anamorphic2.anamorphicArray();
        anamorphic = anamorphicArray;
        return anamorphicArray;
    }

    public static ArrayList anamorphic(byte[] bArr) {
        // Reads the 16-bit little-endian value at offsets 10 and 11 as a count of 48 kHz samples
        // and converts it to nanoseconds. For example, 312 samples gives 312 × 1,000,000,000 /
        // 48,000 = 6,500,000. The multiplication runs in long arithmetic before the division.
        long anamorphicBlock = (((long) anamorphicBlock(bArr)) * 1000000000) / 48000;
        ArrayList arrayList = new ArrayList(3);
        // The list holds the header bytes themselves, then the derived nanosecond value, then a
        // fixed 80,000,000 ns. Each number is packed as 8 bytes in the platform's native byte
        // order.
        arrayList.add(bArr);
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(anamorphicBlock).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    // Packet duration in microseconds from the TOC byte and the frame count.
    public static long anamorphicBinder(byte b, byte b2) {
        int i;
        // Masking to 0–255 stops a negative signed byte from sign-extending into the shifts below.
        int i2 = b & 255;
        // The low two bits pick the frame count: 0 means one frame, 1 or 2 means two, and 3 means
        // the count is read from the low six bits of the second byte (0–63).
        int i4 = i2 & 3;
        if (i4 == 0) {
            i = 1;
        } else if (i4 == 1 || i4 == 2) {
            i = 2;
        } else {
            i = b2 & 63;
        }
        // The top five bits form a configuration index from 0 to 31, and its low two bits (i6)
        // scale the per-frame duration.
        int i5 = i2 >> 3;
        int i6 = i5 & 3;
        // Per-frame microseconds: index 16–31 gives 2500 << i6 (2500 to 20000); 12–15 gives 10000
        // or 20000 by the lowest bit; below 12 gives 10000, 20000 or 40000, or 60000 when i6 is 3.
        // Example: TOC 0xFC has code 0 and index 31, so the result is 1 × (2500 << 3) = 20000.
        return ((long) i) * ((long) (i5 >= 16 ? 2500 << i6 : i5 >= 12 ? 10000 << (i5 & 1) : i6 == 3 ? 60000 : 10000 << i6));
    }

    public static int anamorphicBlock(byte[] bArr) {
        // Unsigned little-endian 16-bit value from bytes 10 and 11, so the array must hold at
        // least 12 bytes.
        return (bArr[10] & 255) | ((bArr[11] & 255) << 8);
    }

    public static boolean anamorphicBuffer(long j, long j2) {
        // True when j is larger than j2 by at most 80000, and also whenever j is not larger than
        // j2.
        return j - j2 <= 80000;
    }

    public static int anamorphicCell(ByteBuffer byteBuffer) {
        int i;
        // The bit with value 2 in byte 5 decides whether two leading pages are skipped; when it is
        // clear, the packet's page is taken to start at offset 0.
        int i2 = byteBuffer.get(5) & 2;
        byte b = 0;
        if (i2 == 0) {
            i = 0;
        } else {
            // Byte 26 gives how many size bytes follow from offset 27; 28 plus their sum is used
            // as the first page's length.
            int i3 = byteBuffer.get(26);
            int i4 = 28;
            for (int i5 = 0; i5 < i3; i5++) {
                i4 += byteBuffer.get(i5 + 27);
            }
            // The second page, starting at i4, is measured the same way, and i ends up where the
            // next page begins.
            int i6 = byteBuffer.get(i4 + 26);
            int i7 = 28;
            for (int i8 = 0; i8 < i6; i8++) {
                i7 += byteBuffer.get(i4 + 27 + i8);
            }
            i = i4 + i7;
        }
        // The payload starts after the 27-byte fixed part and the size table whose length is
        // stored at offset 26 of the page at i.
        int i9 = i + 27;
        int i10 = byteBuffer.get(i + 26) + i9;
        byte b2 = byteBuffer.get(i10);
        // The frame-count byte is read only when the buffer reaches past the TOC byte; otherwise 0
        // is passed, which matters only for code 3.
        if (byteBuffer.limit() - i10 > 1) {
            b = byteBuffer.get(i10 + 1);
        }
        // Converts microseconds to 48 kHz samples: a 20000 µs packet gives 48000 × 20000 / 1000000
        // = 960.
        return (int) ((((long) 48000) * anamorphicBinder(b2, b)) / 1000000);
    }

    public static int anamorphicChannel(ByteBuffer byteBuffer) {
        // Same conversion for a bare packet whose first byte is the TOC; a one-byte buffer passes
        // 0 as the frame-count byte.
        return (int) ((((long) 48000) * anamorphicBinder(byteBuffer.get(0), byteBuffer.limit() > 1 ? byteBuffer.get(1) : 0)) / 1000000);
    }
}
