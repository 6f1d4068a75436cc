/*
 * Converts between characters and bytes for a ByteSource. readString decodes the source's buffered
 * bytes with the decoder's charset, using Utf8Reader when the charset equals
 * luminescenceIndex.anamorphic and demosaicOffset.anamorphicBuffer otherwise. encodeToBlock
 * encodes a character range into a gradientBlock. Any throwable, checked or not, leaves through
 * sneakyThrow unchanged.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CodecUtils2 {
    public static EffectSettings vector;
    public static final ComposableLambdaImpl unit = new ComposableLambdaImpl(-745767580, false, new anamorphicOperator((byte) 20));

    public static String readString(CharsetDecoder charsetDecoder, ByteSource byteSource) {
        try {
            String anamorphic;
            // The capacity comes from the bytes already buffered before the request on the next
            // line, clamped so the cast to int cannot overflow.
            StringBuilder sb = new StringBuilder((int) Math.min(2147483647L, byteSource.anamorphic().attenuateDetector));
            byteSource.anamorphicBlock(Integer.MAX_VALUE);
            // The count is read again after buffering and capped at the int range; for example,
            // 3,000,000,000 buffered bytes give 2,147,483,647.
            long j2 = Math.min(byteSource.anamorphic().attenuateDetector, 2147483647L);
            if (charsetDecoder.charset().equals(luminescenceIndex.anamorphic)) {
                byteSource.anamorphicPacket(j2);
                anamorphic = Utf8Reader.anamorphic(byteSource.anamorphic(), j2);
            } else {
                Charset charset = charsetDecoder.charset();
                byteSource.anamorphicPacket(j2);
                anamorphic = demosaicOffset.anamorphicBuffer(byteSource.anamorphic(), j2, charset);
            }
            sb.append(anamorphic);
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty or reversed range (i >= i2) returns an empty block. Otherwise one EncodingUtils
     * call covers the whole range, and all of its bytes are appended.
     */
    public static final gradientBlock encodeToBlock(CharsetEncoder charsetEncoder, CharSequence charSequence, int i, int i2) {
        gradientBlock gradientblock = new gradientBlock();
        if (i < i2) {
            do {
                byte[] anamorphic = EncodingUtils.anamorphic(charsetEncoder, charSequence, i, i2);
                gradientblock.anamorphicEstimator(anamorphic, anamorphic.length);
                int length = anamorphic.length;
                if (length >= 0) {
                    // Each call encodes the whole rest of the range, so the position moves to its
                    // end; the byte count can be smaller than the character count.
                    i = i2;
                } else {
                    gradientArray.anamorphicEstimator("Check failed.");
                    return null;
                }
            } while (i < i2);
        }
        return gradientblock;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
