/*
 * Converts between UTF-8 bytes and Java strings, and the byte tag anamorphicBlock chooses the
 * strategy. Tag 0 decodes and encodes by hand over plain array indices, rejecting malformed or
 * overlong sequences and unpaired surrogates. Any other tag decodes through the charset in
 * CharsetHolder.anamorphic and encodes through ByteWriter.anamorphicDetector with long offsets.
 * Decode failures raise DecodeException2. Encode returns the index just past the last byte written
 * and sends strings that do not fit to EngineDispatcher or ExceptionThrower.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Utf8Codec extends Codec {

  /**
   * Strategy tag: 0 selects the index-based paths, and any other value selects the charset and
   * ByteWriter paths.
   */
  public final byte anamorphicBlock;

  public Utf8Codec(byte ob_range) {
    super();
    this.anamorphicBlock = ob_range;
  }

  /**
   * The arguments are the byte array, the start offset and the byte count; the method returns the
   * decoded text or throws DecodeException2.
   */
  @Override
  public final String anamorphicBuffer(
      byte[] transactionHeader, int transactionHeaderLength, int result)
      throws DecodeException2 {

    switch (anamorphicBlock) {

      case 0: {
        // OR-ing the three ints gives a negative result exactly when one of them is negative; for
        // example, length 10, offset 8 and count 4 give 10 - 8 - 4 = -2, which throws.
        if ((transactionHeaderLength | result | transactionHeader.length - transactionHeaderLength - result) < 0)
          throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
              Integer.valueOf(transactionHeader.length), Integer.valueOf(transactionHeaderLength), Integer.valueOf(result)));

        int resultLimit = transactionHeaderLength + result;
        // A UTF-8 sequence of n bytes yields at most n chars (four bytes give two), so count chars
        // are always enough.
        char[] dataLengthInBytes = new char[result];
        int inStringIndex = 0;
        int position = transactionHeaderLength;

        // ASCII fast path
        while (position < resultLimit) {
          byte b0 = transactionHeader[position];
          // Signed bytes below zero are 0x80 and up, so any non-ASCII byte ends the fast path.
          if (b0 < 0) break;

          position++;
          dataLengthInBytes[inStringIndex] = (char) b0;
          inStringIndex++;
        }

        // Each pass consumes either one whole multi-byte sequence starting at position or a run of
        // ASCII bytes.
        while (position < resultLimit) {
          int next = position + 1;
          byte b0 = transactionHeader[position];
          if (b0 >= 0) {
            int out = inStringIndex + 1;
            dataLengthInBytes[inStringIndex] = (char) b0;
            // After one ASCII byte, any ASCII bytes that follow are copied in a tight loop before
            // the next byte is classified.
            while (next < resultLimit) {
              byte b1 = transactionHeader[next];
              if (b1 < 0) break;

              next++;
              dataLengthInBytes[out] = (char) b1;
              out++;
            }
            inStringIndex = out;
            position = next;
            continue;
          }
          // two-byte sequence
          if (b0 < -32) {
            // Leads 0x80..0xDF reach this branch; a missing second byte means the input is
            // truncated.
            if (next >= resultLimit) throw DecodeException2.anamorphic();

            position += 2;
            byte b1 = transactionHeader[next];
            // A b0 below -62 (0xC2) rejects stray continuation bytes and the overlong leads 0xC0
            // and 0xC1; b1 is rejected when ByteUtils.anamorphicIndex flags it.
            if (b0 < -62 || ByteUtils.anamorphicIndex(b1)) {
              throw DecodeException2.anamorphic();
            }
            // Example: C3 A9 gives 0x29 | 0x03 << 6 = 0xE9.
            dataLengthInBytes[inStringIndex] = (char) (b1 & 0x3f | (b0 & 0x1f) << 6);
            inStringIndex++;
            continue;
          }
          // three-byte sequence
          if (b0 < -16) {
            // Leads 0xE0..0xEF need two more bytes before resultLimit.
            if (next >= resultLimit - 1) throw DecodeException2.anamorphic();

            byte b1 = transactionHeader[next];
            byte b2 = transactionHeader[position + 2];
            position += 3;
            // Lead 0xE0 (-32) with a b1 below 0xA0 would be overlong, and lead 0xED (-19) with a
            // b1 of 0xA0 or more would encode a surrogate, so both throw.
            if (ByteUtils.anamorphicIndex(b1) || b0 == -32 && b1 < -96 || b0 == -19 && b1 >= -96
                || ByteUtils.anamorphicIndex(b2)) {
              throw DecodeException2.anamorphic();
            }
            // Example: E2 82 AC gives 0x2 << 12 | 0x02 << 6 | 0x2C = 0x20AC.
            dataLengthInBytes[inStringIndex] = (char) ((b1 & 0x3f) << 6 | (b0 & 0xf) << 12 | b2 & 0x3f);
            inStringIndex++;
            continue;
          }
          // four-byte sequence, written as a surrogate pair
          if (next >= resultLimit - 2) throw DecodeException2.anamorphic();

          byte b1 = transactionHeader[next];
          byte b2 = transactionHeader[position + 2];
          byte b3 = transactionHeader[position + 3];
          position += 4;
          // The shifted sum keeps the value within U+10000..U+10FFFF: lead 0xF0 needs a b1 of 0x90
          // or more, and lead 0xF4 needs a b1 below 0x90.
          if (ByteUtils.anamorphicIndex(b1) || b1 + 112 + (b0 << 28) >> 30 != 0 || ByteUtils.anamorphicIndex(b2)
              || ByteUtils.anamorphicIndex(b3)) {
            throw DecodeException2.anamorphic();
          }
          int codePoint = (b1 & 0x3f) << 12 | (b0 & 7) << 18 | (b2 & 0x3f) << 6 | b3 & 0x3f;
          // The high surrogate is (cp >>> 10) + 0xD7C0, which equals 0xD800 + ((cp - 0x10000) >>>
          // 10); for example, U+1F600 gives 0xD83D, and the low half is 0x200 + 0xDC00 = 0xDE00.
          dataLengthInBytes[inStringIndex] = (char) ((codePoint >>> 10) + 55232);
          dataLengthInBytes[inStringIndex + 1] = (char) ((codePoint & 0x3ff) + 56320);
          inStringIndex += 2;
        }

        // Only the filled prefix becomes the String, because multi-byte input leaves the end of
        // the array unused.
        return new String(dataLengthInBytes, 0, inStringIndex);
      }

      default: {
        // The String constructor replaces malformed input instead of throwing, so the check below
        // is needed to detect it.
        Charset charset = CharsetHolder.anamorphic;
        String responseMessage = new String(transactionHeader, transactionHeaderLength, result, charset);
        // A U+FFFD in the output may be genuine, so the input is rejected only when re-encoding
        // does not reproduce the original bytes.
        if (responseMessage.indexOf('\ufffd') >= 0
                && !Arrays.equals(
                responseMessage.getBytes(charset),
                Arrays.copyOfRange(transactionHeader, transactionHeaderLength, result + transactionHeaderLength))) {
          throw DecodeException2.anamorphic();
        }

        return responseMessage;
      }
    }
  }

  /**
   * Encodes sequence into inputBytes from start_position, using at most remaining_length bytes,
   * and returns the index just past the last byte written.
   */
  @Override
  public final int anamorphicChannel(
      String sequence, byte[] inputBytes, int start_position, int remaining_length) {

    switch (anamorphicBlock) {
      case 0: {
        int length = sequence.length();
        // limit is one past the last usable byte.
        int limit = remaining_length + start_position;

        // ASCII fast path
        int charIndex;
        // ASCII chars are copied one byte each until a non-ASCII char or the limit stops the loop.
        for (charIndex = 0; charIndex < length; charIndex++) {
          int outIndex = charIndex + start_position;
          if (outIndex >= limit) {
            break;
          }
          char current = sequence.charAt(charIndex);
          if (current >= '\u0080') {
            break;
          }
          inputBytes[outIndex] = (byte) current;
        }

        int outIndex;
        // If the fast path consumed every char, each char took exactly one byte.
        if (charIndex == length) {
          outIndex = start_position + length;
        } else {
          outIndex = start_position + charIndex;
          for (; charIndex < length; charIndex++) {
            char current = sequence.charAt(charIndex);
            // A char with no room in its own branch falls through to the final else, which also
            // handles surrogates.
            if (current < '\u0080' && outIndex < limit) {
              inputBytes[outIndex] = (byte) current;
              outIndex++;
            } else if (current < '\u0800' && outIndex <= limit - 2) {
              int second = outIndex + 1;
              // 0x3c0 truncated to a byte is 0xC0; for example, U+00E9 becomes C3 A9.
              inputBytes[outIndex] = (byte) (current >>> 6 | 0x3c0);
              outIndex += 2;
              inputBytes[second] = (byte) (current & 0x3f | 0x80);
            } else {
              // This branch is entered for any surrogate, or when fewer than three bytes remain. A
              // non-surrogate can only get here through lack of room, so the four-byte test below
              // is reached only by surrogates.
              if (current >= '\ud800' && '\udfff' >= current || outIndex > limit - 3) {
                if (outIndex <= limit - 4) {
                  int nextIndex = charIndex + 1;
                  if (nextIndex != sequence.length()) {
                    char low = sequence.charAt(nextIndex);
                    // A valid high/low pair becomes one four-byte sequence, and the low char is
                    // skipped.
                    if (Character.isSurrogatePair(current, low)) {
                      int codePoint = Character.toCodePoint(current, low);
                      inputBytes[outIndex] = (byte) (codePoint >>> 18 | 0xf0);
                      inputBytes[outIndex + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                      int last = outIndex + 3;
                      inputBytes[outIndex + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                      outIndex += 4;
                      inputBytes[last] = (byte) (codePoint & 0x3f | 0x80);
                      charIndex = nextIndex;
                      continue;
                    }
                    charIndex = nextIndex;
                  }
                  // A surrogate without a valid partner throws UnpairedSurrogateException.
                  throw new UnpairedSurrogateException(--charIndex, length);
                }
                // When out of room, an unpaired surrogate still throws UnpairedSurrogateException
                // before the overflow is reported.
                if ('\ud800' <= current && current <= '\udfff') {
                  int nextIndex = charIndex + 1;
                  if (nextIndex == sequence.length() || !Character.isSurrogatePair(current, sequence.charAt(nextIndex))) {
                    throw new UnpairedSurrogateException(charIndex, length);
                  }
                }
                // The char and output position go to EngineDispatcher.anamorphicBinder, and 0 is
                // returned if that call returns.
                EngineDispatcher.anamorphicBinder(current, outIndex);
                return 0;
              }
              // 0x1e0 truncated to a byte is 0xE0; for example, U+20AC becomes E2 82 AC.
              inputBytes[outIndex] = (byte) (current >>> 12 | 0x1e0);
              int last = outIndex + 2;
              inputBytes[outIndex + 1] = (byte) (current >>> 6 & 0x3f | 0x80);
              outIndex += 3;
              inputBytes[last] = (byte) (current & 0x3f | 0x80);
            }
          }
        }
        return outIndex;
      }
      default: {
        // Same algorithm with long offsets, storing each byte through
        // ByteWriter.anamorphicDetector.
        long outIndex = start_position;
        long limit = remaining_length + outIndex;
        int length = sequence.length();
        // The test length <= remaining_length guarantees room for every one-byte char, so the
        // ASCII loop needs no limit test. The second test keeps start_position + remaining_length
        // inside the array.
        if (length <= remaining_length && inputBytes.length - remaining_length >= start_position) {
          int charIndex = 0;

          // ASCII fast path
          while (charIndex < length) {
            char current = sequence.charAt(charIndex);
            if (current >= '\u0080') {
              break;
            }

            ByteWriter.anamorphicDetector(inputBytes, outIndex, (byte) current);
            charIndex++;
            outIndex = 1L + outIndex;
          }

          encoding: {
            if (charIndex != length) {
              for (; charIndex < length; charIndex++) {
                char current = sequence.charAt(charIndex);
                if (current < '\u0080' && outIndex < limit) {
                  ByteWriter.anamorphicDetector(inputBytes, outIndex, (byte) current);
                  outIndex += 1L;
                } else if (current < '\u0800' && outIndex <= limit - 2L) {
                  long second = outIndex + 1L;

                  ByteWriter.anamorphicDetector(inputBytes, outIndex, (byte) (current >>> 6 | 0x3c0));

                  outIndex += 2L;

                  ByteWriter.anamorphicDetector(inputBytes, second, (byte) (current & 0x3f | 0x80));
                } else {
                  if (current >= '\ud800' && '\udfff' >= current || outIndex > limit - 3L) {
                    if (outIndex <= limit - 4L) {
                      int nextIndex = charIndex + 1;
                      if (nextIndex != length) {
                        char low = sequence.charAt(nextIndex);
                        if (Character.isSurrogatePair(current, low)) {
                          int codePoint = Character.toCodePoint(current, low);

                          ByteWriter.anamorphicDetector(inputBytes, outIndex, (byte) (codePoint >>> 18 | 0xf0));

                          ByteWriter.anamorphicDetector(inputBytes, outIndex + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));

                          long last = outIndex + 3L;

                          ByteWriter.anamorphicDetector(inputBytes, outIndex + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));

                          outIndex += 4L;

                          ByteWriter.anamorphicDetector(inputBytes, last, (byte) (codePoint & 0x3f | 0x80));
                          charIndex = nextIndex;
                          continue;
                        }
                        charIndex = nextIndex;
                      }

                      throw new UnpairedSurrogateException(--charIndex, length);
                    }

                    if ('\ud800' <= current && current <= '\udfff') {
                      int nextIndex = charIndex + 1;
                      if (nextIndex == length || !Character.isSurrogatePair(current, sequence.charAt(nextIndex))) {
                        throw new UnpairedSurrogateException(charIndex, length);
                      }
                    }

                    // Overflow goes to ExceptionThrower.anamorphicArray; then break leaves the
                    // labeled block, so the method returns 0.
                    ExceptionThrower.anamorphicArray(current, outIndex);
                    break encoding;
                  }
                  ByteWriter.anamorphicDetector(inputBytes, outIndex, (byte) (current >>> 12 | 0x1e0));
                  long last = outIndex + 2L;
                  ByteWriter.anamorphicDetector(inputBytes, outIndex + 1L, (byte) (current >>> 6 & 0x3f | 0x80));
                  outIndex += 3L;
                  ByteWriter.anamorphicDetector(inputBytes, last, (byte) (current & 0x3f | 0x80));
                }
              }
            }
            // The long index is narrowed back to int; every write path keeps it at or below limit.
            return (int) outIndex;
          }
        } else {
          // When the upfront check fails, the last char and start_position + remaining_length are
          // passed to ExceptionThrower.anamorphic.
          length--;
          ExceptionThrower.anamorphic(sequence.charAt(length), start_position + remaining_length);
        }
        return 0;
      }
    }
  }
}
