/*
 * Holds five composable lambdas built once in the static initialiser, and turns byte sequences
 * into printable text. escape walks the bytes in order and appends one piece per byte. Quotes,
 * backslash and seven control characters get backslash escapes, printable ASCII is copied, and
 * every other byte becomes a three-digit octal escape.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StringEscapes {
    public static CachedImage cachedImage;
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;
    public static final ComposableLambdaImpl fourthLambda;
    public static final ComposableLambdaImpl fifthLambda;

    static {
        VariantLambda variantLambda = new VariantLambda((byte) 29);
        firstLambda = new ComposableLambdaImpl(-1498210071, false, variantLambda);
        SwitchLambda switchLambda = new SwitchLambda((byte) 0);
        secondLambda = new ComposableLambdaImpl(-1243031159, false, switchLambda);
        SwitchLambda switchLambda1 = new SwitchLambda((byte) 1);
        thirdLambda = new ComposableLambdaImpl(-619177602, false, switchLambda1);
        SwitchLambda switchLambda2 = new SwitchLambda((byte) 2);
        fourthLambda = new ComposableLambdaImpl(-2025123481, false, switchLambda2);
        SelectorLambda selectorLambda = new SelectorLambda((byte) 14);
        fifthLambda = new ComposableLambdaImpl(-1641632215, false, selectorLambda);
    }

    // Escapes the bytes as a C-style literal; non-printable bytes become octal escapes.
    public static String escape(ByteSequence unsignedBytes) {
        // The byte count is used as capacity, which is a lower bound because each escape takes two
        // to four characters.
        StringBuilder builder = new StringBuilder(unsignedBytes.size());
        for (int i = 0; i < unsignedBytes.size(); i++) {
            // Java bytes are signed, so unsigned values 128 to 255 arrive here as -128 to -1.
            byte b = unsignedBytes.byteAt(i);
            // 34, 39 and 92 are the ASCII double quote, single quote and backslash.
            if (b == 34) {
                builder.append("\\\"");
            } else if (b == 39) {
                builder.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        // Negative bytes land here because they are below 32, and 127 lands here
                        // because it is above 126.
                        if (b < 32 || b > 126) {
                            builder.append('\\');
                            // The masks drop the sign-extended high bits, so -56 (unsigned 200,
                            // bits 11 001 000) yields \310, and 127 yields \177.
                            builder.append((char) (((b >>> 6) & 3) + 48));
                            builder.append((char) (((b >>> 3) & 7) + 48));
                            builder.append((char) ((b & 7) + 48));
                            break;
                        } else {
                            builder.append((char) b);
                            break;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }
}
