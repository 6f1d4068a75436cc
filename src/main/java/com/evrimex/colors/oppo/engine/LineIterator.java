/*
 * Splits text into lines lazily. hasNext scans from nextStart to the next CR, LF or CRLF and
 * caches the line end and delimiter length in state 1. next returns that slice and moves nextStart
 * past the delimiter. The segment after the last delimiter is also returned, even when empty. So
 * "a\n" yields "a" then "", and empty text yields one "".
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

/**
 * A [Iterator] over the lines in a [CharSequence].
 */
public final class LineIterator implements Iterator<String>, StyleMarker {
    public final CharSequence text;
    public byte state; // 0 = no info, 1 = ready, 2 = done
    public int endDelimiterLength;
    public int nextStart;
    public int nextEnd;

    public LineIterator(CharSequence intervalSelector) {
        this.text = intervalSelector;
    }

    @Override
    public boolean hasNext() {
        if (state != 0) {
            return state == 1;
        }

        int endDelim = this.endDelimiterLength;
        // Only the scan that found no delimiter stores -1, so the call after the final segment
        // ends iteration; the starting 0 lets the first call scan.
        if (endDelim < 0) {
            this.state = 2;
            return false;
        }

        int start = this.nextStart;
        int lim = this.text.length();
        int foundDelim = -1; // CR or LF: 1, CRLF: 2, none left: -1

        for (int i = start; i < lim; i++) {
            char c = this.text.charAt(i);
            if (c == '\n' || c == '\r') {
                foundDelim = 1;
                // CRLF counts as 2 so the next line skips both characters; a lone CR or LF counts
                // as 1.
                if (c == '\r' && i + 1 < this.text.length() && this.text.charAt(i + 1) == '\n') {
                    foundDelim = 2;
                }
                lim = i;
                break;
            }
        }

        this.state = 1;
        this.endDelimiterLength = foundDelim;
        this.nextEnd = lim;
        return true;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
        this.state = 0;

        CharSequence chars = this.text;
        int start = this.nextStart;
        // For "ab\r\ncd", nextEnd 2 plus length 2 puts nextStart at 4.
        this.nextStart = this.endDelimiterLength + this.nextEnd;

        return chars.subSequence(start, this.nextEnd).toString();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
