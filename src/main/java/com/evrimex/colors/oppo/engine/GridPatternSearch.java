/*
 * Finds a line in a sorted, newline-delimited byte buffer that exactly equals a sequence of byte
 * patterns joined by '.', starting at pattern index. It runs a binary search over byte offsets and
 * widens each probe to the whole line that contains it.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.Charsets;

public final class GridPatternSearch {
    // Binary search over newline-separated entries, comparing each entry with the patterns joined by '.'.
    public static String search(ByteSequence str, ByteSequence[] patterns, int index) {
        int low = 0;
        int high = str.size();
        while (low < high) {
            // The midpoint is a byte offset, so the loops below widen it to the start and end of
            // its line. begin becomes 0 when no newline precedes it, and the end scan relies on
            // every entry, the last one included, ending with a newline.
            int k = (low + high) / 2;
            int begin = k;
            while (begin > -1 && str.byteAt(begin) != 10) {
                begin--;
            }
            int previousNewline = begin;
            begin++;
            int end = begin + 1;
            while (str.byteAt(end) != 10) {
                end++;
            }
            int len = end - begin;
            int result = 0;
            boolean escaped = false;
            int pi = index;
            int pj = 0;
            int i = 0;
            while (true) {
                int a;
                // Once a pattern is used up, a '.' separator is compared before the next pattern
                // begins.
                if (escaped) {
                    a = '.';
                    escaped = false;
                } else {
                    byte[] patternTable = ByteHelpers.TABLE;
                    a = patterns[pi].byteAt(pj) & 0xFF;
                }
                byte[] entryTable = ByteHelpers.TABLE;
                int b = str.byteAt(begin + i) & 0xFF;
                result = a - b;
                if (result != 0) {
                    break;
                }
                i++;
                pj++;
                if (i == len) {
                    break;
                }
                if (patterns[pi].size() != pj) {
                    continue;
                }
                if (pi == patterns.length - 1) {
                    break;
                }
                pi++;
                // pj is set to -1 so that the increment after the separator comparison brings it
                // to 0, the first byte of the next pattern.
                pj = -1;
                escaped = true;
            }
            // A negative difference means the joined key sorts before this line, so the search
            // keeps only the part before it; a positive difference keeps the part after it.
            if (result < 0) {
                high = previousNewline;
            } else if (result > 0) {
                low = end + 1;
            } else {
                // The prefix matched, so lengths decide. The remaining line bytes are compared
                // with the remaining pattern bytes, without counting separators between later
                // patterns. For line "a.b" and patterns {a, b, c}, size1 is 0 and size2 is 1, so
                // the key sorts after the line and the search moves right.
                int size1 = len - i;
                int size2 = patterns[pi].size() - pj;
                for (int j = pi + 1; j < patterns.length; j++) {
                    size2 += patterns[j].size();
                }
                if (size2 < size1) {
                    high = previousNewline;
                } else if (size2 > size1) {
                    low = end + 1;
                } else {
                    // Returns the matched line decoded as UTF-8, without its newline.
                    return str.substring(begin, begin + len).string(Charsets.UTF_8);
                }
            }
        }
        // Returned when no line matches.
        return null;
    }
}
