/*
 * Groups static helpers. They encode a character range to a byte array through a CharsetEncoder,
 * look up a Charset by name, read a charset's name, and build a vector icon once and cache it. The
 * encoding path rethrows any failure unchanged, including checked exceptions, through a generic
 * helper, so callers need not declare them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public abstract class EncodingUtils {

    /**
     * Cache for paletteIcon(); it stays null until the first call builds the icon.
     */
    public static EffectSettings paletteIcon;

    /**
     * Encodes characters from i inclusive to i2 exclusive; bounds outside the sequence throw from
     * substring or CharBuffer.wrap.
     */
    public static final byte[] encodeRange(
            CharsetEncoder charsetEncoder, CharSequence charSequence, int i, int i2) {
        try {
            // Throws NullPointerException for a null encoder before any work is done.
            charsetEncoder.getClass();
            if (charSequence instanceof String) {
                byte[] bytes;
                // A String range that covers the whole string is encoded directly, with no
                // substring copy. On this path the encoder supplies only its charset:
                // String.getBytes(Charset) replaces unmappable input with the charset's
                // replacement bytes rather than applying the encoder's own error actions.
                if (i != 0 || i2 != ((String)charSequence).length()) {
                    bytes = ((String)charSequence)
                            .substring(i, i2)
                            .getBytes(charsetEncoder.charset());
                    bytes.getClass();
                    return bytes;
                }
                String string = (String)charSequence;
                bytes = string.getBytes(charsetEncoder.charset());
                bytes.getClass();
                return bytes;
            }
            // Any other CharSequence goes through encode. It returns a buffer ready for reading
            // from position 0, so remaining() is the encoded length.
            final ByteBuffer byteBufferEncode =
                    charsetEncoder.encode(CharBuffer.wrap(charSequence, i, i2));
            byte[] result = null;
            // The backing array can be handed out without a copy only when it starts at offset 0
            // and holds exactly the encoded bytes. encode often leaves spare capacity, and then
            // the bytes are copied into a new array of length remaining().
            byte[] bytesCopy =
                    (byteBufferEncode.hasArray() && byteBufferEncode.arrayOffset() == 0)
                            ? byteBufferEncode.array()
                            : null;
            if (bytesCopy != null && bytesCopy.length == byteBufferEncode.remaining()) {
                result = bytesCopy;
            }
            if (result == null) {
                byteBufferEncode.get(bytesCopy = new byte[byteBufferEncode.remaining()]);
                return bytesCopy;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this branch
            // ends.
            throw rethrow(thrown);
        }
    }

    public static final Charset charsetForName(final String str) {
        // Touches the shared charset constants before the lookup.
        final Charset defaultCharset = CharsetDefaults.defaultCharset;
        // Charset.forName throws IllegalCharsetNameException for a malformed name and
        // UnsupportedCharsetException for an unknown one.
        final Charset forName = Charset.forName(str);

        forName.getClass();
        return forName;
    }

    public static final String charsetName(final Charset charset) {
        charset.getClass();
        // Returns the canonical name, not the alias the charset may have been looked up by.
        final String name = charset.name();

        name.getClass();
        return name;
    }

    /**
     * Builds the icon on the first call; later calls return the cached object.
     */
    public static final com.evrimex.colors.oppo.engine.EffectSettings paletteIcon() {
        final EffectSettings cached = EncodingUtils.paletteIcon;
        if (cached != null) {
            return cached;
        }

        // Vector named Filled.Palette with 24-unit sizes; the path below uses those coordinates.
        final ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
            0, false, 96);
        StringResolver.defaultFillType();
        ColorDefaults.Companion.getClass();
        final long anInt = -72057594037927936L;
        final SolidColor solidColor = new SolidColor(anInt, null);
        EffectDefaults.Companion.getClass();
        // Five closed subpaths follow: an outer outline, then four smaller closed curves, each
        // started with moveTo.
        final PathBuilder2 path = EngineHelpers.pathStartingAt(CompanionHolder4.Companion, 12.0f, 2.0f);

        path.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f);
        path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
        path.curveToRelative(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
        path.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
        path.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
        path.horizontalLineTo(16.0f);
        path.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
        path.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
        path.close();
        path.moveTo(17.5f, 13.0f);
        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        path.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        path.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
        path.close();
        path.moveTo(14.5f, 9.0f);
        path.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
        path.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
        path.reflectiveCurveTo(16.0f, 6.67f, 16.0f, 7.5f);
        // n holds 7.5 and is reused as a coordinate in the last subpath.
        final float n = 7.5f;
        path.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
        path.close();
        path.moveTo(5.0f, 11.5f);
        path.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
        path.reflectiveCurveTo(8.0f, 10.67f, 8.0f, 11.5f);
        path.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
        path.reflectiveCurveTo(5.0f, 12.33f, 5.0f, 11.5f);
        path.close();
        path.moveTo(11.0f, n);
        path.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
        path.reflectiveCurveTo(8.0f, 8.33f, 8.0f, n);
        path.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
        path.reflectiveCurveTo(11.0f, 6.67f, 11.0f, n);
        path.close();
        // Adds the finished node list with the SolidColor created above as its fill.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        // Stored before returning so that every later call reuses this same object.
        EncodingUtils.paletteIcon = builder.build();
        return EncodingUtils.paletteIcon;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * without a throws clause. The cast is erased, so the original throwable is thrown as is,
     * never wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T)paramThrowable;
    }
}
