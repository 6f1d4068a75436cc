/*
 * Static helpers for text forms of instants: writing bytes of a long as hex character pairs,
 * zero-padded two-digit output, reading two-digit numbers, and building or throwing parse errors.
 * The error messages quote the input, cut to 64 characters.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DateTimeParseUtil {
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
    public static final int[] DIGIT_OFFSETS = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    public static final int[] SEPARATOR_OFFSETS = {3, 6};
    public static final int[] SHORT_DIGIT_OFFSETS = {1, 2, 4, 5, 7, 8};
    public static EffectSettings settings;

    // Writes the selected bytes of value, most significant first, as two table characters each.
    public static final void writeHexBytes(long value, byte[] dest, int destOffset, int startIndex, int endIndex) {
        // Bytes are counted from the most significant. For example, startIndex 2 and endIndex 4
        // give byteIndex 5 and lastIndex 4, so two bytes become four characters, while 0 and 8
        // write all eight bytes. If endIndex is at or below startIndex, nothing is written.
        int byteIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        if (lastIndex <= byteIndex) {
            while (true) {
                int byteValue = (int) ((value >> (byteIndex << 3)) & 0xFFL);
                // Each HEX_PAIRS entry packs two characters, the first in its high byte and the
                // second in its low byte.
                int pair = HexCodec.HEX_PAIRS[byteValue];
                int next = destOffset + 1;
                dest[destOffset] = (byte) (pair >> 8);
                destOffset += 2;
                dest[next] = (byte) pair;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    public static final void appendTwoDigits(StringBuilder builder, StringBuilder dest, int value) {
        // The padding '0' goes to builder and the number goes to dest; when both are the same
        // builder, 7 becomes "07" and 12 stays "12".
        if (value < 10) {
            builder.append('0');
        }
        dest.append(value);
    }

    public static final CameraSessionHolder expectChar(CharSequence charSequence, String expected, int start, UnaryFunction predicate) {
        if (((Boolean) predicate.invoke(charSequence.charAt(start))).booleanValue()) {
            return null;
        }
        return parseFailure(charSequence, "Expected " + expected + ", but got '" + charSequence.charAt(start) + "' at position " + start);
    }

    public static final CameraSessionHolder parseFailure(CharSequence charSequence, String message) {
        return new CameraSessionHolder(StringConcat.builderOf(message, " when parsing an Instant from \"").append(truncate(charSequence, 64)).append('\"').toString(), charSequence, (byte) 3);
    }

    public static final int twoDigitsAt(CharSequence charSequence, int start) {
        // Characters are not checked to be digits; "07" gives 0*10 + 7 = 7.
        int charAt = ((charSequence.charAt(start) - '0') * 10) + (charSequence.charAt(start + 1) - '0');
        return charAt;
    }

    public static final String truncate(CharSequence charSequence, int max) {
        if (charSequence.length() <= max) {
            return charSequence.toString();
        }
        // For example, a 70-character input with max 64 gives its first 64 characters plus "...",
        // 67 characters in all.
        return charSequence.subSequence(0, max).toString() + "...";
    }

    public static final void throwUnexpectedChar(int index, String string, String expected) {
        throw new IllegalArgumentException(MessageFormatter.indexedMessage(index, "Expected ", expected, " at index ", ", but was '").append(string.charAt(index)).append('\'').toString());
    }
}
