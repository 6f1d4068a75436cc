/*
 * Repairs byte text labelled UTF-8 that may hold cp1252 bytes: ASCII and well-formed multi-byte
 * sequences are copied as is, and each other byte becomes its cp1252 character encoded in UTF-8.
 * normalize walks the input with a two-state scanner, buffering a started sequence in tmpChar
 * until it completes or breaks, and calls toUtf8Bytes for each byte it rejects. Buffers with any
 * other charset are returned unchanged, and a new buffer has a null charset.
 */
package com.evrimex.colors.oppo.engine;

import java.io.UnsupportedEncodingException;

public abstract class CharsetNormalizer {
  public static EffectSettings effectSettings;
  public static CodecAdapter2 codecAdapter;

  // Keeps valid UTF-8 sequences and converts every other byte from cp1252 to UTF-8.
  public static TextBuffer normalize(TextBuffer node) {
    if ("UTF-8".equals(node.getCharset())) {
      byte[] tmpChar = new byte[8];
      // Starting guess only; every write calls ensureCapacity first.
      int capacity = node.size * 4 / 3;
      TextBuffer buf = new TextBuffer(0);
      buf.charset = null;
      buf.data = new byte[capacity];
      buf.size = 0;
      int rem = 0;
      int tmpLen = 0;
      int state = 0;
      int i = 0;
      while (i < node.size) {
        if (i >= node.size) {
          ErrorReporter.report("The index exceeds the valid buffer area");
          return null;
        }
        int c = ((byte[]) node.data)[i] & 0xff;
        switch (state) {
          case 0:
            // 0-127
            if (c < 128) {
              buf.ensureCapacity(buf.size + 1);
              ((byte[]) buf.data)[buf.size++] = (byte) c;
              // starts with 11
            } else if (c >= 192) {
              // continuation bytes expected: leading one bits minus one
              rem = -1;
              // Counts leading one bits, minus one. Example: 0xE2 (1110 0010) gives rem 2, the two
              // continuation bytes it needs.
              int lead = c;
              for (; rem < 8 && (lead & 0x80) == 0x80; rem++, lead <<= 1) {}
              tmpChar[tmpLen++] = (byte) c;
              state = 11;
              // starts with 10
            } else {
              // A stray continuation byte (0x80 to 0xBF) cannot start a sequence, so it is treated
              // as cp1252.
              int pos = buf.size;
              final byte[] total = toUtf8Bytes((byte) c);
              final int size = total.length;
              buf.ensureCapacity(pos + size);
              System.arraycopy(total, 0, (byte[]) buf.data, pos, size);
              buf.size += size;
            }
            break;
          case 11:
            // must be 10xxxxxx
            if (rem > 0 && (c >> 6) == 2) {
              tmpChar[tmpLen++] = (byte) c;
              rem--;
              if (rem == 0) {
                state = 0;
                int pos = buf.size;
                buf.ensureCapacity(pos + tmpLen);
                System.arraycopy(tmpChar, 0, (byte[]) buf.data, pos, tmpLen);
                buf.size += tmpLen;
                tmpLen = 0;
              }
            } else {
              // The sequence broke: only its lead byte is converted, then i moves back so the loop
              // resumes at the byte after the lead. Example: C3 41 emits cp1252 C3 as UTF-8, then
              // rescans 41 as ASCII.
              int pos = buf.size;
              final byte[] total = toUtf8Bytes((byte) tmpChar[0]);
              final int size = total.length;
              buf.ensureCapacity(pos + size);
              System.arraycopy(total, 0, (byte[]) buf.data, pos, size);
              buf.size += size;
              i -= tmpLen; // go back to previous chars that were in the group
              tmpLen = 0;
              state = 0;
            }
            break;
        }
        i++;
      }
      // Input ended inside a sequence, so every buffered byte is converted on its own.
      if (state == 11 && tmpLen > 0) {
        for (int j = 0; j < tmpLen; j++) {
          final int pos = buf.size;
          final byte[] total = toUtf8Bytes((byte) tmpChar[j]);
          final int size = total.length;
          buf.ensureCapacity(pos + size);
          System.arraycopy(total, 0, (byte[]) buf.data, pos, size);
          buf.size += size;
        }
      }
      return buf;
    } else {
      return node;
    }
  }

  /**
   * ASCII passes through; the five byte values cp1252 leaves undefined become a space; other bytes
   * decode as cp1252 and re-encode as UTF-8, or stay raw if cp1252 is unavailable.
   */
  public static byte[] toUtf8Bytes(byte a) {
    int b = a & 0xff;
    if (b >= 0x80) {
      switch (b) {
        case 0x81:
        case 0x8d:
        case 0x8f:
        case 0x90:
        case 0x9d:
          return new byte[] {(byte) 0x20};
        default:
          try {
            return (new String(new byte[] {a}, "cp1252")).getBytes("UTF-8");
          } catch (UnsupportedEncodingException e) {
            return new byte[] {a};
          }
      }
    } else {
      return new byte[] {a};
    }
  }
}
