/*
 * Static helpers: a base-64 encoder and decoder over byte arrays using shared lookup tables, plus
 * thin wrappers over Android KeyEvent, LocaleList and TextView calls. The encoder sizes its output
 * from the input length and pads with '='. The decoder is a per-character state machine with a
 * four-character fast path. It trims its buffer when padding or skipped characters leave it
 * shorter than the estimate. On a decoding failure it calls Checks.fail and then returns null if
 * that call returns.
 */
package com.evrimex.colors.oppo.engine;

import android.os.LocaleList;
import android.view.KeyEvent;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;

public abstract class CodecUtils {

    public static byte[] encodeBase64(byte[] input) {
        int bytesLeft = input.length;
        byte[] table = Base64Tables.ENCODE;
        // Each full 3-byte group becomes 4 characters, and a 1- or 2-byte remainder takes one more
        // padded group; e.g. 5 bytes give 4 + 4 = 8 output bytes, with no room reserved for
        // newlines.
        int outputSize = ((bytesLeft / 3) * 4) + (bytesLeft % 3 > 0 ? 4 : 0);
        byte[] output = new byte[outputSize];
        // Starts negative, so no line breaks are written in practice
        int lineCounter = -1;
        int outputCursor = 0;
        int j = 0;

        while (j + 3 <= bytesLeft) {
            // Packs three bytes into a 24-bit value, then splits it into four 6-bit table indices
            // from high to low; masking with 0xFF stops negative bytes from sign-extending into
            // the higher bits.
            int c1 = ((input[j] & 0xFF) << 16) | ((input[j + 1] & 0xFF) << 8);
            int c = c1 | (input[j + 2] & 0xFF);
            output[outputCursor] = table[(c >> 18) & 0x3F];
            output[outputCursor + 1] = table[(c >> 12) & 0x3F];
            output[outputCursor + 2] = table[(c >> 6) & 0x3F];
            output[outputCursor + 3] = table[c & 0x3F];
            outputCursor += 4;

            if (--lineCounter == 0) {
                output[outputCursor] = (byte) '\n';
                outputCursor++;
                lineCounter = 19;
            }
            j += 3;
        }

        // One byte left: shifting it by 4 gives 12 bits, so two characters followed by two '=' (61
        // in ASCII); e.g. byte 0xFF gives c = 0xFF0 and indices 63 and 48.
        if (j == bytesLeft - 1) {
            int c = ((input[j] & 0xFF) << 4);
            output[outputCursor] = table[(c >> 6) & 0x3F];
            output[outputCursor + 1] = table[c & 0x3F];
            output[outputCursor + 2] = (byte) (61);
            output[outputCursor + 3] = (byte) (61);
        } else if (j == bytesLeft - 2) {
            int c1 = ((input[j] & 0xFF) << 10);
            int c2 = ((input[j + 1] & 0xFF) << 2);
            int c = c1 | c2;
            output[outputCursor] = table[(c >> 12) & 0x3F];
            output[outputCursor + 1] = table[(c >> 6) & 0x3F];
            output[outputCursor + 2] = table[c & 0x3F];
            output[outputCursor + 3] = (byte) (61);
        }

        return output;
    }

    public static String encodeBase64String(byte[] input) {
        try {
            // US-ASCII is a charset every Java platform must support, so the catch is not expected
            // to run; if it does, it is rethrown as an AssertionError.
            return new String(encodeBase64(input), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /*
     * Decodes base-64 text; table entries of -1 are skipped, -2 marks padding.
     */
    public static byte[] decodeBase64(byte[] input) {
        int eq;
        int inputLength = input.length;
        int inputCursor = 0;
        // Upper bound of 3 bytes per 4 input characters; skipped characters and padding can leave
        // fewer, and the result is trimmed at the end.
        byte[] output = new byte[((inputLength * 3) / 4)];
        int outputLength = output.length;
        int[] table = Base64Tables.DECODE;
        // state counts the characters of the current group (0 to 3). State 4 means one '=' came
        // after two characters and another is required; state 5 means padding is complete. result
        // gathers 6 bits per character.
        int state = 0;
        int outputCursor = 0;
        int result = 0;
        boolean malformed = false;

        while (true) {
            if (inputCursor >= inputLength) {
                break;
            }
            if (state == 0) {
                // Fast path: four valid characters at a time
                while (true) {
                    eq = inputCursor + 4;
                    if (eq > inputLength) {
                        break;
                    }
                    result = (table[input[inputCursor] & 255] << 18) | (table[input[inputCursor + 1] & 255] << 12) | (table[input[inputCursor + 2] & 255] << 6) | table[input[inputCursor + 3] & 255];
                    // Any negative table entry (skip or padding) makes the OR negative, because it
                    // sets the sign bit. The fast path then stops, and that group is read one
                    // character at a time below.
                    if (result < 0) {
                        break;
                    }
                    output[outputCursor + 2] = (byte) result;
                    output[outputCursor + 1] = (byte) (result >> 8);
                    output[outputCursor] = (byte) (result >> 16);
                    outputCursor += 3;
                    inputCursor = eq;
                }
                if (inputCursor >= inputLength) {
                    break;
                }
            }
            // Slow path: consume one character and advance the state; states 0 and 1 accept only
            // data or skipped characters.
            inputCursor++;
            int value = table[input[inputCursor - 1] & 255];
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            if (value < 0) {
                                if (value == -2) {
                                    // Three characters then '=' carry 18 bits: the top 16 form two
                                    // bytes and the low 2 bits are padding.
                                    output[outputCursor++] = (byte) (result >> 10);
                                    output[outputCursor++] = (byte) (result >> 2);
                                    state = 5;
                                } else if (value != -1) {
                                    malformed = true;
                                    break;
                                }
                            } else {
                                result = (result << 6) | value;
                                output[outputCursor + 2] = (byte) result;
                                output[outputCursor + 1] = (byte) (result >> 8);
                                output[outputCursor] = (byte) (result >> 16);
                                outputCursor += 3;
                                state = 0;
                            }
                        } else if (state == 4) {
                            if (value == -2) {
                                state++;
                            } else if (value != -1) {
                                malformed = true;
                                break;
                            }
                        } else if (state == 5 && value != -1) {
                            malformed = true;
                            break;
                        }
                    } else if (value < 0) {
                        if (value == -2) {
                            // Two characters then '=' carry 12 bits, giving one byte from the top
                            // 8; a second '=' must follow (state 4).
                            output[outputCursor++] = (byte) (result >> 4);
                            state = 4;
                        } else if (value != -1) {
                            malformed = true;
                            break;
                        }
                    } else {
                        result = (result << 6) | value;
                        state++;
                    }
                } else if (value < 0) {
                    if (value != -1) {
                        malformed = true;
                        break;
                    }
                } else {
                    result = (result << 6) | value;
                    state++;
                }
            } else if (value >= 0) {
                state++;
                result = value;
            } else if (value != -1) {
                malformed = true;
                break;
            }
        }
        if (malformed) {
            Checks.fail("bad base-64");
            return null;
        } else if (state == 1) {
            Checks.fail("bad base-64");
            return null;
        } else {
            if (state == 2) {
                output[outputCursor++] = (byte) (result >> 4);
            } else if (state == 3) {
                output[outputCursor++] = (byte) (result >> 10);
                output[outputCursor++] = (byte) (result >> 2);
            } else if (state == 4) {
                Checks.fail("bad base-64");
                return null;
            }
            // The buffer is returned as is only when the estimate was exact; otherwise the written
            // prefix is copied into a right-sized array.
            if (outputCursor == outputLength) {
                return output;
            }
            byte[] temp = new byte[outputCursor];
            System.arraycopy(output, 0, temp, 0, outputCursor);
            return temp;
        }
    }

    public static LocaleList forLanguageTags(String string) {
        return LocaleList.forLanguageTags(string);
    }

    public static final long keyCodeLong(KeyEvent event) {
        // Puts the key code in the upper 32 bits of a long, leaving the lower half zero.
        return ((long) event.getKeyCode()) << 32;
    }

    public static final int keyActionType(KeyEvent event) {
        // Maps ACTION_DOWN (0) to 2, ACTION_UP (1) to 1 and any other action to 0; the Companion
        // getClass calls do not affect the value.
        int action = event.getAction();
        if (action == 0) {
            KeyActionTypes.Companion.getClass();
            return 2;
        } else if (action != 1) {
            KeyActionTypes.Companion.getClass();
            return 0;
        } else {
            KeyActionTypes.Companion.getClass();
            return 1;
        }
    }

    public static final int unicodeChar(KeyEvent event) {
        return event.getUnicodeChar();
    }

    public static final boolean isAltPressed(KeyEvent event) {
        return event.isAltPressed();
    }

    public static final boolean isCtrlPressed(KeyEvent event) {
        return event.isCtrlPressed();
    }

    public static final boolean isMetaPressed(KeyEvent event) {
        return event.isMetaPressed();
    }

    public static final boolean isShiftPressed(KeyEvent event) {
        return event.isShiftPressed();
    }

    public static void setTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}
