/*
 * Finds a lowest-cost encoding of a string by dynamic programming over vertices, one per text
 * position, charset and mode slot. encode seeds edges from position 0 and then walks positions in
 * order. From each stored edge, encodeAt proposes new edges for every mode and charset able to
 * take the next characters, and putIfBetter keeps only the cheapest edge per vertex. The cheapest
 * edge that reaches the end of the text is wrapped in a DeviceIdHolder, with the QrVersion fixed
 * for the whole call.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class SegmentEncoder {
    public final String text;
    public final boolean useFallback;
    public final CharsetBinding charsetBinding;
    public final int blockIndex;

    public SegmentEncoder(String text, Charset charset, boolean useFallback, int blockIndex) {
        this.text = text;
        this.useFallback = useFallback;
        this.charsetBinding = new CharsetBinding(text, charset);
        this.blockIndex = blockIndex;
    }

    // Keeps the cheapest edge per mode slot at the edge's end position and charset
    public static void putIfBetter(EncodedLengthCounter[][][] edges, int position, EncodedLengthCounter edge) {
        // The target row is the given position plus the edge's position field, taken in the edge's
        // charset. The edges array must be long enough for that index.
        EncodedLengthCounter[] slots = edges[position + edge.position][edge.charsetIndex];
        EncodingMode encodingMode = edge.mode;
        int ordinal = encodingMode.ordinal();
        // Mode ordinals map to slots as follows: 1 to 2, 2 to 1, 4 to 3 and 6 to 0. Any other mode
        // is reported as illegal, and its edge is dropped.
        int slot = 2;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 4) {
                    slot = 3;
                } else if (ordinal == 6) {
                    slot = 0;
                } else {
                    ErrorReporter4.report(encodingMode, "Illegal mode ");
                    return;
                }
            } else {
                slot = 1;
            }
        }
        EncodedLengthCounter current = slots[slot];
        // An edge replaces the stored one only on strictly lower cost, so among equal costs the
        // first edge stored wins.
        if (current == null || current.cost > edge.cost) {
            slots[slot] = edge;
        }
    }

    /**
     * Ordinal 1 accepts only ASCII digits, and ordinal 2 accepts characters below '`' whose table
     * code is not -1. Ordinal 4 accepts any character, and ordinal 6 accepts whatever
     * AlphanumericTable.containsAll accepts; every other mode accepts nothing.
     */
    public static boolean canEncodeInMode(EncodingMode encodingMode, char c) {
        int ordinal = encodingMode.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    return ordinal == 6 && AlphanumericTable.containsAll(String.valueOf(c));
                }
                return true;
            } else if ((c < '`' ? AlphanumericTable.codes[c] : -1) != -1) {
                return true;
            } else {
                return false;
            }
        } else if (c >= '0' && c <= '9') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Group 0 gives version 9, group 1 gives version 26, and every other group gives version 40.
     */
    public static QrVersion versionFor(int i) {
        int group = VersionGroups.group(i);
        if (group != 0) {
            return group != 1 ? QrVersion.forNumber(40) : QrVersion.forNumber(26);
        }
        return QrVersion.forNumber(9);
    }

    public final void encodeAt(QrVersion qrVersion, EncodedLengthCounter[][][] edges, int i, EncodedLengthCounter previous) {
        CharsetEncoder[] charsetEncoderArr = this.charsetBinding.encoders;
        int length = charsetEncoderArr.length;
        int preferredIndex = this.charsetBinding.preferredIndex;
        int charsetIndex = 0;
        // Only the preferred charset is tried when it can encode this character
        if (preferredIndex >= 0) {
            char current = this.text.charAt(i);
            CharsetEncoder charsetEncoder = charsetEncoderArr[preferredIndex];
            if (charsetEncoder.canEncode("" + current)) {
                length = preferredIndex + 1;
                charsetIndex = preferredIndex;
            }
        }
        // When the preferred index is negative or its encoder cannot take the character, every
        // charset from index 0 is tried. Each charset that can encode it adds a one-character BYTE
        // edge.
        while (charsetIndex < length) {
            char current = this.text.charAt(i);
            if (charsetEncoderArr[charsetIndex].canEncode("" + current)) {
                putIfBetter(edges, i, new EncodedLengthCounter(this, EncodingMode.BYTE, i, charsetIndex, 1, previous, qrVersion));
            }
            charsetIndex++;
        }
        // KANJI edges always use charset index 0 and cover one character.
        if (canEncodeInMode(EncodingMode.KANJI, this.text.charAt(i))) {
            putIfBetter(edges, i, new EncodedLengthCounter(this, EncodingMode.KANJI, i, 0, 1, previous, qrVersion));
        }
        int textLength = this.text.length();
        EncodingMode encodingMode = EncodingMode.ALPHANUMERIC;
        char alphanumericChar = this.text.charAt(i);
        if (canEncodeInMode(encodingMode, alphanumericChar)) {
            int next = i + 1;
            // An alphanumeric edge covers two characters when the following one also qualifies,
            // and one otherwise. At the last position the count is always 1.
            int count = next < textLength && canEncodeInMode(encodingMode, this.text.charAt(next)) ? 2 : 1;
            putIfBetter(edges, i, new EncodedLengthCounter(this, encodingMode, i, 0, count, previous, qrVersion));
        }
        char numericChar = this.text.charAt(i);
        EncodingMode encodingMode2 = EncodingMode.NUMERIC;
        if (canEncodeInMode(encodingMode2, numericChar)) {
            int next = i + 1;
            int count;
            // Numeric edges cover up to three consecutive qualifying characters. With three in a
            // row from i the count is 3; near the text end it drops to 2 or 1.
            if (next < textLength && canEncodeInMode(encodingMode2, this.text.charAt(next))) {
                int afterNext = i + 2;
                count = afterNext < textLength && canEncodeInMode(encodingMode2, this.text.charAt(afterNext)) ? 3 : 2;
            } else {
                count = 1;
            }
            putIfBetter(edges, i, new EncodedLengthCounter(this, encodingMode2, i, 0, count, previous, qrVersion));
        }
    }

    public final DeviceIdHolder encode(QrVersion qrVersion) throws EncodingException {
        String str = this.text;
        int length = str.length();
        CharsetEncoder[] charsetEncoderArr = this.charsetBinding.encoders;
        // The array holds one row per position from 0 through length, each with one entry per
        // charset and four mode slots. All cells start null.
        EncodedLengthCounter[][][] edges = (EncodedLengthCounter[][][]) Array.newInstance(EncodedLengthCounter.class, length + 1, charsetEncoderArr.length, 4);
        // Seeds the search from position 0 with no previous edge. An empty text throws here,
        // because charAt(0) is out of range.
        encodeAt(qrVersion, edges, 0, null);
        for (int i = 1; i <= length; i++) {
            for (int charsetIndex = 0; charsetIndex < charsetEncoderArr.length; charsetIndex++) {
                for (int slot = 0; slot < 4; slot++) {
                    EncodedLengthCounter edge = edges[i][charsetIndex][slot];
                    // Edges that already reach the text end are not extended; they only feed the
                    // final choice below.
                    if (edge != null && i < length) {
                        encodeAt(qrVersion, edges, i, edge);
                    }
                }
            }
        }
        int minCost = Integer.MAX_VALUE;
        int bestCharset = -1;
        int bestSlot = -1;
        for (int charsetIndex = 0; charsetIndex < charsetEncoderArr.length; charsetIndex++) {
            for (int slot = 0; slot < 4; slot++) {
                EncodedLengthCounter edge = edges[length][charsetIndex][slot];
                if (edge != null) {
                    int cost = edge.cost;
                    // The strict less-than keeps the first minimum, so ties go to the lower
                    // charset index and then the lower slot.
                    if (cost < minCost) {
                        bestCharset = charsetIndex;
                        bestSlot = slot;
                        minCost = cost;
                    }
                }
            }
        }
        // bestCharset stays -1 only if no edge reached the end, and in that case an
        // EncodingException is thrown instead of a result.
        if (bestCharset >= 0) {
            return new DeviceIdHolder(this, qrVersion, edges[length][bestCharset][bestSlot]);
        }
        throw new EncodingException(EngineHelpers.concat("Internal error: failed to encode \"", str, "\""), 0, 0);
    }
}
