/*
 * Splits a byte buffer, read through a BitWriter's data, position and limit, into simple CSS-like
 * tokens. readToken first calls skipWhitespaceAndComments, then tries readIdent, and falls back to
 * a one-byte token when no identifier starts at the current position. Each step moves the shared
 * reader position forward, so calls must go in order on the same reader. Two regex patterns are
 * also kept for parsing length values and voice selectors.
 */
package com.evrimex.colors.oppo.engine;

import java.util.regex.Pattern;

public final class CssTokenizer {
    /**
     * Matches a whole value such as "1.5em", ".5px" or "50%": group 1 is the number with an
     * optional fraction, group 2 the unit.
     */
    public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    /**
     * Group 1 captures the quoted text inside [voice="..."], which may be empty.
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final BitWriter reader = new BitWriter();
    public final StringBuilder builder = new StringBuilder();

    /**
     * Reads the longest run of ASCII letters, digits, '#', '-', '.' and '_', reusing sb. It
     * returns "" and leaves the reader where it was when the first byte is not one of these.
     */
    public static String readIdent(BitWriter reader, StringBuilder sb) {
        sb.setLength(0);
        int pos = reader.position;
        int limit = reader.limit;

        boolean stop = false;
        while (pos < limit && !stop) {
            // Bytes are signed, so any byte of 0x80 or above becomes a char far above 'z' and ends
            // the run.
            int c = reader.data[pos];
            char ch = (char) c;
            if (('A' <= ch && ch <= 'Z') ||
                    ('a' <= ch && ch <= 'z') ||
                    ('0' <= ch && ch <= '9') ||
                    ch == '#' || ch == '-' || ch == '.' || ch == '_') {
                pos++;
                sb.append(ch);
            } else {
                stop = true;
            }
        }
        // The position is moved once, by the run length, instead of once per character.
        int advanced = pos - reader.position;
        reader.skipBytes(advanced);
        return sb.toString();
    }

    public static String readToken(BitWriter reader, StringBuilder sb) {
        skipWhitespaceAndComments(reader);

        int remaining = reader.bytesLeft();
        if (remaining == 0) {
            return null;
        }

        String ident = readIdent(reader, sb);
        String token;
        if (!ident.isEmpty()) {
            token = ident;
        } else {
            int codePoint = reader.readUnsignedByte();
            token = "" + (char) codePoint;
        }

        return token;
    }

    public static void skipWhitespaceAndComments(BitWriter reader) {
        boolean continueOuter = true;
        while (continueOuter && reader.bytesLeft() > 0) {
            continueOuter = false;
            int pos = reader.position;
            byte[] bytes = reader.data;
            int b = bytes[pos];
            char ch = (char) b;
            if (ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r' || ch == ' ') {
                reader.skipBytes(1);
                continueOuter = true;
                continue;
            }

            int limit = reader.limit;
            int next = pos + 1;
            // The check next + 1 <= limit means at least two bytes remain, so reading bytes[next]
            // stays in range.
            if (next + 1 <= limit && b == '/' && bytes[next] == '*') {
                // Skip a block comment up to and including its closing "*/", or to the end if unterminated
                for (int i = next + 1; i + 1 < limit; i++) {
                    byte curByte = bytes[i];
                    char cur = (char) curByte;
                    byte nextBytePos = bytes[i + 1];
                    char nxt = (char) nextBytePos;
                    if (cur == '*' && nxt == '/') {
                        limit = i + 2;
                        break;
                    }
                }
                int advanced = limit - reader.position;
                reader.skipBytes(advanced);
                continueOuter = true;
            }
        }
    }
}
