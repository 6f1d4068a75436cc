/*
 * Converts between byte arrays and text in the standard Base64 alphabet with '=' padding. The
 * static initializer fills ENCODE_TABLE and DECODE_TABLE once, and encode and decode only read
 * them afterwards. encode emits four characters per three input bytes. decode strips whitespace,
 * checks characters and padding, and reports the malformed cases it detects by returning null
 * rather than throwing.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Base642 {

    /**
     * Indexed by character code below 128; holds 0 to 63 for alphabet characters and -1 for every
     * other code, including '='.
     */
    public static final byte[] DECODE_TABLE = new byte[128];

    /**
     * Maps each 6-bit value 0 to 63 to its alphabet character, the inverse of DECODE_TABLE.
     */
    public static final char[] ENCODE_TABLE = new char[64];

    /**
     * Returns null for null input and "" for an empty array; any other output length is a multiple
     * of four.
     */
    public static String encode(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        int length = bArr.length * 8;
        if (length == 0) {
            return "";
        }

        // i2 is the leftover bit count (0, 8 or 16) and i3 the number of full 3-byte groups; a
        // partial group still takes four characters, e.g. 5 bytes is 40 bits, so i3 = 1, i2 = 16
        // and the output has 8 characters.
        int i2 = length % 24;
        int i3 = length / 24;
        char[] cArr = new char[(i2 != 0 ? i3 + 1 : i3) * 4];

        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (true) {
            char[] cArr2 = ENCODE_TABLE;
            if (i4 >= i3) {
                break;
            }

            byte b = bArr[i5];
            int i7 = i5 + 2;
            byte b2 = bArr[i5 + 1];
            i5 += 3;
            byte b3 = bArr[i7];
            byte b4 = (byte) (b & 3);
            byte b5 = (byte) (b & Byte.MIN_VALUE);
            // Java's >> sign-extends negative bytes, so the XOR clears the copied sign bits, e.g.
            // 0xFF >> 2 stays 0xFF and XOR 192 leaves 63; the same correction uses 240 and 252 for
            // the 4- and 6-bit shifts below.
            byte b6 = (byte) (b >> 2);
            if (b5 != 0) {
                b6 = (byte) (b6 ^ 192);
            }
            byte b8 = (byte) (b2 & 128);
            byte b9 = (byte) (b2 >> 4);
            if (b8 != 0) {
                b9 = (byte) (b9 ^ 240);
            }
            byte b11 = (byte) (b3 & 128);
            byte b12 = (byte) (b3 >> 6);
            if (b11 != 0) {
                b12 = (byte) (b12 ^ 252);
            }
            // For the bytes of "Man" (77, 97, 110) the four indices come out as 19, 22, 5 and 46,
            // giving "TWFu".
            cArr[i6] = cArr2[b6];
            cArr[i6 + 1] = cArr2[b9 | (b4 << 4)];
            cArr[i6 + 3] = cArr2[b3 & 63];
            cArr[i6 + 2] = cArr2[((b2 & 15) << 2) | b12];
            i6 += 4;
            i4++;
        }
        char[] cArr3 = ENCODE_TABLE;
        // One leftover byte gives two characters plus two '=' (char 61); its low two bits become
        // the high bits of the second 6-bit value.
        if (i2 == 8) {
            byte b13 = bArr[i5];
            byte b14 = (byte) (b13 & Byte.MIN_VALUE);
            byte b15 = (byte) (b13 & 3);
            byte b16 = (byte) (b13 >> 2);
            if (b14 != 0) {
                b16 = (byte) (b16 ^ 192);
            }
            cArr[i6] = cArr3[b16];
            cArr[i6 + 2] = 61;
            cArr[i6 + 1] = cArr3[b15 << 4];
            i6 += 3;
            cArr[i6] = 61;
        } else if (i2 == 16) {
            int i8 = i5 + 1;
            byte b17 = bArr[i5];
            byte b18 = bArr[i8];
            byte b19 = (byte) (b17 & Byte.MIN_VALUE);
            byte b20 = (byte) (b18 & 128);
            byte b21 = (byte) (b17 & 3);
            byte b22 = (byte) (b17 >> 2);
            byte b23 = (byte) (b18 >> 4);
            if (b19 != 0) {
                b22 = (byte) (b22 ^ 192);
            }
            if (b20 != 0) {
                b23 = (byte) (b23 ^ 240);
            }
            cArr[i6] = cArr3[b22];
            cArr[i6 + 1] = cArr3[b23 | (b21 << 4)];
            cArr[i6 + 2] = cArr3[((byte) (b18 & 15)) << 2];
            i6 += 3;
            cArr[i6] = 61;
        }
        return new String(cArr);
    }

    /**
     * Codes of 128 and above are rejected before indexing, so DECODE_TABLE is never read out of
     * range; '=' counts as invalid here.
     */
    public static boolean isValidChar(char c) {
        return c < 128 && DECODE_TABLE[c] != -1;
    }

    /**
     * Returns null for null input, for a length that is not a multiple of four once whitespace is
     * removed, for invalid characters, and for misplaced padding or padding that leaves nonzero
     * unused bits.
     */
    public static byte[] decode(String str) {
        int i;
        if (str != null) {
            char[] charArray = str.toCharArray();
            if (charArray == null) {
                i = 0;
            } else {
                i = 0;
                // Whitespace is skipped; the remaining characters are compacted in place.
                for (char c : charArray) {
                    // i counts the kept characters, which fill the front of charArray; all later
                    // reads stay below i.
                    if (c != 10) {
                        if (c != 13) {
                            switch (c) {
                                case ' ':
                                case '\t':
                                    break;
                                default:
                                    charArray[i] = c;
                                    i++;
                                    break;
                            }
                        }
                    }
                }
            }
            if (i % 4 != 0) {
                return null;
            }
            int i2 = i / 4;
            byte[] bArr = new byte[0];
            // Empty or whitespace-only input decodes to an empty array, not null.
            if (i2 == 0) {
                return bArr;
            }
            // Sized for full groups; when the last group is padded, the bytes are copied into a
            // shorter array instead.
            byte[] bArr2 = new byte[i2 * 3];

            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            while (true) {
                byte[] bArr3 = DECODE_TABLE;
                // Every group but the last runs through the lower part of the loop; only the last
                // group may carry padding, so it is handled here and this branch always returns.
                if (i4 >= i2 - 1) {
                    int i6 = i3 + 1;
                    char c2 = charArray[i3];
                    if (!isValidChar(c2)) {
                        return null;
                    }
                    int i7 = i3 + 2;
                    char c3 = charArray[i6];
                    if (!isValidChar(c3)) {
                        return null;
                    }
                    byte b3 = bArr3[c2];
                    byte b4 = bArr3[c3];
                    int i8 = i6 + 2;
                    char c4 = charArray[i7];
                    char c5 = charArray[i8];
                    if (isValidChar(c4) && isValidChar(c5)) {
                        byte b5 = bArr3[c4];
                        byte b6 = bArr3[c5];
                        int i9 = i5 + 1;
                        bArr2[i5] = (byte) ((b3 << 2) | (b4 >> 4));
                        bArr2[i9] = (byte) (((b4 & 15) << 4) | ((b5 >> 2) & 15));
                        bArr2[i9 + 1] = (byte) (b6 | (b5 << 6));
                        return bArr2;
                    } else if (c4 == '=' && c5 == '=') {
                        // With "==" the group holds one byte, so the second value's low four bits
                        // must be zero; e.g. "TQ==" gives 19 and 16, which decode to the single
                        // byte 77.
                        if ((b4 & 15) != 0) {
                            return null;
                        }
                        // i4 * 3 equals i5 here, the number of bytes the earlier groups already
                        // wrote.
                        int i10 = i4 * 3;
                        byte[] bArr4 = new byte[i10 + 1];
                        System.arraycopy(bArr2, 0, bArr4, 0, i10);
                        bArr4[i5] = (byte) ((b3 << 2) | (b4 >> 4));
                        return bArr4;
                    } else if (c4 == '=') {
                        return null;
                    } else {
                        if (c5 == '=') {
                            byte b7 = bArr3[c4];
                            // A single trailing '=' means two bytes, so the third value's low two
                            // bits must be zero.
                            if ((b7 & 3) != 0) {
                                return null;
                            }
                            int i11 = i4 * 3;
                            byte[] bArr5 = new byte[i11 + 2];
                            System.arraycopy(bArr2, 0, bArr5, 0, i11);
                            bArr5[i5] = (byte) ((b3 << 2) | (b4 >> 4));
                            bArr5[i5 + 1] = (byte) (((b4 & 15) << 4) | ((b7 >> 2) & 15));
                            return bArr5;
                        }
                    }
                    return null;
                }
                int i12 = i3 + 1;
                char c6 = charArray[i3];
                if (!isValidChar(c6)) {
                    return null;
                }
                int i13 = i3 + 2;
                char c7 = charArray[i12];
                if (!isValidChar(c7)) {
                    return null;
                }
                int i14 = i3 + 3;
                char c8 = charArray[i13];
                if (!isValidChar(c8)) {
                    return null;
                }
                int i15 = i3 + 4;
                char c9 = charArray[i14];
                if (!isValidChar(c9)) {
                    return null;
                }
                int i16 = i5 + 1;
                byte b8 = bArr3[c6];
                byte b9 = bArr3[c7];
                byte b10 = bArr3[c8];
                byte b11 = bArr3[c9];
                // Values from DECODE_TABLE are 0 to 63 here, so no sign correction is needed; (b10
                // >> 2) & 15 takes its top four bits and b10 << 6 its low two.
                int i17 = (b9 >> 4) | (b8 << 2);
                bArr2[i5] = (byte) i17;
                int i18 = i16 + 1;
                bArr2[i16] = (byte) (((b9 & 15) << 4) | ((b10 >> 2) & 15));
                i3 = i15;
                i5 = i18 + 1;
                bArr2[i18] = (byte) ((b10 << 6) | b11);
                i4++;
            }
        }
        return null;
    }

    static {
        int i;
        int i2;

        // Every code starts invalid before the alphabet ranges are filled: A-Z to 0-25, a-z to
        // 26-51 ('a' is 97, minus 71), digits to 52-61 ('0' is 48, plus 4), '+' to 62 and '/' to
        // 63.
        for (i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (i = 65; i <= 90; i++) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }

        int i3 = 97;
        while (i3 <= 122) {
            DECODE_TABLE[i3] = (byte) (i3 - 71);
            i3++;
        }
        for (i3 = 48; i3 <= 57; i3++) {
            DECODE_TABLE[i3] = (byte) (i3 + 4);
        }
        byte[] cArr = DECODE_TABLE;
        cArr[43] = 62;
        cArr[47] = 63;
        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (i + 65);
        }

        int i4 = 0;
        // 90 - 64 is 26, so lowercase letters fill slots 26 to 51 after the 26 uppercase ones.
        for (i = 90 - 64; i <= 51; i = i2) {
            char[] cArr2 = ENCODE_TABLE;
            i2 = i + 1;
            cArr2[i] = (char) (i4 + 97);
            i4++;
        }
        i4 = 0;
        for (i = 52; i <= 61; i = i2) {
            ENCODE_TABLE[i] = (char) (i4 + 48);
            i2 = i + 1;
            i4++;
        }
        char[] cArr3 = ENCODE_TABLE;
        cArr3[62] = '+';
        cArr3[63] = '/';
    }
}
